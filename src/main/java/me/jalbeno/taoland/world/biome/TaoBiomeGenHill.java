/*
 * A hill biome that keeps the base monster and fish spawns. Because the base constructor empties
 * field_76762_K, goat, chicken and cattle are its only entries there.
 */
package me.jalbeno.taoland.world.biome;

import me.jalbeno.taoland.entity.creature.EntityCattle;
import me.jalbeno.taoland.entity.creature.EntityGoat;

import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.world.biome.BiomeGenBase;

public class TaoBiomeGenHill extends TaoBiomeGenBase {

	public TaoBiomeGenHill(int id) {
		super(id);
		
		this.field_76762_K.add(new BiomeGenBase.SpawnListEntry(EntityGoat.class, 12, 4, 4));
		this.field_76762_K.add(new BiomeGenBase.SpawnListEntry(EntityChicken.class, 8, 2, 4));
		this.field_76762_K.add(new BiomeGenBase.SpawnListEntry(EntityCattle.class, 8, 4, 4));
	}

}
