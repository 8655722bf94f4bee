package me.jalbeno.taoland.world.gen.map.piece;

import java.util.Random;

import me.jalbeno.taoland.util.JsonStructureUtil;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;

/**
 * A structure piece placed from a JSON structure file. The offset cell of the file lands on (x, y,
 * z); y stays below 0 until the first placement call works it out from the ground.
 */
public abstract class StructureComponentFromJson extends StructureComponent implements JsonStructureUtil.BlockOperation {

    private final JsonStructureUtil.StructureMeta meta;

    protected int x;
    /**
     * A negative value means no height is fixed yet. y is saved, so a reloaded piece keeps the
     * height of its first placement.
     */
    protected int y = -1;
    protected int z;
    protected int rotate;
    protected int mirror;

    /**
     * The box of the current placement call; blocks outside it belong to other chunks and are
     * placed when those chunks are populated.
     */
    private StructureBoundingBox placing;

    /**
     * For loading from saved data; the position, rotation and box are read back afterwards.
     */
    public StructureComponentFromJson(String res) {
        meta = JsonStructureUtil.getGenMetaFromJsonResource(res);
    }

    /**
     * Picks a rotation and a mirror at random, each only when the file allows it.
     */
    public StructureComponentFromJson(String res, Random rand, int componentType, int x, int z) {
        // Rotation is 0 to 3 quarter turns and mirror is 0 or 1. The rotation is drawn before the
        // mirror, so the order of draws from rand is fixed.
        this(res, rand, componentType, x, z,
                JsonStructureUtil.getGenMetaFromJsonResource(res).rotate ? rand.nextInt(4) : 0,
                JsonStructureUtil.getGenMetaFromJsonResource(res).mirror ? rand.nextInt(2) : 0);
    }

    /**
     * The given rotation and mirror are used as they are, so rand is not read and may be null.
     */
    public StructureComponentFromJson(String res, Random rand, int componentType, int x, int z, int rotate, int mirror) {
        super(componentType);
        meta = JsonStructureUtil.getGenMetaFromJsonResource(res);
        this.x = x;
        this.z = z;
        this.rotate = rotate;
        this.mirror = mirror;

        // The footprint relative to the offset cell, turned the way JsonStructureUtil.generate
        // turns it: a quarter turn (dx, dz) -> (-dz, dx) per step of rotate, then x flipped when
        // mirrored.
        int x0 = -meta.offsetx, x1 = meta.sizex - 1 - meta.offsetx;
        int z0 = -meta.offsetz, z1 = meta.sizez - 1 - meta.offsetz;
        // For example, offset 0 with size x 3 and size z 2 gives x 0..2 and z 0..1. One turn gives
        // x -1..0 and z 0..2.
        for (int i = 0; i < rotate; i++) {
            int t0 = x0, t1 = x1;
            x0 = -z1;
            x1 = -z0;
            z0 = t0;
            z1 = t1;
        }
        // Only mirror 1 flips; the x range [x0, x1] becomes [-x1, -x0].
        if (mirror == 1) {
            int t = x0;
            x0 = -x1;
            x1 = -t;
        }
        // The height is not known yet, so the box spans the full height.
        field_74887_e = new StructureBoundingBox(x + x0, z + z0, x + x1, z + z1);
    }

    /**
     * The placement height: the first free block above the ground at (x, z).
     */
    protected int calculateYPos(World world) {
        return world.func_175672_r(new BlockPos(x, 0, z)).func_177956_o();
    }

    @Override
    protected void func_143012_a(NBTTagCompound nbt) {
        // These keys must match the ones read back in func_143011_b.
        nbt.func_74768_a("x", x);
        nbt.func_74768_a("y", y);
        nbt.func_74768_a("z", z);
        nbt.func_74768_a("rotate", rotate);
        nbt.func_74768_a("mirror", mirror);
    }

    @Override
    protected void func_143011_b(NBTTagCompound nbt) {
        x = nbt.func_74762_e("x");
        y = nbt.func_74762_e("y");
        z = nbt.func_74762_e("z");
        rotate = nbt.func_74762_e("rotate");
        mirror = nbt.func_74762_e("mirror");
    }

    @Override
    public boolean func_74875_a(World world, Random rand, StructureBoundingBox bounds) {
        // The height is fixed by the first call and kept, so every chunk places the same building.
        if (y < 0) {
            y = calculateYPos(world);
        }
        // Must be set before generate, which places its blocks through putBlock.
        placing = bounds;
        return JsonStructureUtil.generate(world, x, y, z, rand, rotate, mirror, meta, this);
    }

    @Override
    public boolean putBlock(World world, BlockPos pos, IBlockState state) {
        // A block outside the current box is skipped and reported as not placed.
        if (!placing.func_175898_b(pos)) {
            return false;
        }
        world.func_180501_a(pos, state, 2);
        return true;
    }

    @Override
    public Block getBlock(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c();
    }
}
