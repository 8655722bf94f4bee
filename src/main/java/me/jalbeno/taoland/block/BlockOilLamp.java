/*
 * An oil lamp that rests on a solid surface and emits smoke and flame. When broken or picked, it
 * is represented by the mod's bowl item. Subclasses that return true from isColored() gain a
 * 16-value COLOR property, which tints the block through the vanilla dye colours and travels in
 * the bowl's item damage. That damage holds the colour from bit 11 up, flag 0x400, and the
 * OIL_LAMP ordinal in the low bits.
 */
package me.jalbeno.taoland.block;

import java.util.Random;

import me.jalbeno.taoland.item.ItemBowl;
import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemDye;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockOilLamp extends Block {

    public static final PropertyInteger COLOR = PropertyInteger.func_177719_a("decoration_color", 0, 15);

    private boolean colored;

    protected BlockOilLamp() {
        super(Material.field_151594_q);
        // Caches isColored() for the runtime checks that follow, since a subclass fixes the answer
        // once.
        colored = isColored();
        // The box is 0.375 wide, centred in the block (0.3125 to 0.6875 on x and z), and a quarter
        // block tall.
        float halfSize = 0.1875F;
        this.func_149676_a(0.5F - halfSize, 0.0F, 0.5F - halfSize, 0.5F + halfSize, 0.25F, 0.5F + halfSize);
    }


    protected boolean isColored() {
        return false;
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }


    @SideOnly(Side.CLIENT)
    @Override
    public int func_180662_a(IBlockAccess worldIn, BlockPos pos, int renderPass) {
        if(colored) {
            // COLOR ranges from 0 to 15, which matches the sixteen entries of the vanilla dye
            // colour table.
            return ItemDye.field_150922_c[(Integer)worldIn.func_180495_p(pos).func_177229_b(COLOR)];
        } else {
            return 0xFFFFFF;
        }
    }

    @Override
    public EnumWorldBlockLayer func_180664_k() {
        return EnumWorldBlockLayer.CUTOUT;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return TaoLandItems.bowl;
    }

    @Override
    public int func_180651_a(IBlockState state) {
        if(colored) {
            // the item damage carries the color from bit 11 up
            return ((Integer)state.func_177229_b(COLOR)) << 11 | 0x400 | ItemBowl.BowlType.OIL_LAMP.ordinal();
        } else {
            return ItemBowl.BowlType.OIL_LAMP.ordinal();
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Item func_180665_b(World worldIn, BlockPos pos) {
        return TaoLandItems.bowl;
    }

    @Override
    public int func_176222_j(World worldIn, BlockPos pos) {
        if(colored) {
            // This uses the same encoding as the drop damage, so a picked lamp matches a broken
            // one.
            return ((Integer)worldIn.func_180495_p(pos).func_177229_b(COLOR)) << 11 | 0x400 | ItemBowl.BowlType.OIL_LAMP.ordinal();
        } else {
            return ItemBowl.BowlType.OIL_LAMP.ordinal();
        }
    }

    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos) {
        // The lamp needs a solid upward face directly below it, the same condition that
        // onNeighborBlockChange enforces later.
        return super.func_176196_c(worldIn, pos) && worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP);
    }

    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        if(colored) {
            // Shifting right by 11 drops the flag and bowl-type bits and leaves the colour written
            // by the damage encoding.
            return this.func_176203_a(meta >> 11);
        } else {
            return func_176223_P();
        }
    }

    @Override
    public int func_176201_c(IBlockState state) {
        if(colored) {
            // The colour is stored directly as metadata 0 to 15; uncoloured lamps always save 0.
            return (Integer)state.func_177229_b(COLOR);
        } else {
            return 0;
        }
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        if(colored) {
            return this.func_176223_P().func_177226_a(COLOR, meta);
        } else {
            return func_176223_P();
        }
    }

    @Override
    protected BlockState func_180661_e() {
        // This runs from the Block constructor before colored is assigned, so it calls isColored()
        // instead of reading the field.
        return new BlockState(this, isColored() ? new IProperty[] { COLOR } : new IProperty[] {});
    }

    @Override
    public void func_176204_a(World worldIn, BlockPos pos, IBlockState state, Block neighborBlock) {
        // If the support below loses its solid top, the lamp drops its bowl with no fortune bonus
        // and is removed.
        if(!worldIn.isSideSolid(pos.func_177977_b(), EnumFacing.UP)) {
            this.func_176226_b(worldIn, pos, state, 0);
            worldIn.func_175698_g(pos);
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_180655_c(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        // Both particles start at the block's centre, 0.45 above its base, with no velocity.
        double d0 = (double)pos.func_177958_n() + 0.5D;
        double d1 = (double)pos.func_177956_o() + 0.45D;
        double d2 = (double)pos.func_177952_p() + 0.5D;
        worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, d0, d1, d2, 0.0D, 0.0D, 0.0D, new int[0]);
        worldIn.func_175688_a(EnumParticleTypes.FLAME, d0, d1, d2, 0.0D, 0.0D, 0.0D, new int[0]);
    }

}
