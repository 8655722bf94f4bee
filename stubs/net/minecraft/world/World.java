// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import com.google.common.base.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.profiler.Profiler;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.storage.WorldInfo;

/**
 * A world: block states by position (air where nothing is stored), tile entities, the loaded
 * entities, chunks generated on request, block light and the time and seed kept in the
 * world info. Sounds, particles and redraw requests do nothing.
 */
public abstract class World implements IBlockAccess {

    public boolean field_72995_K;
    public Random field_73012_v = new Random();
    public final WorldProvider field_73011_w;
    public final Profiler field_72984_F = new Profiler();
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    public final List<Entity> field_73007_j = new ArrayList<Entity>();
    protected final WorldInfo field_72986_A;
    protected IChunkProvider field_73020_y;
    private final GameRules gameRules = new GameRules();
    private int skylightSubtracted;

    private final Map<Long, IBlockState> blocks = new HashMap<Long, IBlockState>();
    private final Map<Long, Integer> columnTops = new HashMap<Long, Integer>();
    private final Map<Long, TileEntity> tileEntities = new HashMap<Long, TileEntity>();
    private final Map<Long, Integer> blockLight = new HashMap<Long, Integer>();
    private final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();
    private final Set<Long> populated = new HashSet<Long>();
    /** The 16x16x16 sections (by their lowest corner) that have held a randomly ticking block. */
    private final Map<Long, BlockPos> tickingSections = new LinkedHashMap<Long, BlockPos>();

    protected World(WorldInfo info, WorldProvider provider, boolean client) {
        this.field_72986_A = info;
        this.field_73011_w = provider;
        this.field_72995_K = client;
        provider.func_76558_a(this);
        this.field_73020_y = provider.func_76555_c();
    }

    private static long key(int x, int y, int z) {
        return ((long) (x & 0x3FFFFFF) << 38) | ((long) (y & 0xFFF) << 26) | (long) (z & 0x3FFFFFF);
    }

    private static long key(BlockPos pos) {
        return key(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
    }

    private static long columnKey(int x, int z) {
        return ((long) x << 32) | (z & 0xFFFFFFFFL);
    }

    private static IBlockState air() {
        return Blocks.field_150350_a.func_176223_P();
    }

    // ---- blocks

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(key(pos));
        return state == null ? air() : state;
    }

    public boolean func_175623_d(BlockPos pos) {
        Block block = func_180495_p(pos).func_177230_c();
        return block == Blocks.field_150350_a || block.isAir(this, pos);
    }

    /**
     * Stores the state. A different block replaces the old one: the old block's break hook runs
     * and its tile entity goes, and a block with a tile entity gets a new one. Flag 1 notifies
     * the six neighbours; flag 2 (send to clients) has nothing to send to here.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        int y = pos.func_177956_o();
        // Only the height is checked, while the host also returns false for an x or z outside
        // -30,000,000 to 30,000,000.
        if (y < 0 || y >= 256) {
            return false;
        }
        if (state == null) {
            state = air();
        }
        IBlockState old = func_180495_p(pos);
        Block block = state.func_177230_c();
        Block oldBlock = old.func_177230_c();
        long k = key(pos);
        if (block == Blocks.field_150350_a) {
            blocks.remove(k);
        } else {
            blocks.put(k, state);
            noteTicking(pos, block);
            long ck = columnKey(pos.func_177958_n(), pos.func_177952_p());
            Integer top = columnTops.get(ck);
            if (top == null || top < y) {
                columnTops.put(ck, y);
            }
        }
        // The new block's add hook never runs here, while the host calls it on the server whenever
        // the block changes.
        if (oldBlock != block) {
            if (oldBlock != Blocks.field_150350_a) {
                oldBlock.func_180663_b(this, pos, old);
            }
            func_175713_t(pos);
            if (block instanceof ITileEntityProvider) {
                TileEntity te = ((ITileEntityProvider) block).func_149915_a(this, block.func_176201_c(state));
                if (te != null) {
                    func_175690_a(pos, te);
                }
            }
        }
        // Neighbours are notified on the client too, while the host notifies them only on the
        // server.
        if ((flags & 1) != 0) {
            func_175685_c(pos, block);
        }
        return true;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return func_180501_a(pos, state, 3);
    }

    public boolean func_175698_g(BlockPos pos) {
        return func_180501_a(pos, air(), 3);
    }

    /** Calls the neighbour-change hook of the block at each of the six neighbours. */
    public void func_175685_c(BlockPos pos, Block changed) {
        func_180496_d(pos.func_177976_e(), changed);
        func_180496_d(pos.func_177974_f(), changed);
        func_180496_d(pos.func_177977_b(), changed);
        func_180496_d(pos.func_177984_a(), changed);
        func_180496_d(pos.func_177978_c(), changed);
        func_180496_d(pos.func_177968_d(), changed);
    }

    /** Calls the neighbour-change hook of the block at pos. */
    public void func_180496_d(BlockPos pos, Block changed) {
        IBlockState state = func_180495_p(pos);
        Block block = state.func_177230_c();
        if (block != Blocks.field_150350_a) {
            block.func_176204_a(this, pos, state, changed);
        }
    }

    public boolean isSideSolid(BlockPos pos, EnumFacing side) {
        return isSideSolid(pos, side, false);
    }

    public boolean isSideSolid(BlockPos pos, EnumFacing side, boolean _default) {
        int y = pos.func_177956_o();
        if (y < 0 || y >= 256) {
            return _default;
        }
        return func_180495_p(pos).func_177230_c().isSideSolid(this, pos, side);
    }

    public boolean func_175677_d(BlockPos pos, boolean _default) {
        int y = pos.func_177956_o();
        if (y < 0 || y >= 256) {
            return _default;
        }
        return func_180495_p(pos).func_177230_c().func_149662_c();
    }

    /** Placement check: the block there must be replaceable and the new block fit there from that side. */
    public boolean func_175716_a(Block block, BlockPos pos, boolean skipCollision, EnumFacing side, Entity entity, ItemStack stack) {
        // skipCollision and entity are ignored, while the host also refuses the block where its
        // collision box would overlap an entity, unless skipCollision is set.
        Block existing = func_180495_p(pos).func_177230_c();
        return existing.func_176200_f(this, pos) && block.func_176193_a(this, pos, side, stack);
    }

    public boolean func_175660_a(EntityPlayer player, BlockPos pos) {
        return true;
    }

    /**
     * Does nothing, while the host updates the comparators next to pos here.
     */
    public void func_175666_e(BlockPos pos, Block block) {
    }

    public void func_175689_h(BlockPos pos) {
    }

    public void func_147458_c(int x1, int y1, int z1, int x2, int y2, int z2) {
    }

    // ---- heights

    /**
     * One above the highest block of the column that counts: with solidOnly, blocks with a
     * collision box and liquids; otherwise any block but plants. Leaves are skipped on request.
     */
    private int topY(int x, int z, boolean solidOnly, boolean skipLeaves) {
        Integer top = columnTops.get(columnKey(x, z));
        if (top == null) {
            return 0;
        }
        for (int y = top; y >= 0; y--) {
            IBlockState state = blocks.get(key(x, y, z));
            if (state == null) {
                continue;
            }
            Block block = state.func_177230_c();
            BlockPos p = new BlockPos(x, y, z);
            if (block == Blocks.field_150350_a || (skipLeaves && block.isLeaves(this, p))) {
                continue;
            }
            boolean counts = solidOnly
                    ? block instanceof BlockLiquid || block.func_180640_a(this, p, state) != null
                    : !(block instanceof BlockBush);
            if (counts) {
                return y + 1;
            }
        }
        return 0;
    }

    /** The position just above the highest block of the column, plants not counted. */
    public BlockPos func_175645_m(BlockPos pos) {
        // The host reads this from its height map, which counts only blocks that dim light, so
        // glass counts here but not there.
        return new BlockPos(pos.func_177958_n(), topY(pos.func_177958_n(), pos.func_177952_p(), false, false), pos.func_177952_p());
    }

    /** The position just above the highest solid or liquid block of the column, leaves not counted. */
    public BlockPos func_175672_r(BlockPos pos) {
        return new BlockPos(pos.func_177958_n(), topY(pos.func_177958_n(), pos.func_177952_p(), true, true), pos.func_177952_p());
    }

    /** The position just above the highest solid or liquid block of the column. */
    public BlockPos func_175725_q(BlockPos pos) {
        return new BlockPos(pos.func_177958_n(), topY(pos.func_177958_n(), pos.func_177952_p(), true, false), pos.func_177952_p());
    }

    public boolean func_175678_i(BlockPos pos) {
        return pos.func_177956_o() >= func_175645_m(pos).func_177956_o();
    }

    public boolean func_175710_j(BlockPos pos) {
        return func_175678_i(pos);
    }

    // ---- tile entities

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(key(pos));
    }

    public void func_175690_a(BlockPos pos, TileEntity te) {
        te.field_145850_b = this;
        te.field_174879_c = pos;
        tileEntities.put(key(pos), te);
    }

    /**
     * The tile entity is not invalidated here, while the host invalidates it before dropping it.
     */
    public void func_175713_t(BlockPos pos) {
        tileEntities.remove(key(pos));
    }

    // ---- biomes, chunks, generation

    public BiomeGenBase func_180494_b(BlockPos pos) {
        Chunk chunk = chunks.get(columnKey(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4));
        if (chunk != null) {
            int id = chunk.func_76605_m()[(pos.func_177952_p() & 15) << 4 | (pos.func_177958_n() & 15)] & 255;
            BiomeGenBase biome = BiomeGenBase.func_150568_d(id);
            if (id != 255 && biome != null) {
                return biome;
            }
        }
        return func_72959_q().func_180631_a(pos);
    }

    public WorldChunkManager func_72959_q() {
        return field_73011_w.field_76578_c;
    }

    public IChunkProvider func_72863_F() {
        return field_73020_y;
    }

    /**
     * The chunk at these chunk coordinates. A chunk not made yet is generated by the chunk
     * provider and its blocks are copied into the world; every chunk whose three neighbours in +x
     * and +z are then present is populated once.
     */
    public Chunk func_72964_e(int cx, int cz) {
        long k = columnKey(cx, cz);
        Chunk chunk = chunks.get(k);
        if (chunk != null) {
            return chunk;
        }
        chunk = field_73020_y.func_73154_d(cx, cz);
        chunks.put(k, chunk);
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                for (int y = 0; y < 256; y++) {
                    BlockPos pos = new BlockPos(cx * 16 + x, y, cz * 16 + z);
                    IBlockState state = chunk.func_177435_g(pos);
                    if (state != null && state.func_177230_c() != Blocks.field_150350_a) {
                        blocks.put(key(pos), state);
                        noteTicking(pos, state.func_177230_c());
                        long ck = columnKey(pos.func_177958_n(), pos.func_177952_p());
                        Integer top = columnTops.get(ck);
                        if (top == null || top < y) {
                            columnTops.put(ck, y);
                        }
                    }
                }
            }
        }
        for (int px = cx - 1; px <= cx; px++) {
            for (int pz = cz - 1; pz <= cz; pz++) {
                long pk = columnKey(px, pz);
                if (!populated.contains(pk) && chunks.containsKey(pk) && chunks.containsKey(columnKey(px + 1, pz))
                        && chunks.containsKey(columnKey(px, pz + 1)) && chunks.containsKey(columnKey(px + 1, pz + 1))) {
                    populated.add(pk);
                    field_73020_y.func_73153_a(field_73020_y, px, pz);
                }
            }
        }
        return chunk;
    }

    public Chunk func_175726_f(BlockPos pos) {
        return func_72964_e(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
    }

    public BlockPos func_180499_a(String name, BlockPos pos) {
        return field_73020_y.func_180513_a(this, name, pos);
    }

    // ---- seed, time, info

    public long func_72905_C() {
        return field_72986_A.func_76063_b();
    }

    public Random func_72843_D(int x, int z, int salt) {
        // Mixes the inputs differently from the host, so a position and salt give numbers other
        // than the host's for the same world seed.
        long seed = x * 0x9E3779B97F4A7C15L ^ z * 0xC2B2AE3D27D4EB4FL ^ (salt + func_72905_C()) * 0x165667B19E3779F9L;
        field_73012_v.setSeed(seed);
        return field_73012_v;
    }

    public WorldInfo func_72912_H() {
        return field_72986_A;
    }

    public long func_72820_D() {
        return field_72986_A.func_76073_f();
    }

    public long func_82737_E() {
        return field_72986_A.func_82573_f();
    }

    public GameRules func_82736_K() {
        return gameRules;
    }

    public EnumDifficulty func_175659_aa() {
        return field_72986_A.func_176130_y();
    }

    public DifficultyInstance func_175649_E(BlockPos pos) {
        // pos is ignored, while the host also weighs the world's age, how long players stayed in
        // the chunk and the moon phase.
        return new DifficultyInstance(func_175659_aa());
    }

    public boolean func_72911_I() {
        return field_72986_A.func_76061_m();
    }

    public BlockPos func_175694_M() {
        return new BlockPos(field_72986_A.func_76079_c(), field_72986_A.func_76075_d(), field_72986_A.func_76074_e());
    }

    // ---- light

    public int func_175642_b(EnumSkyBlock type, BlockPos pos) {
        if (type == EnumSkyBlock.SKY) {
            // Sky light is all or nothing here, set by the column height, while the host spreads
            // it so it fades under overhangs.
            return func_175678_i(pos) ? 15 : 0;
        }
        // Holds only values set through func_175653_a, so glowing blocks give no light here, while
        // the host spreads their light.
        Integer light = blockLight.get(key(pos));
        return light == null ? 0 : light;
    }

    public void func_175653_a(EnumSkyBlock type, BlockPos pos, int value) {
        // Sky light values are dropped here, while the host stores them too.
        if (type == EnumSkyBlock.BLOCK) {
            blockLight.put(key(pos), value);
        }
    }

    /** Drops a block light value set at pos, so the normal value applies again. */
    public boolean func_180500_c(EnumSkyBlock type, BlockPos pos) {
        if (type == EnumSkyBlock.BLOCK) {
            blockLight.remove(key(pos));
        }
        return true;
    }

    public int func_175671_l(BlockPos pos) {
        int sky = func_175642_b(EnumSkyBlock.SKY, pos) - skylightSubtracted;
        return Math.max(Math.max(sky, 0), func_175642_b(EnumSkyBlock.BLOCK, pos));
    }

    public int func_175657_ab() {
        return skylightSubtracted;
    }

    public void func_175692_b(int value) {
        skylightSubtracted = value;
    }

    // ---- weather checks

    private boolean cold(BlockPos pos) {
        return func_180494_b(pos).func_180626_a(pos) <= 0.15F;
    }

    /** Still or flowing water at pos in a cold biome. */
    public boolean func_175670_e(BlockPos pos, boolean noWaterAdj) {
        int y = pos.func_177956_o();
        // noWaterAdj, block light and the water level are ignored, while the host needs block
        // light under 10 and a source block, and with noWaterAdj set refuses water that has water
        // on all four sides.
        if (y < 0 || y >= 256 || !cold(pos)) {
            return false;
        }
        Block block = func_180495_p(pos).func_177230_c();
        return block == Blocks.field_150355_j || block == Blocks.field_150358_i;
    }

    /** Air at pos over a solid block in a cold biome. */
    public boolean func_175708_f(BlockPos pos, boolean checkLight) {
        int y = pos.func_177956_o();
        // checkLight is ignored. In the host a false checkLight makes any cold position true, and
        // a true one also needs block light under 10 and a spot where a snow layer can be placed.
        if (y < 1 || y >= 256 || !cold(pos) || !func_175623_d(pos)) {
            return false;
        }
        BlockPos below = pos.func_177977_b();
        return func_180495_p(below).func_177230_c().isSideSolid(this, below, EnumFacing.UP);
    }

    // ---- entities

    public boolean func_72838_d(Entity entity) {
        if (!field_72996_f.contains(entity)) {
            field_72996_f.add(entity);
        }
        if (entity instanceof EntityPlayer && !field_73010_i.contains(entity)) {
            field_73010_i.add((EntityPlayer) entity);
        }
        return true;
    }

    public void func_72900_e(Entity entity) {
        // Riders and mounts are not dismounted here, unlike in the host.
        entity.func_70106_y();
        field_72996_f.remove(entity);
        field_73010_i.remove(entity);
    }

    public boolean func_72942_c(Entity entity) {
        field_73007_j.add(entity);
        return true;
    }

    /** The client's handling of an entity status byte, run straight on the entity. */
    public void func_72960_a(Entity entity, byte state) {
        entity.func_70103_a(state);
    }

    public Entity func_73045_a(int id) {
        for (Entity e : field_72996_f) {
            if (e.func_145782_y() == id) {
                return e;
            }
        }
        return null;
    }

    public EntityPlayer func_152378_a(UUID id) {
        for (EntityPlayer p : field_73010_i) {
            if (id.equals(p.func_110124_au())) {
                return p;
            }
        }
        return null;
    }

    private static boolean intersects(AxisAlignedBB a, AxisAlignedBB b) {
        return a.field_72336_d > b.field_72340_a && a.field_72340_a < b.field_72336_d
                && a.field_72337_e > b.field_72338_b && a.field_72338_b < b.field_72337_e
                && a.field_72334_f > b.field_72339_c && a.field_72339_c < b.field_72334_f;
    }

    /** Live entities of the class whose boxes meet the box and that the filter accepts. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_175647_a(Class<?> clazz, AxisAlignedBB box, Predicate<? super T> filter) {
        List<T> result = new ArrayList<T>();
        for (Entity e : new ArrayList<Entity>(field_72996_f)) {
            if (!e.field_70128_L && clazz.isInstance(e) && intersects(e.func_174813_aQ(), box)) {
                T t = (T) e;
                if (filter == null || filter.apply(t)) {
                    result.add(t);
                }
            }
        }
        return result;
    }

    public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB box) {
        return func_175647_a(clazz, box, null);
    }

    public List<Entity> func_72839_b(final Entity except, AxisAlignedBB box) {
        return func_175647_a(Entity.class, box, new Predicate<Entity>() {
            public boolean apply(Entity e) {
                return e != except;
            }
        });
    }

    public Entity func_72857_a(Class<? extends Entity> clazz, AxisAlignedBB box, Entity from) {
        Entity nearest = null;
        double best = Double.MAX_VALUE;
        for (Entity e : func_72872_a(clazz, box)) {
            if (e == from) {
                continue;
            }
            double dx = e.field_70165_t - from.field_70165_t;
            double dy = e.field_70163_u - from.field_70163_u;
            double dz = e.field_70161_v - from.field_70161_v;
            double d = dx * dx + dy * dy + dz * dz;
            if (d <= best) {
                best = d;
                nearest = e;
            }
        }
        return nearest;
    }

    /** The nearest player within distance of the point; a negative distance means any. */
    public EntityPlayer func_72977_a(double x, double y, double z, double distance) {
        EntityPlayer nearest = null;
        double best = Double.MAX_VALUE;
        // Spectating players are not skipped here, while the host's search passes over them.
        for (EntityPlayer p : field_73010_i) {
            double dx = p.field_70165_t - x;
            double dy = p.field_70163_u - y;
            double dz = p.field_70161_v - z;
            double d = dx * dx + dy * dy + dz * dz;
            if ((distance < 0 || d < distance * distance) && d < best) {
                best = d;
                nearest = p;
            }
        }
        return nearest;
    }

    public EntityPlayer func_72890_a(Entity entity, double distance) {
        return func_72977_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, distance);
    }

    /** Collision boxes of the blocks that meet the box. */
    public List<AxisAlignedBB> func_72945_a(Entity entity, AxisAlignedBB box) {
        // Each block adds at most one box and entities add none, while the host lets a block add
        // several boxes and also adds the collision boxes of entities.
        List<AxisAlignedBB> result = new ArrayList<AxisAlignedBB>();
        int x1 = (int) Math.floor(box.field_72340_a), x2 = (int) Math.floor(box.field_72336_d);
        int y1 = (int) Math.floor(box.field_72338_b), y2 = (int) Math.floor(box.field_72337_e);
        int z1 = (int) Math.floor(box.field_72339_c), z2 = (int) Math.floor(box.field_72334_f);
        for (int x = x1; x <= x2; x++) {
            for (int y = y1; y <= y2; y++) {
                for (int z = z1; z <= z2; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    IBlockState state = func_180495_p(pos);
                    Block block = state.func_177230_c();
                    if (block == Blocks.field_150350_a) {
                        continue;
                    }
                    AxisAlignedBB bb = block.func_180640_a(this, pos, state);
                    if (bb != null && intersects(bb, box)) {
                        result.add(bb);
                    }
                }
            }
        }
        return result;
    }

    /** Water in the box; no push is applied. */
    public boolean func_72918_a(AxisAlignedBB box, net.minecraft.block.material.Material material, Entity entity) {
        int x1 = (int) Math.floor(box.field_72340_a), x2 = (int) Math.floor(box.field_72336_d);
        int y1 = (int) Math.floor(box.field_72338_b), y2 = (int) Math.floor(box.field_72337_e);
        int z1 = (int) Math.floor(box.field_72339_c), z2 = (int) Math.floor(box.field_72334_f);
        for (int x = x1; x <= x2; x++) {
            for (int y = y1; y <= y2; y++) {
                for (int z = z1; z <= z2; z++) {
                    if (func_180495_p(new BlockPos(x, y, z)).func_177230_c().func_149688_o() == material) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Steps block by block from start to end and returns the first hit a block reports. Air is
     * skipped, liquids unless stopOnLiquid, blocks without a collision box when ignoreNoBox.
     */
    public MovingObjectPosition func_147447_a(Vec3 start, Vec3 end, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLast) {
        double x = start.field_72450_a, y = start.field_72448_b, z = start.field_72449_c;
        double dx = end.field_72450_a - x, dy = end.field_72448_b - y, dz = end.field_72449_c - z;
        int bx = (int) Math.floor(x), by = (int) Math.floor(y), bz = (int) Math.floor(z);
        int ex = (int) Math.floor(end.field_72450_a), ey = (int) Math.floor(end.field_72448_b), ez = (int) Math.floor(end.field_72449_c);
        int sx = dx > 0 ? 1 : -1, sy = dy > 0 ? 1 : -1, sz = dz > 0 ? 1 : -1;
        double tdx = dx == 0 ? Double.MAX_VALUE : Math.abs(1 / dx);
        double tdy = dy == 0 ? Double.MAX_VALUE : Math.abs(1 / dy);
        double tdz = dz == 0 ? Double.MAX_VALUE : Math.abs(1 / dz);
        double tx = dx == 0 ? Double.MAX_VALUE : ((dx > 0 ? bx + 1 - x : x - bx) * tdx);
        double ty = dy == 0 ? Double.MAX_VALUE : ((dy > 0 ? by + 1 - y : y - by) * tdy);
        double tz = dz == 0 ? Double.MAX_VALUE : ((dz > 0 ? bz + 1 - z : z - bz) * tdz);
        // returnLast is ignored and up to 1000 blocks are stepped, while the host steps at most
        // 200 and with returnLast gives a miss result at the last block passed instead of null.
        for (int steps = 0; steps < 1000; steps++) {
            BlockPos pos = new BlockPos(bx, by, bz);
            IBlockState state = func_180495_p(pos);
            Block block = state.func_177230_c();
            boolean skip = block == Blocks.field_150350_a
                    || (block instanceof BlockLiquid && !stopOnLiquid)
                    || (ignoreNoBox && block.func_180640_a(this, pos, state) == null);
            if (!skip) {
                MovingObjectPosition hit = block.func_180636_a(this, pos, start, end);
                if (hit != null) {
                    return hit;
                }
            }
            if (bx == ex && by == ey && bz == ez) {
                break;
            }
            if (tx <= ty && tx <= tz) {
                if (tx > 1) break;
                bx += sx;
                tx += tdx;
            } else if (ty <= tz) {
                if (ty > 1) break;
                by += sy;
                ty += tdy;
            } else {
                if (tz > 1) break;
                bz += sz;
                tz += tdz;
            }
        }
        return null;
    }

    /**
     * An explosion: every other live entity within twice the strength is hurt and pushed away,
     * the more the closer it is; with smoking set, every block but bedrock within the strength
     * turns to air as well.
     */
    public void func_72876_a(Entity source, double x, double y, double z, float strength, boolean smoking) {
        if (field_72995_K) {
            return;
        }
        double reach = strength * 2.0D;
        if (reach > 0.0D) {
            AxisAlignedBB box = new AxisAlignedBB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1);
            for (Entity e : func_72839_b(source, box)) {
                double dx = e.field_70165_t - x;
                double dy = e.field_70163_u - y;
                double dz = e.field_70161_v - z;
                double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
                if (d > reach) {
                    continue;
                }
                double impact = 1.0D - d / reach;
                DamageSource damage = source instanceof EntityLivingBase
                        ? new EntityDamageSource("explosion.player", source).func_94540_d()
                        : new DamageSource("explosion").func_94540_d();
                // Damage and push ignore how exposed the entity is, while the host scales both by
                // the share of rays that reach the entity and cuts the push for blast protection.
                e.func_70097_a(damage, (float) (int) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D));
                if (d > 0.0D) {
                    e.field_70159_w += dx / d * impact;
                    e.field_70181_x += dy / d * impact;
                    e.field_70179_y += dz / d * impact;
                }
            }
        }
        if (!smoking) {
            return;
        }
        // Blocks break by distance alone, nothing drops and no block shields another, while the
        // host traces rays that lose strength through each block by its resistance and drops some
        // of the broken blocks.
        int r = (int) Math.ceil(strength);
        for (int i = -r; i <= r; i++) {
            for (int j = -r; j <= r; j++) {
                for (int k = -r; k <= r; k++) {
                    if (i * i + j * j + k * k <= strength * strength) {
                        BlockPos pos = new BlockPos((int) Math.floor(x) + i, (int) Math.floor(y) + j, (int) Math.floor(z) + k);
                        Block block = func_180495_p(pos).func_177230_c();
                        if (block != Blocks.field_150350_a && block != Blocks.field_150357_h) {
                            func_175698_g(pos);
                        }
                    }
                }
            }
        }
    }

    // ---- sounds and particles: nothing to play or draw

    public void func_72956_a(Entity entity, String sound, float volume, float pitch) {
    }

    public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) {
    }

    public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean delayed) {
    }

    public void func_175718_b(int type, BlockPos pos, int data) {
    }

    public void func_180498_a(EntityPlayer player, int type, BlockPos pos, int data) {
    }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double vx, double vy, double vz, int... params) {
    }

    // ---- ticking, as the host's game loop would call it

    private void noteTicking(BlockPos pos, Block block) {
        if (block.func_149653_t()) {
            int x = pos.func_177958_n() >> 4, y = pos.func_177956_o() >> 4, z = pos.func_177952_p() >> 4;
            long k = key(x, y, z);
            if (!tickingSections.containsKey(k)) {
                tickingSections.put(k, new BlockPos(x << 4, y << 4, z << 4));
            }
        }
    }

    /**
     * One world tick: the clocks advance and, on the server, three random positions of each
     * section holding randomly ticking blocks get a tick.
     */
    public void func_72835_b() {
        // Scheduled block updates, weather and mob spawning do not run here, and every noted
        // section ticks, while the host ticks only those near players.
        field_72986_A.func_82572_b(field_72986_A.func_82573_f() + 1);
        field_72986_A.func_76068_b(field_72986_A.func_76073_f() + 1);
        if (field_72995_K) {
            return;
        }
        for (BlockPos corner : new ArrayList<BlockPos>(tickingSections.values())) {
            for (int i = 0; i < 3; i++) {
                BlockPos pos = corner.func_177982_a(field_73012_v.nextInt(16), field_73012_v.nextInt(16), field_73012_v.nextInt(16));
                IBlockState state = func_180495_p(pos);
                if (state.func_177230_c().func_149653_t()) {
                    state.func_177230_c().func_180650_b(this, pos, state, field_73012_v);
                }
            }
        }
    }

    /** Updates each live entity once and carries riders on their mounts, then drops the dead ones. */
    public void func_72939_s() {
        // Tile entities are never updated here, while the host also ticks the tile entities that
        // tick.
        for (Entity e : new ArrayList<Entity>(field_72996_f)) {
            if (!e.field_70128_L) {
                // A riding entity gets this plain update too, while the host gives it its riding
                // update instead.
                e.func_70071_h_();
            }
        }
        // A rider is carried: it ends the tick where its mount holds it.
        for (Entity e : field_72996_f) {
            Entity mount = e.field_70154_o;
            if (!e.field_70128_L && mount != null && !mount.field_70128_L) {
                // The rider's own Y offset is not added here, while the host adds it when it
                // places a rider.
                e.func_70107_b(mount.field_70165_t, mount.field_70163_u + mount.func_70042_X(), mount.field_70161_v);
            }
        }
        for (Iterator<Entity> it = field_72996_f.iterator(); it.hasNext();) {
            Entity e = it.next();
            if (e.field_70128_L) {
                it.remove();
                field_73010_i.remove(e);
            }
        }
    }
}
