/*
 * A treeless biome with livestock spawns and a three-entry flower list. A noise field sampled at
 * 1/200 scale splits it into patches below -0.8 and the rest. Flower choice and per-chunk
 * decoration read the same noise, so patches differ in flowers and in decorator counts.
 */
package me.jalbeno.taoland.world.biome;

import java.util.Random;

import me.jalbeno.taoland.entity.creature.EntityBoar;
import me.jalbeno.taoland.entity.creature.EntityCattle;
import me.jalbeno.taoland.entity.creature.EntityGoat;

import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockFlower.EnumFlowerColor;
import net.minecraft.block.BlockFlower.EnumFlowerType;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class TaoBiomeGenGrassland extends TaoBiomeGenBase {

	public TaoBiomeGenGrassland(int id) {
		super(id);
		
		this.field_76762_K.add(new SpawnListEntry(EntitySheep.class, 2, 4, 4));
		this.field_76762_K.add(new SpawnListEntry(EntityGoat.class, 4, 4, 4));
		this.field_76762_K.add(new SpawnListEntry(EntityBoar.class, 6, 4, 4));
		this.field_76762_K.add(new SpawnListEntry(EntityChicken.class, 8, 4, 4));
		this.field_76762_K.add(new SpawnListEntry(EntityCattle.class, 12, 4, 4));
		this.field_76762_K.add(new SpawnListEntry(EntityHorse.class, 4, 4, 4));
		this.field_76760_I.field_76832_z = -999; // trees
		this.field_76760_I.field_76802_A = 4; // flower
		this.field_76760_I.field_76803_B = 10; // grass
		
		// Replaces the inherited flower list with three states weighted 20, 20 and 30.
		this.flowers.clear();
		addFlower(Blocks.field_150328_O.func_176203_a(3), 20);
		addFlower(Blocks.field_150328_O.func_176203_a(8), 20);
		addFlower(Blocks.field_150327_N.func_176223_P(), 30);
	}
	
	@Override
	public EnumFlowerType func_180623_a(Random rand, BlockPos pos) {
		
		// Dividing by 200 means x = 400 samples the noise at 2.0, so patches span many blocks.
		double d0 = field_180281_af.func_151601_a(pos.func_177958_n() / 200.0, pos.func_177952_p() / 200.0);
		
		// Inside patches, this picks RED with 4 to 7. Elsewhere it picks RED 0, 3 or 8 at 2/9
		// each, or YELLOW 0 at 1/3.
		if (d0 < -0.8) {
			
			int l = rand.nextInt(4);
            return EnumFlowerType.func_176967_a(EnumFlowerColor.RED, 4 + l);
		} else	if (rand.nextInt(3) > 0) {
			
            int l = rand.nextInt(3);
            return l == 0 ? EnumFlowerType.func_176967_a(EnumFlowerColor.RED, 0) : 
            	l == 1 ? EnumFlowerType.func_176967_a(EnumFlowerColor.RED, 3) : 
            		EnumFlowerType.func_176967_a(EnumFlowerColor.RED, 8);
        } else {
        	
        	return EnumFlowerType.func_176967_a(EnumFlowerColor.YELLOW, 0);
        }
    }
	
	@Override
	public void func_180624_a(World world, Random random, BlockPos pos) {
		// The +8 offset samples the same area that the +8 placement offsets below target.
		double d0 = field_180281_af.func_151601_a((pos.func_177958_n() + 8) / 200.0, (pos.func_177952_p() + 8) / 200.0);
		
		// The decorator fields are shared by every chunk of this biome, so both branches set them.
		// The else branch restores the constructor's 4 and 10 after a patch chunk.
		if (d0 < -0.8) {

			this.field_76760_I.field_76802_A = 15;
			this.field_76760_I.field_76803_B = 5;
		}
		else {

			this.field_76760_I.field_76802_A = 4;
			this.field_76760_I.field_76803_B = 10;
			this.field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.GRASS);
			
			for (int k = 0; k < 7; ++k) {
				
                int l = pos.func_177958_n() + random.nextInt(16) + 8;
                int i1 = pos.func_177952_p() + random.nextInt(16) + 8;
                // The bound is the column's func_175645_m height plus 32, so y ranges from 0 to 31
                // above that height.
                int j1 = random.nextInt(world.func_175645_m(new BlockPos(l, 0, i1)).func_177956_o() + 32);
                this.field_180280_ag.func_180709_b(world, random, new BlockPos(l, j1, i1));
            }
			
		}
		
		// The counts are set before this call, so they are in place for the superclass decoration.
		super.func_180624_a(world, random, pos);
	}
}
