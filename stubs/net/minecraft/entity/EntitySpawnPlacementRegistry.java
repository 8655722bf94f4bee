// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class EntitySpawnPlacementRegistry {

    private static final Map<Class, EntityLiving.SpawnPlacementType> placements = new HashMap<Class, EntityLiving.SpawnPlacementType>();

    public static void setPlacementType(Class<? extends Entity> entityClass, EntityLiving.SpawnPlacementType type) {
        placements.put(entityClass, type);
    }
}
