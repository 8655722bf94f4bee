// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.fml.common.registry.FMLControlledNamespacedRegistry;

public class Block {

    /** Every block by registry name: Blocks registers the vanilla ones, GameRegistry the mod's. */
    public static final FMLControlledNamespacedRegistry field_149771_c = new FMLControlledNamespacedRegistry();

    public static final SoundType field_149769_e = new SoundType("stone", 1.0F, 1.0F);
    public static final SoundType field_149766_f = new SoundType("wood", 1.0F, 1.0F);
    public static final SoundType field_149779_h = new SoundType("grass", 1.0F, 1.0F);
    public static final SoundType field_149777_j = new SoundType("stone", 1.0F, 1.5F);
    public static final SoundType field_149778_k = new SoundType("stone", 1.0F, 1.0F);
    public static final SoundType field_149776_m = new SoundType("sand", 1.0F, 1.0F);

    static {
        // Loading Block loads the vanilla blocks too, so their names are in the registry early.
        Object vanilla = Blocks.field_150350_a;
    }

    protected final Material field_149764_J;
    protected final BlockState field_176227_L;
    private IBlockState defaultState;

    protected boolean field_149783_u;
    public SoundType field_149762_H = field_149769_e;

    float field_149782_v;
    float field_149781_w;
    private String unlocalizedName = "null";
    private boolean tickRandomly;
    private final Map<String, Integer> harvestLevels = new HashMap<String, Integer>();

    private double minX = 0.0D;
    private double minY = 0.0D;
    private double minZ = 0.0D;
    private double maxX = 1.0D;
    private double maxY = 1.0D;
    private double maxZ = 1.0D;

    public Block(Material material) {
        this.field_149764_J = material;
        // Subclasses may read their own overrides here, before their fields are set.
        this.field_176227_L = func_180661_e();
        this.defaultState = field_176227_L.func_177621_b();
    }

    // ===== registry =====

    /** The block registered under the name ("stone" or "minecraft:stone"), or null. */
    public static Block func_149684_b(String name) {
        // Looks up names only. The host's method also accepts a numeric id string.
        return (Block) field_149771_c.func_82594_a(new ResourceLocation(name));
    }

    public static int func_149682_b(Block block) {
        return field_149771_c.func_148757_b(block);
    }

    /** Block id in the low 12 bits, metadata above. */
    public static int func_176210_f(IBlockState state) {
        Block block = state.func_177230_c();
        return func_149682_b(block) + (block.func_176201_c(state) << 12);
    }

    /** The block an item places, found by asking Item for the item of each registered block. */
    public static Block func_149634_a(Item item) {
        if (item == null) {
            return null;
        }
        for (Object key : field_149771_c.func_148742_b()) {
            Block block = (Block) field_149771_c.func_82594_a(key);
            if (Item.func_150898_a(block) == item) {
                return block;
            }
        }
        return null;
    }

    // ===== setters used while building blocks =====

    public Block func_149663_c(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public Block func_149711_c(float hardness) {
        this.field_149782_v = hardness;
        if (field_149781_w < hardness * 5.0F) {
            field_149781_w = hardness * 5.0F;
        }
        return this;
    }

    public Block func_149752_b(float resistance) {
        this.field_149781_w = resistance * 3.0F;
        return this;
    }

    public Block func_149672_a(SoundType sound) {
        this.field_149762_H = sound;
        return this;
    }

    /**
     * The tab is ignored here, while the host stores it on the block.
     */
    public Block func_149647_a(CreativeTabs tab) {
        return this;
    }

    /**
     * The light value is ignored here, unlike the host, which stores it as a level from 0 to 15.
     */
    public Block func_149715_a(float light) {
        return this;
    }

    public Block func_149675_a(boolean tickRandomly) {
        this.tickRandomly = tickRandomly;
        return this;
    }

    /**
     * Does nothing here, unlike the host, which turns off stats for the block.
     */
    public Block func_149649_H() {
        return this;
    }

    public void setHarvestLevel(String toolClass, int level) {
        harvestLevels.put(toolClass, level);
    }

    public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    protected final void func_180632_j(IBlockState state) {
        this.defaultState = state;
    }

    // ===== getters =====

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    public Material func_149688_o() {
        return field_149764_J;
    }

    public MapColor func_180659_g(IBlockState state) {
        return field_149764_J.func_151565_r();
    }

    public final IBlockState func_176223_P() {
        return defaultState;
    }

    public BlockState func_176194_O() {
        return field_176227_L;
    }

    public float func_149638_a(Entity exploder) {
        return field_149781_w / 5.0F;
    }

    /**
     * Follows the material here, while the host's base block returns true.
     */
    public boolean func_149662_c() {
        return field_149764_J.func_76218_k();
    }

    /**
     * Follows the material here, while the host's base block returns true.
     */
    public boolean func_149686_d() {
        return field_149764_J.func_76220_a();
    }

    public boolean func_176212_b(IBlockAccess world, BlockPos pos, EnumFacing side) {
        return world.func_180495_p(pos).func_177230_c().func_149688_o().func_76220_a();
    }

    public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) {
        return func_149662_c() && func_149686_d();
    }

    /** Whether the world gives this block random ticks. */
    public boolean func_149653_t() {
        return tickRandomly;
    }

    public boolean isAir(IBlockAccess world, BlockPos pos) {
        return field_149764_J == Material.field_151579_a;
    }

    public boolean isLeaves(IBlockAccess world, BlockPos pos) {
        return field_149764_J == Material.field_151584_j;
    }

    public boolean isToolEffective(String type, IBlockState state) {
        return harvestLevels.containsKey(type);
    }

    // ===== states and metadata =====

    protected BlockState func_180661_e() {
        return new BlockState(this, new IProperty[0]);
    }

    public IBlockState func_176203_a(int meta) {
        return func_176223_P();
    }

    public int func_176201_c(IBlockState state) {
        // Always 0 here. The host throws for a state that has properties when the block does not
        // override this.
        return 0;
    }

    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state;
    }

    public IBlockState getExtendedState(IBlockState state, IBlockAccess world, BlockPos pos) {
        return state;
    }

    // ===== placing, using, breaking =====

    public boolean func_176200_f(World world, BlockPos pos) {
        return field_149764_J.func_76222_j();
    }

    public boolean func_176196_c(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos);
    }

    public boolean func_176193_a(World world, BlockPos pos, EnumFacing side, ItemStack stack) {
        return func_176196_c(world, pos);
    }

    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return func_176203_a(meta);
    }

    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumFacing side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
    }

    public void func_176204_a(World world, BlockPos pos, IBlockState state, Block neighborBlock) {
    }

    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
    }

    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
    }

    public void func_180654_a(IBlockAccess world, BlockPos pos) {
    }

    /** The bounds box at the position; none for air, liquids and other non-solid replaceable blocks. */
    public AxisAlignedBB func_180640_a(World world, BlockPos pos, IBlockState state) {
        // The host's base method gives the bounds box for any material and leaves null to
        // subclasses such as air and liquids.
        if (!field_149764_J.func_76220_a() && field_149764_J.func_76222_j()) {
            return null;
        }
        func_180654_a(world, pos);
        return boundsAt(pos);
    }

    /** Where the segment from start to end enters the block's bounds, or null. */
    public MovingObjectPosition func_180636_a(World world, BlockPos pos, Vec3 start, Vec3 end) {
        func_180654_a(world, pos);
        MovingObjectPosition hit = boundsAt(pos).func_72327_a(start, end);
        return hit == null ? null : new MovingObjectPosition(hit.field_72307_f, hit.field_178784_b, pos);
    }

    private AxisAlignedBB boundsAt(BlockPos pos) {
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();
        return new AxisAlignedBB(x + minX, y + minY, z + minZ, x + maxX, y + maxY, z + maxZ);
    }

    // ===== drops =====

    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return Item.func_150898_a(this);
    }

    public int func_180651_a(IBlockState state) {
        return 0;
    }

    public int func_149745_a(Random rand) {
        return 1;
    }

    public int func_149679_a(int fortune, Random rand) {
        return func_149745_a(rand);
    }

    public int quantityDropped(IBlockState state, int fortune, Random rand) {
        return func_149679_a(fortune, rand);
    }

    /** What breaking the block drops: quantityDropped stacks of the dropped item and damage. */
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        List<ItemStack> ret = new ArrayList<ItemStack>();
        Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
        int count = quantityDropped(state, fortune, rand);
        for (int i = 0; i < count; i++) {
            Item item = func_180660_a(state, rand, fortune);
            if (item != null) {
                ret.add(new ItemStack(item, 1, func_180651_a(state)));
            }
        }
        return ret;
    }

    public int getExpDrop(IBlockAccess world, BlockPos pos, int fortune) {
        return 0;
    }

    /** Spawns the drops as item entities (server side only). */
    public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) {
        if (world.field_72995_K) {
            return;
        }
        for (ItemStack stack : getDrops(world, pos, state, fortune)) {
            func_180635_a(world, pos, stack);
        }
    }

    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        if (!world.field_72995_K && stack != null) {
            // Drops at the exact centre, with no gamerule check. The host offsets each drop
            // randomly and honours doTileDrops.
            EntityItem item = new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, stack);
            world.func_72838_d(item);
        }
    }

    /** The stack a silk-touch or pick would give: one of the item with the state's metadata. */
    protected ItemStack func_180643_i(IBlockState state) {
        Item item = Item.func_150898_a(this);
        // Uses the metadata for any item here. The host does so only for items with subtypes and
        // uses 0 otherwise.
        return item == null ? null : new ItemStack(item, 1, func_176201_c(state));
    }

    public int func_176222_j(World world, BlockPos pos) {
        return func_180651_a(world.func_180495_p(pos));
    }

    public Item func_180665_b(World world, BlockPos pos) {
        return Item.func_150898_a(this);
    }

    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    // ===== plants =====

    /** Plains plants grow on grass and dirt, desert plants on sand. */
    public boolean canSustainPlant(IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
        // Knows only plains and desert plants on these three blocks. Forge also handles farmland,
        // clay, nether, cave, water and beach plants.
        EnumPlantType type = plantable.getPlantType(world, pos.func_177972_a(direction));
        if (type == EnumPlantType.Plains) {
            return this == Blocks.field_150349_c || this == Blocks.field_150346_d;
        }
        if (type == EnumPlantType.Desert) {
            return this == Blocks.field_150354_m;
        }
        return false;
    }

    /** A tree growing on grass turns it to dirt. */
    public void onPlantGrow(World world, BlockPos pos, BlockPos source) {
        // Forge turns farmland to dirt as well.
        if (this == Blocks.field_150349_c) {
            world.func_180501_a(pos, Blocks.field_150346_d.func_176223_P(), 2);
        }
    }

    // ===== client =====

    public int func_180644_h(IBlockState state) {
        return 0xFFFFFF;
    }

    public int func_180662_a(IBlockAccess world, BlockPos pos, int renderPass) {
        return 0xFFFFFF;
    }

    public EnumWorldBlockLayer func_180664_k() {
        return EnumWorldBlockLayer.SOLID;
    }

    public boolean func_176225_a(IBlockAccess world, BlockPos pos, EnumFacing side) {
        // Always true here. The host hides a side depending on the neighbouring block.
        return true;
    }

    public EnumOffsetType func_176218_Q() {
        return EnumOffsetType.NONE;
    }

    public void func_180655_c(World world, BlockPos pos, IBlockState state, Random rand) {
    }

    public int func_149645_b() {
        return 3;
    }

    /** The horizontal facing the placer looks along, from its yaw. */
    static EnumFacing placerFacing(EntityLivingBase placer) {
        EnumFacing[] byQuarter = {EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.NORTH, EnumFacing.EAST};
        return placer == null ? EnumFacing.NORTH : byQuarter[MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3];
    }

    @Override
    public String toString() {
        Object name = field_149771_c.func_177774_c(this);
        return "Block{" + (name != null ? name : unlocalizedName) + "}";
    }

    public enum EnumOffsetType {
        NONE,
        XZ,
        XYZ
    }

    public static class SoundType {

        private final String name;
        private final float volume;
        private final float frequency;

        public SoundType(String name, float volume, float frequency) {
            this.name = name;
            this.volume = volume;
            this.frequency = frequency;
        }

        public float func_150497_c() {
            return volume;
        }

        public float func_150494_d() {
            return frequency;
        }

        public String func_150496_b() {
            return "dig." + name;
        }
    }
}
