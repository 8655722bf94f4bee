/*
 * Defines a leaves block with a wood-type variant. Peach leaves render untinted and can drop
 * peaches. Maple leaves get a red tint whose green byte is read from a 32x32x32 noise table built
 * once when the class loads, and they occasionally spawn falling-leaf particles. Variant,
 * field_176237_a and field_176236_b are packed into four metadata bits by func_176201_c and
 * unpacked by func_176203_a, so the two must stay exact inverses. Opacity, render layer and side
 * culling are delegated to Blocks.field_150362_t.
 */
package me.jalbeno.taoland.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.jalbeno.taoland.TaoLandMod;
import me.jalbeno.taoland.block.enums.WoodType;
import me.jalbeno.taoland.client.ParticleHandler;
import me.jalbeno.taoland.item.TaoLandItems;
import me.jalbeno.taoland.util.TaoMath;
import me.jalbeno.taoland.world.gen.NoiseGenerator;
import me.jalbeno.taoland.world.gen.NoiseGenerator2;
import me.jalbeno.taoland.world.gen.TurbulenceGenerator3D;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockTaoLeaves extends BlockLeaves {

    /**
     * Only two metadata bits hold the variant (meta & 3), so at most four WoodType values survive
     * a save and load alongside the two flags.
     */
    public static final PropertyEnum VARIANT = PropertyEnum.func_177709_a("variant", WoodType.class);
    /**
     * Flattened as x*1024 + y*32 + z. It is written only by the static block below and read per
     * position in func_180662_a.
     */
    private static int[] mapleLeavesColor;

    // Precomputed 32x32x32 noise used as the green channel of the maple leaf tint
    static {

        NoiseGenerator ng1 = new NoiseGenerator2(32123463612367L, 1239962324123101L, 23447L, 8);
        NoiseGenerator ng2 = new NoiseGenerator2(67231243236551L, 3712321532316547L, 39041L, 16);
        NoiseGenerator ng3 = new NoiseGenerator2(32123463612367L, 1239962324123101L, 23447L, 32);

        // ng1 and ng3 are built with the same seeds and differ only in their last argument.
        TurbulenceGenerator3D tg3d = new TurbulenceGenerator3D(ng1, ng2, ng3);
        tg3d.setSeed(213L);

        // The lookup below indexes up to 32*32*32 - 1 = 32767, so the result must hold at least
        // that many entries.
        mapleLeavesColor = tg3d.getResult(null, 0, 127, 0, 0, 0, 32, 32, 32, true);
    }

    /**
     * Used when no position is known, so maple gets one fixed red here instead of the per-block
     * noise tint.
     */
    @SideOnly(Side.CLIENT)
    public int func_180644_h(IBlockState state) {
        WoodType variant = (WoodType)state.func_177229_b(VARIANT);

        if(variant == WoodType.PEACH) {
            return 0xffffff;
        } else if(variant == WoodType.MAPLE) {
            return 0xff2000;
        }
        return super.func_180644_h(state);
    }

    @SideOnly(Side.CLIENT)
    public int func_180662_a(IBlockAccess world, BlockPos pos, int renderPass) {
        IBlockState state = world.func_180495_p(pos);
        WoodType variant = (WoodType)state.func_177229_b(VARIANT);

        if(variant == WoodType.PEACH) {
            return 0xffffff;
        } else if(variant == WoodType.MAPLE) {
            // Each coordinate is reduced modulo 32, so the pattern repeats every 32 blocks; e.g.
            // pos (33, 64, 5) gives (1, 0, 5) and index 1*1024 + 0 + 5 = 1029.
            int n = mapleLeavesColor[
                (TaoMath.mod(pos.func_177958_n(), 32) * 32 * 32) +
                (TaoMath.mod(pos.func_177956_o(), 32) * 32) +
                (TaoMath.mod(pos.func_177952_p(), 32))
            ];

            // Red is fixed at 0xff and blue at 0; n becomes the green byte, e.g. n = 0x40 gives
            // 0xff4000. A value of n above 255 would overlap the red bits.
            return 0xff0000 | (n << 8);
        }
        return super.func_180662_a(world, pos, renderPass);
    }

    public WoodType getTaoWoodType(int meta) {
        return WoodType.byMetadata(meta);
    }

    /**
     * Every variant drops the same sapling item; the variant is carried by the damage value from
     * func_180651_a.
     */
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(TaoLandBlocks.sapling);
    }

    public int func_180651_a(IBlockState state) {
        return ((WoodType)state.func_177229_b(VARIANT)).getMetadata();
    }

    /**
     * Only peach leaves drop peaches, with chance 1 in possibility; e.g. possibility 200 gives
     * 0.5%. Random.nextInt throws if possibility is not positive.
     */
    protected void func_176234_a(World world, BlockPos pos, IBlockState state, int possibility)
    {
        if((WoodType)state.func_177229_b(VARIANT) == WoodType.PEACH && world.field_73012_v.nextInt(possibility) == 0)
        this.func_180635_a(world, pos, new ItemStack(TaoLandItems.peach, 1, 0));
    }

    public int func_176222_j(World world, BlockPos pos) {
        return ((WoodType)world.func_180495_p(pos).func_177229_b(VARIANT)).getMetadata();
    }

    /**
     * Asked of Blocks.field_150362_t on every call rather than fixed, so this block always reports
     * whatever that block reports at that moment.
     */
    @Override
    public boolean func_149662_c() {
        return Blocks.field_150362_t.func_149662_c();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public EnumWorldBlockLayer func_180664_k() {
        return Blocks.field_150362_t.func_180664_k();
    }

    public MapColor func_180659_g(IBlockState state) {
        WoodType variant = (WoodType)state.func_177229_b(VARIANT);
        if(variant == WoodType.PEACH) {
            return MapColor.field_151671_v;
        } else if(variant == WoodType.MAPLE) {
            return MapColor.field_151645_D;
        }
        return super.func_180659_g(state);
    }

    /**
     * Returns OAK for every meta, so any caller asking this block for a planks type gets OAK
     * regardless of variant.
     */
    public BlockPlanks.EnumType func_176233_b(int meta) {
        return BlockPlanks.EnumType.OAK;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_176225_a(IBlockAccess world, BlockPos pos, EnumFacing side) {
        return Blocks.field_150362_t.func_176225_a(world, pos, side);
    }

    @SideOnly(Side.CLIENT)
    public void func_149666_a(Item item, CreativeTabs tab, List list)
    {
        // One stack per variant, with damage 0 to WoodType.size - 1.
        for (int i = 0; i < WoodType.size; ++i)
        {
            list.add(new ItemStack(item, 1, i));
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_180655_c(World world, BlockPos pos, IBlockState state, Random rand)
    {
        // Maple only, roughly once per 200 display ticks. The leaf starts at a random point inside
        // the block, with horizontal speeds in [-1, 1) and a vertical speed of -8.0.
        if (rand.nextInt(200) == 0 && state.func_177229_b(VARIANT) == WoodType.MAPLE)
        {
            TaoLandMod.proxy.spawnParticleInWorld(ParticleHandler.ParticleType.MAPLE_LEAF, world, pos.func_177958_n() + rand.nextFloat(), pos.func_177956_o() + rand.nextFloat(), pos.func_177952_p() + rand.nextFloat(), rand.nextFloat() * 2 - 1, -8.0, rand.nextFloat() * 2 - 1, rand);
        }
    }

    @Override
    public List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune) {
        List<ItemStack> ret = new ArrayList<ItemStack>();
        // Only the variant bits go into the sheared item, so both decay flags are dropped.
        ret.add(new ItemStack(this, 1, ((WoodType)world.func_180495_p(pos).func_177229_b(VARIANT)).getMetadata()));
        return ret;
    }

    // Metadata: bits 0-1 variant, bit 2 set when not decayable, bit 3 check-decay flag
    @Override
    public IBlockState func_176203_a(int meta)
    {
        // Example: meta 9 (binary 1001) gives variant 1, field_176237_a true because bit 2 is
        // clear, and field_176236_b true because bit 3 is set.
        return this.func_176223_P().func_177226_a(VARIANT, WoodType.byMetadata(meta & 3)).func_177226_a(field_176237_a, Boolean.valueOf((meta & 4) == 0)).func_177226_a(field_176236_b, Boolean.valueOf((meta & 8) > 0));
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        // Example: variant 2 with field_176237_a false and field_176236_b true gives 2 | 4 | 8 =
        // 14.
        int meta = ((WoodType)state.func_177229_b(VARIANT)).getMetadata();

        if (!((Boolean)state.func_177229_b(field_176237_a)).booleanValue())
        {
            meta |= 4;
        }

        if (((Boolean)state.func_177229_b(field_176236_b)).booleanValue())
        {
            meta |= 8;
        }

        return meta;
    }

    protected BlockState func_180661_e()
    {
        // All three properties must be listed here; setting a property the container lacks throws
        // IllegalArgumentException.
        return new BlockState(this, new IProperty[] {VARIANT, field_176236_b, field_176237_a});
    }

}
