// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraftforge.fml.common.Mod;

public class EntityRegistry {

    private static final List<EntityRegistration> registrations = new ArrayList<EntityRegistration>();

    /**
     * Keeps the mod entity and enters it in EntityList as "modid.name", so it can be saved,
     * loaded and built by name.
     */
    public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod,
            int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        // This stub ignores id, tracking range, update frequency and velocity flag; Forge uses
        // them to track the entity.
        Mod info = mod.getClass().getAnnotation(Mod.class);
        String modId = info != null ? info.modid() : mod.getClass().getSimpleName();
        EntityRegistration registration = new EntityRegistration(entityClass, modId, entityName);
        registrations.add(registration);
        EntityList.field_75626_c.put(entityClass, registration.fullName);
        EntityList.field_75625_b.put(registration.fullName, entityClass);
    }

    /** Every mod entity registered, in order. */
    public static List<EntityRegistration> getRegistrations() {
        return Collections.unmodifiableList(registrations);
    }

    public static class EntityRegistration {

        public final Class<? extends Entity> entityClass;
        public final String name;
        /** "modid.name", the name EntityList knows the entity by. */
        public final String fullName;

        EntityRegistration(Class<? extends Entity> entityClass, String modId, String name) {
            this.entityClass = entityClass;
            this.name = name;
            this.fullName = modId + "." + name;
        }
    }
}
