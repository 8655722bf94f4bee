/*
 * Sapling block with a WoodType VARIANT and a two-value STAGE, packed into metadata as the variant
 * in bits 0 to 2 and the stage in bit 3. Random ticks on the server and func_176474_b both call
 * saplingGrow. saplingGrow first raises STAGE from 0 to 1 and on a later call runs createTree.
 * createTree picks a WorldGenTaoTree subclass from the variant, and for POPULUS also from the
 * biome and a random draw. It clears the position and restores the old state if generation fails.
 */
package me.jalbeno.taoland.block;

import java.util.List;
import java.util.Random;

import me.jalbeno.taoland.block.enums.WoodType;
import me.jalbeno.taoland.world.biome.TaoBiomeGenBase;
import me.jalbeno.taoland.world.gen.feature.WorldGenGebiPopulusTree;
import me.jalbeno.taoland.world.gen.feature.WorldGenHighPopulusTree;
import me.jalbeno.taoland.world.gen.feature.WorldGenMapleTree;
import me.jalbeno.taoland.world.gen.feature.WorldGenPeachTree;
import me.jalbeno.taoland.world.gen.feature.WorldGenTaoTree;
import me.jalbeno.taoland.world.gen.feature.WorldGenWidePopulusTree;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.IGrowable;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockSapling extends BlockBush implements IGrowable {

    public static final PropertyEnum VARIANT = PropertyEnum.func_177709_a("variant", WoodType.class);
    public static final PropertyInteger STAGE = PropertyInteger.func_177719_a("stage", 0, 1);

    public BlockSapling() {
        float deltaSize = 0.4F;
        // The box is 0.1 to 0.9 wide on both sides and deltaSize * 2 = 0.8 tall.
        this.func_149676_a(0.5F - deltaSize, 0.0F, 0.5F - deltaSize, 0.5F + deltaSize, deltaSize * 2, 0.5F + deltaSize);
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
    {
        // The growth path runs only when world.field_72995_K is false.
        if (!world.field_72995_K)
        {
            // Requires a func_175671_l value of at least 9 at the position above, plus a 1-in-7
            // draw.
            if (world.func_175671_l(pos.func_177984_a()) >= 9 && rand.nextInt(7) == 0)
            {
                this.saplingGrow(world, pos, rand);
            }

            // Once a tree stands here, its ground is no longer this sapling's to check.
            if (world.func_180495_p(pos).func_177230_c() == this) {
                super.func_180650_b(world, pos, state, rand);
            }
        }
    }

    @Override
    public boolean func_176193_a(World world, BlockPos pos, EnumFacing side, ItemStack itemStack) {
        // Besides the superclass test, it also accepts an item of this block whose damage has 1 in
        // its low three bits, placed above TaoLandBlocks.gebiSand.
        return super.func_176193_a(world, pos, side, itemStack) || (Block.func_149634_a(itemStack.func_77973_b()) == this &&
                (itemStack.func_77952_i() & 0x07) == 1 && world.func_180495_p(pos.func_177977_b()).func_177230_c() ==
                TaoLandBlocks.gebiSand);
    }

    private void saplingGrow(World world, BlockPos pos, Random rand) {
        IBlockState oldState = world.func_180495_p(pos);
        // STAGE is limited to 0 or 1 by its property range.
        int stage = (Integer) oldState.func_177229_b(STAGE);

        if (stage == 0) {
            // Stage 0 only advances to 1, so a tree needs at least two successful growth calls.
            world.func_180501_a(pos, oldState.func_177226_a(STAGE, 1), 4);
        } else {
            createTree(world, pos, rand);
        }
    }

    private void createTree(World world, BlockPos pos, Random rand) {
        IBlockState state = world.func_180495_p(pos);
        WorldGenTaoTree tree = null;

        // Any variant without a case leaves tree null, and the method then returns without
        // touching the world.
        switch((WoodType) state.func_177229_b(VARIANT)) {
        case PEACH:
            tree = new WorldGenPeachTree(true);
            break;
        case POPULUS:
            BiomeGenBase biome = world.func_180494_b(pos);

            // Biome values of field_76751_G below 0.1 and field_76750_F above 1.5 select the Gebi
            // tree before any random draw.
            if (biome.field_76751_G < 0.1f && biome.field_76750_F > 1.5f) {
                tree = new WorldGenGebiPopulusTree(true);
            } else if (rand.nextInt(10) > 0 && biome != TaoBiomeGenBase.populusForest) {
                tree = new WorldGenWidePopulusTree(true);
            } else {
                tree = new WorldGenHighPopulusTree(true);
            }

            break;
        case MAPLE:
            tree = new WorldGenMapleTree(true);
            break;
        default:
            break;
        }

        if (tree == null) {
            return;
        }

        // The position is cleared before func_180709_b runs. The saved state, including its STAGE,
        // is written back if that call returns false, so a failed attempt leaves the sapling as it
        // was.
        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 4);

        if (!tree.func_180709_b(world, rand, pos)) {
            world.func_180501_a(pos, state, 4);
        }
    }

    @Override
    public int func_180651_a(IBlockState state) {
        // Clamps the variant metadata into 0 to WoodType.size - 1.
        return MathHelper.func_76125_a(((WoodType) state.func_177229_b(VARIANT)).getMetadata(), 0, WoodType.size - 1);
    }

    @Override
    public int func_176222_j(World world, BlockPos pos) {
        // Reads VARIANT from the world state at pos, not from a passed state.
        return ((WoodType) world.func_180495_p(pos).func_177229_b(VARIANT)).getMetadata();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        // Adds one item for each WoodType, with damage 0 to size - 1.
        for (int i = 0; i < WoodType.size; ++i) {
            list.add(new ItemStack(item, 1, i));
        }
    }

    @Override
    public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) {
        return true;
    }

    @Override
    public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state) {
        // A 45% chance, drawn from world.field_73012_v rather than from the rand parameter.
        return world.field_73012_v.nextFloat() < 0.45D;
    }

    @Override
    public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) {
        // Skips the light and 1-in-7 checks used on random ticks.
        this.saplingGrow(world, pos, rand);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Example: meta 9 gives variant 1 (9 & 7) and stage 1 ((9 & 8) >> 3).
        return this.func_176223_P().func_177226_a(VARIANT, WoodType.byMetadata(meta & 7)).
                func_177226_a(STAGE, (meta & 8) >> 3);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        int i = ((WoodType) state.func_177229_b(VARIANT)).getMetadata();
        // The inverse of func_176203_a: variant 1 at stage 1 gives 1 | 8 = 9. This relies on
        // variant metadata staying below 8.
        i |= (Integer) state.func_177229_b(STAGE) << 3;
        return i;
    }

    @Override
    protected BlockState func_180661_e() {
        return new BlockState(this, new IProperty[] {VARIANT, STAGE});
    }
}
