/*
 * Abstract slab block whose VARIANT is a StoneType; its subclasses differ only in func_176552_j.
 * Metadata holds the StoneType in bits 0 to 2. Only when func_176552_j is false does it also hold
 * the half in bit 3 (value 8). func_176203_a and func_176201_c are the two directions of this
 * packing. Items always refer to TaoLandBlocks.rockSlab, whichever subclass is involved.
 */
package me.jalbeno.taoland.block;

import java.util.List;
import java.util.Random;

import me.jalbeno.taoland.block.enums.StoneType;

import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class BlockRockSlab extends BlockSlab {

    public static final PropertyEnum VARIANT = PropertyEnum.func_177709_a("variant", StoneType.class);

    public BlockRockSlab()
    {
        super(Material.field_151576_e);
        this.field_149783_u = true;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Both subclasses return the single slab item.
        return Item.func_150898_a(TaoLandBlocks.rockSlab);
    }

    @Override
    protected ItemStack func_180643_i(IBlockState state) {
        // Two items of TaoLandBlocks.rockSlab, carrying the StoneType metadata as their damage.
        return new ItemStack(Item.func_150898_a(TaoLandBlocks.rockSlab), 2, ((StoneType) state.func_177229_b(VARIANT)).getMetadata());
    }

    @Override
    public String func_150002_b(int meta) {
        // A negative meta or one at or above StoneType.size falls back to 0, so the name uses the
        // first entry of StoneType.getNames().
        if (meta < 0 || meta >= StoneType.size) {
            meta = 0;
        }

        return super.func_149739_a() + "." + StoneType.getNames()[meta];
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        // The list stays empty for the double slab's item; every other item gets one entry for
        // each StoneType damage from 0 to size - 1.
        if (item != Item.func_150898_a(TaoLandBlocks.doubleRockSlab)) {
            for (int i = 0; i < StoneType.size; ++i) {
                list.add(new ItemStack(item, 1, i));
            }
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public Item func_180665_b(World world, BlockPos pos) {
        return Item.func_150898_a(TaoLandBlocks.rockSlab);
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // meta & 7 keeps bits 0 to 2 for the StoneType. Example: meta 10 (8 | 2) gives StoneType
        // 2, and on the single form gives TOP.
        IBlockState iblockstate = this.func_176223_P().func_177226_a(VARIANT, StoneType.byMetadata(meta & 7));

        // The double form's state has no field_176554_a property, so this step must stay behind
        // the check.
        if (!this.func_176552_j()) {
            iblockstate = iblockstate.func_177226_a(field_176554_a, (meta & 8) == 0 ?
                    BlockSlab.EnumBlockHalf.BOTTOM : BlockSlab.EnumBlockHalf.TOP);
        }

        return iblockstate;
    }

    @Override
    public int func_176201_c(IBlockState state) {
        int i = ((StoneType) state.func_177229_b(VARIANT)).getMetadata();

        // Bit 3 is added only for the single form in its TOP half. Example: variant 2 at TOP gives
        // 10.
        if (!this.func_176552_j() && state.func_177229_b(field_176554_a) == BlockSlab.EnumBlockHalf.TOP) {
            i |= 8;
        }

        return i;
    }

    @Override
    protected BlockState func_180661_e() {
        // The property list is chosen from func_176552_j, so the two subclasses build different
        // state tables.
        return this.func_176552_j() ? new BlockState(this, new IProperty[] {VARIANT}) :
            new BlockState(this, new IProperty[] {field_176554_a, VARIANT});
    }

    /**
     * Redeclared abstract so each subclass must choose its form.
     */
    @Override
    public abstract boolean func_176552_j();

    @Override
    public IProperty func_176551_l() {
        return VARIANT;
    }

    @Override
    public Object func_176553_a(ItemStack stack) {
        // Uses the stack damage unmasked as the StoneType metadata.
        return StoneType.byMetadata(stack.func_77952_i());
    }

    @Override
    public int func_180651_a(IBlockState state) {
        return ((StoneType) state.func_177229_b(VARIANT)).getMetadata();
    }

    @Override
    public MapColor func_180659_g(IBlockState state) {
        // GEBI_BRICK gets MapColor.field_151658_d; every other StoneType uses the superclass
        // result.
        switch((StoneType) state.func_177229_b(VARIANT)) {
        case GEBI_BRICK:
            return MapColor.field_151658_d;
        default:
            return super.func_180659_g(state);
        }
    }
}
