// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.particle;

import net.minecraft.world.World;

/** A grey puff of smoke. */
public class EntityExplodeFX extends EntityFX {

    protected EntityExplodeFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
        // Only colour is set; the game's puff also randomizes its size and lifetime.
        field_70552_h = field_70553_i = field_70551_j = field_70146_Z.nextFloat() * 0.3F + 0.7F;
    }
}
