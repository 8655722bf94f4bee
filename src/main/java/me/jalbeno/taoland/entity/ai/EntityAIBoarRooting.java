/*
 * Boar behaviour that now and then stops to root in the soil in front of it. The start check picks
 * the block one step ahead of the boar and one below its feet, and stores its coordinates in x, y
 * and z for later ticks. Rooting lasts 40 ticks, counted down on the boar's rootingTimer, and when
 * it ends the boar may leave seeds on grass.
 */
package me.jalbeno.taoland.entity.ai;

import me.jalbeno.taoland.entity.creature.EntityBoar;

import net.minecraft.block.Block;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityAIBoarRooting extends EntityAIBase {

	private EntityBoar entity;
	private World world;
	private int x, y, z;

	public EntityAIBoarRooting(EntityBoar entityBoar) {
		entity = entityBoar;
		world = entity.field_70170_p;
		// Mutex value 7 covers bits 1, 2 and 4, so this task excludes any other task that uses one
		// of them.
		this.func_75248_a(7);
	}

	@Override
	public boolean func_75250_a() {
		// A 1 in 1000 chance per check, and only when no rooting is already in progress.
		if (entity.func_70681_au().nextInt(1000) == 0 && entity.rootingTimer == 0) {
			// The yaw is converted from degrees to radians to step one block ahead: at yaw 0 the
			// sine is 0 and the cosine is 1, so the chosen block is at z + 1.
			x = MathHelper.func_76128_c(entity.field_70165_t - MathHelper.func_76126_a(entity.field_70177_z * (float) Math.PI / 180.0F));
			y = MathHelper.func_76128_c(entity.field_70163_u - 1);
			z = MathHelper.func_76128_c(entity.field_70161_v + MathHelper.func_76134_b(entity.field_70177_z * (float) Math.PI / 180.0F));
			Block block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
			return block == Blocks.field_150346_d || block == Blocks.field_150349_c;
		}
		return false;
	}

	@Override
	public void func_75249_e() {
		entity.rootingTimer = 40;
		// Status byte 10 is broadcast so clients can play the animation, and the path is cleared
		// so the boar stands still.
		world.func_72960_a(entity, (byte) 10);   //animation
		entity.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75251_c() {
		entity.rootingTimer = 0;
	}

	@Override
	public boolean func_75253_b() {
		return entity.rootingTimer > 0;
	}

	@Override
	public void func_75246_d() {
		entity.rootingTimer = Math.max(0, entity.rootingTimer - 1);
		// The block is read again here because it may have changed during the 40 ticks; seeds drop
		// with a 1 in 20 chance, only on grass, and with a 10-tick pickup delay.
		if (entity.rootingTimer == 0) {
			Block block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
			if (entity.func_70681_au().nextInt(20) == 0 && block == Blocks.field_150349_c) {
				EntityItem entityitem = new EntityItem(world, x + 0.5, y + 1.2, z + 0.5, new ItemStack(Items.field_151014_N));
				entityitem.func_174867_a(10);
				world.func_72838_d(entityitem);
			}
		}
	}
}
