/*
 * Places a structure described by a JSON resource. The constructor loads its metadata once through
 * JsonStructureUtil, and each generation call passes the position, the random source and that
 * metadata to JsonStructureUtil.generate, with this object as the BlockOperation used to read and
 * write blocks.
 */
package me.jalbeno.taoland.world.gen.feature;

import java.util.Random;

import me.jalbeno.taoland.util.JsonStructureUtil;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class WorldGenFromJson extends WorldGenerator implements JsonStructureUtil.BlockOperation {

    private final JsonStructureUtil.StructureMeta meta;

    public WorldGenFromJson(String jsonFile) {
        this(jsonFile, false);
    }

    public WorldGenFromJson(String jsonFile, boolean notify) {
        super(notify);
        meta = JsonStructureUtil.getGenMetaFromJsonResource(jsonFile);
    }

    @Override
    public boolean func_180709_b(World world, Random rand, BlockPos pos) {
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();

        JsonStructureUtil.generate(world, x, y, z, rand, meta, this);
        // Reports success whatever the structure generation did.
        return true;
    }

    @Override
    public boolean putBlock(World world, BlockPos pos, IBlockState state) {
        // Writes through the inherited WorldGenerator method func_175903_a and always reports the
        // block as placed.
        func_175903_a(world, pos, state);
        return true;
    }

    @Override
    public Block getBlock(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c();
    }
}
