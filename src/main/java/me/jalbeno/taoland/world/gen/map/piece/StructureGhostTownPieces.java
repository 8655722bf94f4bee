/*
 * Defines the ghost-town structure pieces and registers twelve of them under string IDs so they
 * can be saved and reloaded. Most pieces are thin wrappers that hand a JSON template path to
 * StructureComponentFromJson. Wall is the exception: it lays a wall of 4-block segments and
 * samples terrain height at two points per segment. Segments whose sample points lie in chunks not
 * yet seen wait in per-wall sets, which are persisted to NBT, until those heights can be read. The
 * height gap picks a sloped or flat segment template, placed by WallEx. Road paves sand at random,
 * Hall spawns a boss, and adjustHeight is the ground finder Wall relies on.
 */
package me.jalbeno.taoland.world.gen.map.piece;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Random;
import java.util.Set;

import me.jalbeno.taoland.TaoLandModConfig;
import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.entity.boss.EntitySkeletonGeneral;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagIntArray;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.BlockPos;
import net.minecraft.util.Vec3i;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;

public class StructureGhostTownPieces {

    /**
     * Each piece class is tied to its string ID here; a saved piece whose class was never
     * registered cannot be rebuilt, so this must run before structures are loaded from NBT.
     */
    public static void registerPieces() {
        MapGenStructureIO.func_143031_a(Hall.class, "taoland:GTHall");
        MapGenStructureIO.func_143031_a(Wall.class, "taoland:GTWall");
        MapGenStructureIO.func_143031_a(Corner.class, "taoland:GTCorner");
        MapGenStructureIO.func_143031_a(Gate.class, "taoland:GTGate");
        MapGenStructureIO.func_143031_a(Turret.class, "taoland:GTTurret");
        MapGenStructureIO.func_143031_a(Well.class, "taoland:GTWell");
        MapGenStructureIO.func_143031_a(House1.class, "taoland:GTHouse1");
        MapGenStructureIO.func_143031_a(House2.class, "taoland:GTHouse2");
        MapGenStructureIO.func_143031_a(House3.class, "taoland:GTHouse3");
        MapGenStructureIO.func_143031_a(House4.class, "taoland:GTHouse4");
        MapGenStructureIO.func_143031_a(House5.class, "taoland:GTHouse5");
        MapGenStructureIO.func_143031_a(Road.class, "taoland:GTRoad");
    }

    /**
     * Finds the ground height at column (x1, z1), looking through blocks the town itself places.
     * It first climbs from h to the first air block, capped at 256, then steps down past bricks,
     * brick stairs, bottom-half rock slabs, chests and air. A single brick with air above it is
     * kept as ground. The result is one above the ground block. Example: natural ground at 63 with
     * bricks at 64 to 66 and air at 67 gives 64; a lone brick at 64 with air at 65 gives 65.
     */
    protected static int adjustHeight(World world, int h, int x1, int z1) {
        while (h < 256 && world.func_180495_p(new BlockPos(x1, h, z1)).func_177230_c() != Blocks.field_150350_a) {
            h++;
        }
        h--;
        IBlockState bs;
        Block b;
        while (h > 0 && ( (b = (bs = world.func_180495_p(new BlockPos(x1, h, z1))).func_177230_c())
                == TaoLandBlocks.gebiBricks
                || b == TaoLandBlocks.gebiBrickStairs
                || b == TaoLandBlocks.rockSlab && bs.func_177229_b(BlockSlab.field_176554_a) == BlockSlab.EnumBlockHalf.BOTTOM
                || b == Blocks.field_150486_ae
                || b == Blocks.field_150350_a )) {
            h--;
        }
        if (world.func_180495_p(new BlockPos(x1, h + 1, z1)).func_177230_c() == TaoLandBlocks.gebiBricks
                && world.func_180495_p(new BlockPos(x1, h + 2, z1)).func_177230_c() == Blocks.field_150350_a) {
            h++;
        }
        return h + 1;
    }

    /**
     * A straight wall of count segments, each 4 blocks long, running along z from (x, z), or along
     * x when rotate is set. Each segment is built only once both of its sample heights are known.
     * Because this can span several generation passes, the progress state below is written to and
     * read from NBT.
     */
    public static class Wall extends StructureComponent {

        private static final String RES = "/assets/taoland/structures/gt/wall.json";

        /**
         * Filled with down1 to down4 or up1 to up4 to name the sloped segment templates.
         */
        private static final String RES_EX = "/assets/taoland/structures/gt/wall_%s.json";

        private int x;
        private int z;
        private boolean rotate;
        private int count;

        /**
         * Per-segment sampled heights, where -1 means not yet sampled; heightnext is stored under
         * the NBT key "heightdiff".
         */
        private int[] height;
        private int[] heightnext;
        /**
         * Counts segments whose second height has been found; when it reaches count, the
         * bookkeeping sets are emptied.
         */
        private int generatedCount = 0;
        private int[] joint;

        /**
         * Each pair records a segment index and the generation box it was requested in. Pairs wait
         * in ungenerated until the segment's heights are known, then move to generated. The boxes
         * in both sets are the only areas where heights are sampled.
         */
        private Set<IDBBPair> generated = new HashSet<IDBBPair>();
        private Set<IDBBPair> ungenerated = new HashSet<IDBBPair>();

        /**
         * Pairs a segment index with a generation box; equality and hash compare the box's
         * coordinates plus the ID.
         */
        static class IDBBPair {
            int id;
            StructureBoundingBox bb;

            public IDBBPair(int id, StructureBoundingBox bb) {
                this.id = id;
                this.bb = bb;
            }

            /**
             * Rebuilds a pair from the 7-int layout written by toNBT: six box coordinates followed
             * by the ID.
             */
            public IDBBPair(int[] arr) {
                id = arr[6];
                bb = new StructureBoundingBox(Arrays.copyOf(arr, 6));
            }

            @Override
            public boolean equals(Object o) {
                if (!(o instanceof IDBBPair))
                    return false;
                IDBBPair r = (IDBBPair) o;
                return r.id == id && r.bb.func_151535_h().equals(bb.func_151535_h());
            }

            @Override
            public int hashCode() {
                return id ^ bb.func_151535_h().hashCode();
            }

            public NBTTagIntArray toNBT() {
                return new NBTTagIntArray(new int[] {
                    bb.field_78897_a, bb.field_78895_b, bb.field_78896_c,
                    bb.field_78893_d, bb.field_78894_e, bb.field_78892_f, id
                });
            }
        }

        /**
         * Used when the piece is recreated from NBT; every field is then filled by the read
         * method.
         */
        public Wall() {
        }

        /**
         * The box covers a 5-wide strip centred on the wall line, stretched if needed to the joint
         * coordinates joints and jointe. Example: x=0, z=100, count=3, joints=95, jointe=112, not
         * rotated, gives x from -2 to 2 and z from 95 to 112.
         */
        public Wall(int startx, int startz, boolean rotate, int count, int joints, int jointe) {
            x = startx;
            z = startz;
            this.rotate = rotate;
            this.count = count;
            if (!rotate)
                field_74887_e = new StructureBoundingBox(x - 2, Math.min(joints, z - 2), x + 2, Math.max(z - 2 + 4 * count + 1, jointe));
            else
                field_74887_e = new StructureBoundingBox(Math.min(joints, x - 2), z - 2, Math.max(x - 2 + 4 * count + 1, jointe), z + 2);
            height = new int[count];
            heightnext = new int[count];
            Arrays.fill(height, -1);
            Arrays.fill(heightnext, -1);
            joint = new int[] { joints, jointe };
        }

        @Override
        protected void func_143012_a(NBTTagCompound nbt) {
            nbt.func_74768_a("x", x);
            nbt.func_74768_a("z", z);
            nbt.func_74757_a("rotate", rotate);
            nbt.func_74768_a("count", count);
            NBTTagList l = new NBTTagList();
            for (IDBBPair p : generated) {
                l.func_74742_a(p.toNBT());
            }
            nbt.func_74782_a("generated", l);
            l = new NBTTagList();
            for (IDBBPair p : ungenerated) {
                l.func_74742_a(p.toNBT());
            }
            nbt.func_74782_a("ungenerated", l);
            nbt.func_74783_a("height", height);
            nbt.func_74783_a("heightdiff", heightnext);
            nbt.func_74768_a("generatedCount", generatedCount);
            nbt.func_74783_a("joint", joint);
        }

        @Override
        protected void func_143011_b(NBTTagCompound nbt) {
            x = nbt.func_74762_e("x");
            z = nbt.func_74762_e("z");
            rotate = nbt.func_74767_n("rotate");
            count = nbt.func_74762_e("count");
            // 11 is the NBT type ID for int arrays, matching the tags toNBT produces.
            NBTTagList l = nbt.func_150295_c("generated", 11);
            for (int i = 0; i < l.func_74745_c(); i++)
                generated.add(new IDBBPair(l.func_150306_c(i)));
            l = nbt.func_150295_c("ungenerated", 11);
            for (int i = 0; i < l.func_74745_c(); i++)
                ungenerated.add(new IDBBPair(l.func_150306_c(i)));
            height = nbt.func_74759_k("height");
            heightnext = nbt.func_74759_k("heightdiff");
            generatedCount = nbt.func_74762_e("generatedCount");
            joint = nbt.func_74759_k("joint");
        }

        @Override
        public boolean func_74875_a(World world, Random rand, StructureBoundingBox bb) {
            int countstart, countend;
            if (!rotate) {
                countstart = (bb.field_78896_c - z + 2) / 4;
                countend = (bb.field_78892_f - z + 2 + 3) / 4;
            } else {
                countstart = (bb.field_78897_a - x + 2) / 4;
                countend = (bb.field_78893_d - x + 2 + 3) / 4;
            }
            // Widening by one on each side also catches segments that only poke into this box. The
            // clamps keep indices within 0 to count-1, including when integer division of a
            // negative offset rounds toward zero.
            countstart--;
            countend++;
            if (countstart < 0) countstart = 0;
            if (countstart >= count) countstart = count - 1;
            if (countend < 0) countend = 0;
            if (countend >= count) countend = count - 1;
            for(int i = countstart; i <= countend; i++) {
                ungenerated.add(new IDBBPair(i, bb));
                addComponentParts(world, rand, i);
            }
            // Once every segment has both heights, the pending boxes are no longer needed. Later
            // passes then start from empty sets and build straight away, because the heights are
            // cached.
            if (generatedCount == count) {
                ungenerated.clear();
                generated.clear();
            }
            return true;
        }

        /**
         * Stops early if either height for segment i cannot be sampled yet, leaving its pair
         * pending. Otherwise it builds segment i in every box waiting for it, including boxes from
         * earlier passes, moving each pair to generated so it is drawn only once.
         */
        private void addComponentParts(World world, Random rand, int i) {
            if (height[i] < 0 && !getHeight(world, i)) return;
            if (heightnext[i] < 0 && !getHeightNext(world, i)) return;
            Iterator<IDBBPair> it = ungenerated.iterator();
            while(it.hasNext()) {
                IDBBPair p = it.next();
                if (p.id != i) continue;
                it.remove();
                generated.add(p);
                addComponentParts(world, rand, p);
            }
        }

        /**
         * Places one segment clipped to the pair's box, at the height sampled for it. The template
         * is chosen from heightnext minus height. From -3 to 3 a matching down, flat or up
         * template is used. Larger gaps fall back to down4 or up4. Example: height 64 and
         * heightnext 70 give 6, so up4.
         */
        private boolean addComponentParts(World world, Random rand, IDBBPair p) {
            int x = this.x + (rotate ? p.id * 4 : 0);
            int y = height[p.id];
            int z = this.z + (rotate ? 0 : p.id * 4);
            StructureBoundingBox bounds = p.bb;
            switch(heightnext[p.id] - height[p.id]) {
                case -3:
                    return new WallEx(String.format(RES_EX, "down3"), field_74886_g, x, y, z, rotate).func_74875_a(world, rand, bounds);
                case -2:
                    return new WallEx(String.format(RES_EX, "down2"), field_74886_g, x, y, z, rotate).func_74875_a(world, rand, bounds);
                case -1:
                    return new WallEx(String.format(RES_EX, "down1"), field_74886_g, x, y, z, rotate).func_74875_a(world, rand, bounds);
                case 0:
                    return new WallEx(RES, field_74886_g, x, y, z, rotate).func_74875_a(world, rand, bounds);
                case 1:
                    return new WallEx(String.format(RES_EX, "up1"), field_74886_g, x, y, z, rotate).func_74875_a(world, rand, bounds);
                case 2:
                    return new WallEx(String.format(RES_EX, "up2"), field_74886_g, x, y, z, rotate).func_74875_a(world, rand, bounds);
                case 3:
                    return new WallEx(String.format(RES_EX, "up3"), field_74886_g, x, y, z, rotate).func_74875_a(world, rand, bounds);
                default:
                    break;
            }
            if (heightnext[p.id] < height[p.id]) {
                return new WallEx(String.format(RES_EX, "down4"), field_74886_g, x, y, z, rotate).func_74875_a(world, rand, bounds);
            } else {
                return new WallEx(String.format(RES_EX, "up4"), field_74886_g, x, y, z, rotate).func_74875_a(world, rand, bounds);
            }
        }

        /**
         * Samples the first height for segment i at an offset along the wall; the end segment uses
         * a joint coordinate instead. Example: not rotated, z=100, i=2 samples z=109; with rotate,
         * x=0, i=2 samples x=7, while i=0 samples joint[0].
         */
        private boolean getHeight(World world, int i) {
            int x1 = x, z1 = z;
            if (!rotate) {
                z1 = z + i * 4 + 1;
                if (i == count - 1) z1 = joint[1];
            } else {
                x1 = x + i * 4 - 1;
                if (i == 0) x1 = joint[0];
            }
            return getHeightVal(world, i, x1, z1, height);
        }

        /**
         * The second sample lies four blocks away from the first along the wall. Example: not
         * rotated, z=100, i=2 samples z=105; with rotate, x=0, i=2 samples x=11. The first segment
         * (not rotated) or the last one (rotated) uses a joint coordinate.
         */
        private boolean getHeightNext(World world, int i) {
            if (heightnext[i] >= 0) return true;
            int x1 = x, z1 = z;
            if (!rotate) {
                z1 = z + i * 4 - 3;
                if (i == 0) z1 = joint[0];
            } else {
                x1 = x + i * 4 + 3;
                if (i == count - 1) x1 = joint[1];
            }
            // Only this second sample increments generatedCount, so each segment is counted once;
            // the early return above prevents a recount.
            if (getHeightVal(world, i, x1, z1, heightnext)) {
                generatedCount++;
                return true;
            }
            return false;
        }

        /**
         * Reads a height only if the sample column lies inside a box already recorded for this
         * wall, so sampling stays in areas that have been handed to this piece. It returns true
         * even when harr[i] was already set, and it never overwrites an earlier value.
         */
        private boolean getHeightVal(World world, int i, int x1, int z1, int[] harr) {
            for (IDBBPair p : generated) {
                if (p.bb.func_175898_b(new Vec3i(x1, 1, z1))) {
                    int h = world.func_175672_r(new BlockPos(x1, 0, z1)).func_177956_o();
                    h = adjustHeight(world, h, x1, z1);
                    if(harr[i] < 0)
                        harr[i] = h;
                    return true;
                }
            }
            for (IDBBPair p : ungenerated) {
                if (p.bb.func_175898_b(new Vec3i(x1, 1, z1))) {
                    int h = world.func_175672_r(new BlockPos(x1, 0, z1)).func_177956_o();
                    h = adjustHeight(world, h, x1, z1);
                    if(harr[i] < 0)
                        harr[i] = h;
                    return true;
                }
            }
            return false;
        }
    }

    public static class WallEx extends StructureComponentFromJson {

        /**
         * Places a single wall-segment template at a height the caller already measured. There is
         * no random source, and rotate becomes orientation 1 or 0.
         */
        public WallEx(String jsonFile, int componentType, int x, int y, int z, boolean rotate) {
            super(jsonFile, null, componentType, x, z, rotate ? 1 : 0, 0);
            this.y = y;
        }

        /**
         * Returns a fixed 32 rather than probing terrain; the constructor sets y directly from the
         * Wall's sample.
         */
        @Override
        protected int calculateYPos(World world) {
            return 32;
        }
    }

    /**
     * The template pieces below all follow this shape. The one-argument constructor serves
     * reloading from NBT, and the other places the template at x, z with a rotation.
     */
    public static class Corner extends StructureComponentFromJson {

        private static final String RES = "/assets/taoland/structures/gt/corner.json";

        public Corner() {
            super(RES);
        }

        public Corner(Random rand, int componentType, int x, int z, int rotate) {
            super(RES, rand, componentType, x, z, rotate, 0);
        }

    }

    public static class Gate extends StructureComponentFromJson {

        private static final String RES = "/assets/taoland/structures/gt/gate.json";

        public Gate() {
            super(RES);
        }

        public Gate(Random rand, int componentType, int x, int z, int rotate) {
            super(RES, rand, componentType, x, z, rotate, 0);
        }

    }


    public static class Turret extends StructureComponentFromJson {

        private static final String RES = "/assets/taoland/structures/gt/turret.json";

        public Turret() {
            super(RES);
        }

        public Turret(Random rand, int componentType, int x, int z, int rotate) {
            super(RES, rand, componentType, x, z, rotate, 0);
        }

    }

    public static class Well extends StructureComponentFromJson {

        private static final String RES = "/assets/taoland/structures/gt/well.json";

        public Well() {
            super(RES);
        }

        /**
         * Unlike the others, takes no rotation and uses the shorter superclass constructor.
         */
        public Well(Random rand, int componentType, int x, int z) {
            super(RES, rand, componentType, x, z);
        }

    }

    public static class House1 extends StructureComponentFromJson {

        private static final String RES = "/assets/taoland/structures/gt/house1.json";

        public House1() {
            super(RES);
        }

        public House1(Random rand, int componentType, int x, int z, int rotate) {
            super(RES, rand, componentType, x, z, rotate, 0);
        }

    }

    public static class House2 extends StructureComponentFromJson {

        private static final String RES = "/assets/taoland/structures/gt/house2.json";

        public House2() {
            super(RES);
        }

        public House2(Random rand, int componentType, int x, int z, int rotate) {
            super(RES, rand, componentType, x, z, rotate, 0);
        }

    }

    public static class House3 extends StructureComponentFromJson {

        private static final String RES = "/assets/taoland/structures/gt/house3.json";

        public House3() {
            super(RES);
        }

        public House3(Random rand, int componentType, int x, int z, int rotate) {
            super(RES, rand, componentType, x, z, rotate, 0);
        }

    }

    public static class House4 extends StructureComponentFromJson {

        private static final String RES = "/assets/taoland/structures/gt/house4.json";

        public House4() {
            super(RES);
        }

        public House4(Random rand, int componentType, int x, int z, int rotate) {
            super(RES, rand, componentType, x, z, rotate, 0);
        }

    }

    public static class House5 extends StructureComponentFromJson {

        private static final String RES = "/assets/taoland/structures/gt/house5.json";

        public House5() {
            super(RES);
        }

        public House5(Random rand, int componentType, int x, int z, int rotate) {
            super(RES, rand, componentType, x, z, rotate, 0);
        }

    }

    public static class Hall extends StructureComponentFromJson {

        private static final String RES = "/assets/taoland/structures/gt/hall.json";

        public Hall() {
            super(RES);
        }

        public Hall(Random rand, int x, int z) {
            super(RES, rand, 0, x, z);
        }

        @Override
        public boolean func_74875_a(World world, Random rand, StructureBoundingBox bounds) {
            boolean b = super.func_74875_a(world, rand, bounds);
            int nx = x + 1 - mirror;
            if (bounds.func_175898_b(new Vec3i(nx, y + 3, z - 5))) {
                EntitySkeletonGeneral general = new EntitySkeletonGeneral(world, TaoLandModConfig.instance().dimensionId, nx, y + 3, z - 5);
                general.func_70107_b(nx, y + 3, z - 5);
                general.func_180482_a(world.func_175649_E(new BlockPos(nx, y + 3, z - 5)), null);
                world.func_72838_d(general);
            }
            return b;
        }
    }

    public static class Road extends StructureComponent {

        /**
         * Chance, per column, that sand in the road box is turned into bricks; 0.3 paves about 30
         * percent of the columns.
         */
        private float capacity;

        public Road() {
        }

        public Road(int xmin, int zmin, int xmax, int zmax, float capacity) {
            field_74887_e = new StructureBoundingBox(xmin, zmin, xmax, zmax);
            this.capacity = capacity;
        }

        @Override
        protected void func_143012_a(NBTTagCompound nbt) {
            nbt.func_74776_a("capacity", capacity);
        }

        @Override
        protected void func_143011_b(NBTTagCompound nbt) {
            capacity = nbt.func_74760_g("capacity");
        }

        @Override
        public boolean func_74875_a(World world, Random rand, StructureBoundingBox bb) {
            for (int i = bb.field_78897_a; i <= bb.field_78893_d; i++) {
                for (int j= bb.field_78896_c; j <= bb.field_78892_f; j++) {
                    if (field_74887_e.func_175898_b(new Vec3i(i, 1, j)) && rand.nextFloat() <= capacity) {
                        int h = world.func_175672_r(new BlockPos(i, 0, j)).func_177956_o() - 1;
                        BlockPos pos = new BlockPos(i, h, j);
                        if (world.func_180495_p(pos).func_177230_c() == TaoLandBlocks.gebiSand) {
                            world.func_180501_a(pos, TaoLandBlocks.gebiBricks.func_176203_a(0), 2);
                        }
                    }
                }
            }
            return true;
        }
    }
}
