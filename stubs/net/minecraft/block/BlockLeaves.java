// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** Leaves: break into a sapling one time in 20, and give the subclass a 1 in 200 extra drop. */
public abstract class BlockLeaves extends Block implements net.minecraftforge.common.IShearable {

    public static final PropertyBool field_176237_a = PropertyBool.func_177716_a("decayable");
    public static final PropertyBool field_176236_b = PropertyBool.func_177716_a("check_decay");

    public BlockLeaves() {
        super(Material.field_151584_j);
        func_149675_a(true);
    }

    @Override
    protected BlockState func_180661_e() {
        return new BlockState(this, new IProperty[] {field_176236_b, field_176237_a});
    }

    public abstract BlockPlanks.EnumType func_176233_b(int meta);

    /** The extra drop, such as an apple; nothing here. */
    protected void func_176234_a(World world, BlockPos pos, IBlockState state, int chance) {
    }

    @Override
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        List<ItemStack> ret = new ArrayList<ItemStack>();
        Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
        int chance = 20;
        if (fortune > 0) {
            chance = Math.max(10, chance - (2 << fortune));
        }
        if (rand.nextInt(chance) == 0) {
            Item item = func_180660_a(state, rand, fortune);
            if (item != null) {
                ret.add(new ItemStack(item, 1, func_180651_a(state)));
            }
        }
        if (world instanceof World) {
            // Fixed at 200 here; vanilla subtracts 10 << fortune, floored at 40, and returns what
            // drops along with the sapling.
            func_176234_a((World) world, pos, state, 200);
        }
        return ret;
    }

    @Override
    public boolean isShearable(ItemStack item, IBlockAccess world, BlockPos pos) {
        return true;
    }

    @Override
    public boolean func_149662_c() {
        // Always false here; vanilla leaves count as opaque when fancy graphics are off.
        return false;
    }

    @Override
    public EnumWorldBlockLayer func_180664_k() {
        return EnumWorldBlockLayer.CUTOUT;
    }
}
