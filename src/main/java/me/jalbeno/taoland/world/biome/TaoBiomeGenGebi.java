/*
 * A sandy biome whose top and filler are both gebi sand, which makes the base surface builder add
 * a gebi rock layer beneath. It adds scorpion and windy spawns and a rare WorldGenPeristele
 * feature at 0.02 per chunk, and it always grows one tree type.
 */
package me.jalbeno.taoland.world.biome;

import java.util.Random;

import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.entity.monster.EntityScorpion;
import me.jalbeno.taoland.entity.monster.EntityWindy;
import me.jalbeno.taoland.world.gen.feature.WorldGenGebiPopulusTree;
import me.jalbeno.taoland.world.gen.feature.WorldGenPeristele;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TaoBiomeGenGebi extends TaoBiomeGenBase {

	private WorldGenAbstractTree genTrees;
	
	public TaoBiomeGenGebi(int id) {
		super(id);
		// One state serves as both top and filler, so the whole band under each surface is sand.
		this.field_76753_B = this.field_76752_A = TaoLandBlocks.gebiSand.func_176223_P();
		this.field_76760_I.field_76804_C = 2;
		((TaoBiomeDecorator)this.field_76760_I).extraGen = new WorldGenPeristele();
		((TaoBiomeDecorator)this.field_76760_I).extraGenPerChunk = 0.02;

		this.genTrees = new WorldGenGebiPopulusTree(false);
		
		this.field_76761_J.add(new SpawnListEntry(EntityScorpion.class, 12, 1, 3));
		this.field_76761_J.add(new SpawnListEntry(EntityWindy.class, 4, 1, 1));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public int func_76731_a(float temperature) {
		return 0xFFEECC99;
	}
	
	/**
	 * genTrees is set in the constructor, so each call returns the same WorldGenGebiPopulusTree
	 * instance.
	 */
	@Override
	public WorldGenAbstractTree func_150567_a(Random p_150567_1_) {
		if (this.genTrees != null) {
			return this.genTrees;
		}
		return super.func_150567_a(p_150567_1_);
	}

}
