/*
 * Explosion-style particle started with motion (0, 0.01, 0), whose three tint fields are fixed
 * values scaled by one shared random factor in [0.7, 1.0).
 */
package me.jalbeno.taoland.client.particle;

import net.minecraft.client.particle.EntityExplodeFX;
import net.minecraft.world.World;

public class EntityDustFX extends EntityExplodeFX {

	public EntityDustFX(World world, double x, double y, double z) {
		super(world, x, y, z, 0, 0.01, 0);
		float v = 0.7F + 0.3F * field_70146_Z.nextFloat();
		field_70552_h = 0.64F * v;
		field_70553_i = 0.57F * v;
		field_70551_j = 0.42F * v;
	}

}
