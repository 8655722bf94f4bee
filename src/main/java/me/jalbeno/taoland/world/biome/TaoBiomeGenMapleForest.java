/*
 * A strict maple forest whose every tree is a WorldGenMapleTree. Its top and filler are coarse
 * dirt, which the base surface builder swaps to podzol in some columns. Its func_180627_b returns
 * one fixed colour instead of the ColorizerTaoGrass lookup.
 */
package me.jalbeno.taoland.world.biome;

import me.jalbeno.taoland.entity.monster.EntityRedZombie;
import me.jalbeno.taoland.world.gen.feature.WorldGenMapleTree;

import net.minecraft.block.BlockDirt;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TaoBiomeGenMapleForest extends TaoBiomeGenForest {

	public TaoBiomeGenMapleForest(int id) {
		super(id, new WorldGenMapleTree(false), 3, true);
		
		// TaoBiomeGenForest already added a red zombie at weight 1, so this list holds two red
		// zombie entries.
		this.field_76761_J.add(new SpawnListEntry(EntityRedZombie.class, 12, 1, 1));
		this.field_76760_I.field_76798_D = 1; // mushrooms
		// The static mapleForest chain calls setNoFlowers afterwards, which replaces this 1 with
		// -999.
		this.field_76760_I.field_76802_A = 1;
		
		this.field_76752_A = Blocks.field_150346_d.func_176223_P().func_177226_a(BlockDirt.field_176386_a, BlockDirt.DirtType.COARSE_DIRT);
		this.field_76753_B = Blocks.field_150346_d.func_176223_P().func_177226_a(BlockDirt.field_176386_a, BlockDirt.DirtType.COARSE_DIRT);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
    public int func_180627_b(BlockPos pos) {
        return 0xFF6000;
    }
}
