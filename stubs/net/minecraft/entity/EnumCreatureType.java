// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity;

import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityWaterMob;

public enum EnumCreatureType {
    MONSTER(IMob.class),
    CREATURE(EntityAnimal.class),
    /**
     * Minecraft maps AMBIENT to EntityAmbientCreature.
     */
    AMBIENT(EntityLiving.class),
    WATER_CREATURE(EntityWaterMob.class);

    private final Class creatureClass;

    EnumCreatureType(Class creatureClass) {
        this.creatureClass = creatureClass;
    }

    public Class func_75598_a() {
        return creatureClass;
    }
}
