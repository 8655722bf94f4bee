/*
 * A forest biome that adds forest spawns and decorator counts on top of the base ones. It picks
 * each tree from a supplied generator, genBrich or the superclass choice, and the strict flag
 * decides whether the supplied tree is used on every call or on one call in three.
 */
package me.jalbeno.taoland.world.biome;

import java.util.Random;

import me.jalbeno.taoland.entity.creature.EntityBoar;
import me.jalbeno.taoland.entity.creature.EntityCattle;
import me.jalbeno.taoland.entity.creature.EntityGoat;
import me.jalbeno.taoland.entity.creature.EntityMonkey;
import me.jalbeno.taoland.entity.monster.EntityRedZombie;
import me.jalbeno.taoland.entity.monster.EntityScorpion;

import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenForest;

public class TaoBiomeGenForest extends TaoBiomeGenBase {

	public WorldGenAbstractTree genBrich = new WorldGenForest(false, false);
	public WorldGenAbstractTree genTrees;
	private boolean strict = true;
	
	/**
	 * The base constructor emptied field_76762_K, so the six animals added below are its only
	 * entries.
	 */
	public TaoBiomeGenForest(int id, WorldGenAbstractTree tree, int treesPerChunk, boolean strict) {
		super(id);
		
		this.field_76761_J.add(new SpawnListEntry(EntityRedZombie.class, 1, 1, 1));
		this.field_76761_J.add(new SpawnListEntry(EntityScorpion.class, 6, 1, 3));
		this.field_76762_K.add(new BiomeGenBase.SpawnListEntry(EntityGoat.class, 8, 2, 4));
		this.field_76762_K.add(new BiomeGenBase.SpawnListEntry(EntityBoar.class, 14, 4, 4));
		this.field_76762_K.add(new BiomeGenBase.SpawnListEntry(EntityMonkey.class, 4, 4, 10));
		this.field_76762_K.add(new BiomeGenBase.SpawnListEntry(EntityChicken.class, 10, 2, 4));
		this.field_76762_K.add(new BiomeGenBase.SpawnListEntry(EntityCattle.class, 8, 2, 4));
		this.field_76762_K.add(new BiomeGenBase.SpawnListEntry(EntityRabbit.class, 6, 4, 4));
		this.field_76760_I.field_76803_B = 2;
		this.field_76760_I.field_76802_A = 5;
		this.field_76760_I.field_76832_z = treesPerChunk;
		((TaoBiomeDecorator)this.field_76760_I).cottonsPerChunk = 0;
		
		this.genTrees = tree;
		this.strict = strict;
	}
	
	public TaoBiomeGenForest(int id, WorldGenAbstractTree tree) {
		this(id, tree, 4, true);
	}
	
	public TaoBiomeGenForest(int id) {
		this(id, null, 4, true);
	}
		
	@Override
    public float func_76741_f() {
        return 0.2F;
    }
	
	/**
	 * When strict with a tree, this always returns genTrees. When not strict, it returns genTrees
	 * 1/3 of the time, genBrich 2/9 and the superclass 4/9. The first nextInt(3) is drawn before
	 * strict is checked whenever genTrees is set. With genTrees null, it returns genBrich 1/3 and
	 * the superclass 2/3.
	 */
	public WorldGenAbstractTree func_150567_a(Random rand) {
		
		if (genTrees != null && (rand.nextInt(3) == 0 || strict)) {
			return genTrees;
		} else {
	        return (rand.nextInt(3) == 0) ? genBrich : super.func_150567_a(rand);
		}
    }
	
	/**
	 * Overwrites the counts set in the constructor and returns this, so it can sit in the static
	 * builder chain.
	 */
	public TaoBiomeGenForest setNoFlowers() {
		
		this.field_76760_I.field_76802_A = -999;
		this.field_76760_I.field_76803_B = 7;
		
		((TaoBiomeDecorator)this.field_76760_I).cottonsPerChunk = -999;
		
		return this;
	}
	
}
