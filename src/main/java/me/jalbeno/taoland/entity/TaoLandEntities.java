/*
 * Registers the mod's custom entities with Forge at start-up and gives each a numeric id that
 * follows call order. The five projectile entities take ids from 0 with a tracking range of 150.
 * The mobs take ids from 100 with a range of 80, and each gets a spawn placement type and,
 * optionally, a spawn egg. init must run before any registerMob call, because it stores the mod
 * instance that registerMob passes on.
 */
package me.jalbeno.taoland.entity;

import me.jalbeno.taoland.TaoLandMod;
import me.jalbeno.taoland.entity.boss.EntitySkeletonGeneral;
import me.jalbeno.taoland.entity.creature.EntityBoar;
import me.jalbeno.taoland.entity.creature.EntityCattle;
import me.jalbeno.taoland.entity.creature.EntityFish;
import me.jalbeno.taoland.entity.creature.EntityFrog;
import me.jalbeno.taoland.entity.creature.EntityGoat;
import me.jalbeno.taoland.entity.creature.EntityMonkey;
import me.jalbeno.taoland.entity.monster.EntityGreenZombie;
import me.jalbeno.taoland.entity.monster.EntityHufuSoldier;
import me.jalbeno.taoland.entity.monster.EntityRedZombie;
import me.jalbeno.taoland.entity.monster.EntityScorpion;
import me.jalbeno.taoland.entity.monster.EntitySkeletonSoldier;
import me.jalbeno.taoland.entity.monster.EntityTaoGolem;
import me.jalbeno.taoland.entity.monster.EntityWindy;
import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class TaoLandEntities {

	/**
	 * Set by init and read by every registerMob call.
	 */
	private static TaoLandMod mod;
	/**
	 * Next id to hand out, incremented after each registration; inserting or reordering calls
	 * shifts every later id.
	 */
	private static int entityId = 0;

	public static void init(TaoLandMod mod) {
		TaoLandEntities.mod = mod;

		// The grapnel hook is tracked with update frequency 1 and the other projectiles with 3;
		// all of them send velocity updates.
		EntityRegistry.registerModEntity(EntityGrapnelHook.class, "GrapnelHook", entityId++, mod, 150, 1, true);
		EntityRegistry.registerModEntity(EntityFu.class, "Fu", entityId++, mod, 150, 3, true);
		EntityRegistry.registerModEntity(EntityGolemThrowedItem.class, "GolemThrowedItem", entityId++, mod, 150, 3, true);
		EntityRegistry.registerModEntity(EntitySmallFireballWithDamage.class, "SmallFireballWithDamage", entityId++, mod, 150, 3, true);
		EntityRegistry.registerModEntity(EntityTornado.class, "Tornado", entityId++, mod, 150, 3, true);

		// Guards the boundary between the two id ranges: if the projectiles ever reached id 100
		// they would collide with the first mob, so start-up fails instead.
		if (entityId > 100) {
			throw new RuntimeException();
		}

		// Mob ids begin at 100, so with five projectiles the ids 5 to 99 stay unused.
		entityId = 100;

		registerMob(EntityTaoGolem.class, "TaoGolem", 0xbc9862, 0xd06545);
		registerMob(EntityCattle.class, "Cattle", 0xc27541, 0x814d29);
		registerMob(EntityGoat.class, "Goat", 0xfaf5be, 0xfd99be);
		registerMob(EntityMonkey.class, "Monkey", 0xbc7b4b, 0xe2574f);
		registerMob(EntityFish.class, "Fish", EntityLiving.SpawnPlacementType.IN_WATER, 0x6b9f93, 0xadbed8);
		registerMob(EntityFrog.class, "Frog", EntityLiving.SpawnPlacementType.IN_WATER, 0xbbff2f, 0xffffff);
		registerMob(EntityBoar.class, "Boar", 0x6a3e1c, 0xf9eec8);
		registerMob(EntityGreenZombie.class, "GreenZombie", 0xababab, 0x5b9142);
		registerMob(EntityRedZombie.class, "RedZombie", 0xababab, 0xa44b57);
		registerMob(EntitySkeletonSoldier.class, "SkeletonSoldier", 0x222222, 0xcccccc);
		// The extra true argument sets the blink flag of this mob's spawn egg.
		registerMob(EntitySkeletonGeneral.class, "SkeletonGeneral", 0x222222, 0xcccccc, true);
		registerMob(EntityHufuSoldier.class, "HufuSoldier", 0x222222, 0xddaa55);
		registerMob(EntityWindy.class, "Windy", EntityLiving.SpawnPlacementType.IN_AIR, 0xe4c452, 0xfbe4c6);
		registerMob(EntityScorpion.class, "Scorpion", 0xdeb06d, 0x532b00);
	}

	/**
	 * The shorter overloads fill in ON_GROUND placement and a false blink flag, then pass
	 * everything to the six-argument version.
	 */
	public static void registerMob(Class<? extends Entity> cls, String name, int color1, int color2) {
		registerMob(cls, name, EntityLiving.SpawnPlacementType.ON_GROUND, color1, color2, false);
	}

	public static void registerMob(Class<? extends Entity> cls, String name, int color1, int color2, boolean blink) {
		registerMob(cls, name, EntityLiving.SpawnPlacementType.ON_GROUND, color1, color2, blink);
	}

	public static void registerMob(Class<? extends Entity> cls, String name, EntityLiving.SpawnPlacementType placementType, int color1, int color2) {
		registerMob(cls, name, placementType, color1, color2, false);
	}

	public static void registerMob(Class<? extends Entity> cls, String name, EntityLiving.SpawnPlacementType placementType, int color1, int color2, boolean blink) {
		EntityRegistry.registerModEntity(cls, name, entityId++, mod, 80, 3, true);
		// An egg is added only when at least one colour is non-zero; passing 0 for both colours
		// registers the mob with no egg.
		if (color1 != 0 || color2 != 0) {
			TaoLandItems.spawnEgg.addSpawnableEntity(cls, color1, color2, blink);
		}
		// The placement type is recorded whether or not an egg was added.
		EntitySpawnPlacementRegistry.setPlacementType(cls, placementType);
	}
}
