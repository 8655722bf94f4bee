// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * Falls when the block below is air, fire or a liquid. The stand-in drops it straight to where it
 * lands (no falling entity), whenever a neighbour changes or it ticks.
 */
public class BlockFalling extends Block {

    public BlockFalling() {
        this(Material.field_151595_p);
    }

    public BlockFalling(Material material) {
        super(material);
    }

    @Override
    public void func_176204_a(World world, BlockPos pos, IBlockState state, Block neighborBlock) {
        // Falls at once, whereas Minecraft schedules a tick and also checks on placement, which
        // this class does not handle.
        checkFall(world, pos);
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        checkFall(world, pos);
    }

    private void checkFall(World world, BlockPos pos) {
        if (world.field_72995_K || pos.func_177956_o() <= 0 || !canFallInto(world, pos.func_177977_b())) {
            return;
        }
        IBlockState state = world.func_180495_p(pos);
        world.func_175698_g(pos);
        BlockPos landing = pos.func_177977_b();
        while (landing.func_177956_o() > 0 && canFallInto(world, landing.func_177977_b())) {
            landing = landing.func_177977_b();
        }
        world.func_175656_a(landing, state);
    }

    private static boolean canFallInto(World world, BlockPos pos) {
        Block block = world.func_180495_p(pos).func_177230_c();
        Material material = block.func_149688_o();
        return block == Blocks.field_150480_ab || material == Material.field_151579_a
                || material == Material.field_151586_h || material == Material.field_151587_i;
    }
}
