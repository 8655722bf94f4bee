// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.player;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatBase;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

/**
 * A player: inventory, capabilities, food, experience, the item in use, stats by a plain map,
 * and item pickup from what it touches.
 */
public abstract class EntityPlayer extends EntityLivingBase {

    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public Container field_71070_bA;
    public int field_71068_ca;
    public int field_71067_cb;
    public float field_71106_cc;
    protected FoodStats foodStats = new FoodStats();
    private final String name;
    private final Map<StatBase, Integer> stats = new HashMap<StatBase, Integer>();
    private final Map<Integer, BlockPos> spawnChunks = new HashMap<Integer, BlockPos>();
    private ItemStack itemInUse;
    private int itemInUseCount;

    public EntityPlayer(World worldIn, String name) {
        super(worldIn);
        this.name = name;
        this.func_70659_e(0.1F);
    }

    public String func_70005_c_() {
        return name;
    }

    /**
     * This is fixed here; Minecraft lowers the eye height while the player sneaks or sleeps.
     */
    public float func_70047_e() {
        return 1.62F;
    }

    public FoodStats func_71024_bL() {
        return foodStats;
    }

    // ---- equipment

    public ItemStack func_70694_bm() {
        return field_71071_by.func_70448_g();
    }

    public ItemStack func_71045_bC() {
        return field_71071_by.func_70448_g();
    }

    public ItemStack func_71124_b(int slot) {
        return slot == 0 ? field_71071_by.func_70448_g() : field_71071_by.field_70460_b[slot - 1];
    }

    public void func_70062_b(int slot, ItemStack stack) {
        if (slot == 0) {
            field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
        } else {
            field_71071_by.field_70460_b[slot - 1] = stack;
        }
    }

    public ItemStack func_82169_q(int slot) {
        return field_71071_by.field_70460_b[slot];
    }

    /** Drops the stack in front of the player. */
    public EntityItem func_71019_a(ItemStack stack, boolean traceItem) {
        if (stack == null || stack.field_77994_a == 0) {
            return null;
        }
        // traceItem is ignored; in Minecraft, true records the player's name as the thrower.
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, stack);
        item.func_174867_a(40);
        // The throw goes straight along the yaw with no random spread, and the pitch is ignored,
        // unlike Minecraft.
        float yaw = field_70177_z / 180.0F * (float) Math.PI;
        item.field_70159_w = -Math.sin(yaw) * 0.3D;
        item.field_70179_y = Math.cos(yaw) * 0.3D;
        item.field_70181_x = 0.1D;
        field_70170_p.func_72838_d(item);
        return item;
    }

    public boolean func_175151_a(BlockPos pos, EnumFacing side, ItemStack stack) {
        // Always allowed here; Minecraft checks the player's edit permission and, in adventure
        // mode, what the held item may be placed on.
        return true;
    }

    public boolean func_71043_e(boolean ignoreHunger) {
        return ignoreHunger || foodStats.func_75121_c();
    }

    public void func_82242_a(int levels) {
        this.field_71068_ca += levels;
        if (field_71068_ca < 0) {
            this.field_71068_ca = 0;
            this.field_71106_cc = 0.0F;
            this.field_71067_cb = 0;
        }
    }

    public BlockPos getBedLocation(int dimension) {
        return spawnChunks.get(dimension);
    }

    /** Where a player with this spawn point would wake: the point itself if there is room for the player, else null. */
    public static BlockPos func_180467_a(World world, BlockPos pos, boolean forced) {
        // The forced flag and any bed are ignored; in Minecraft a point with no bed gives null
        // unless it is forced.
        boolean blocked = world.func_180495_p(pos).func_177230_c().func_149688_o().func_76220_a()
                || world.func_180495_p(pos.func_177984_a()).func_177230_c().func_149688_o().func_76220_a();
        return blocked ? null : pos;
    }

    public void setSpawnChunk(BlockPos pos, boolean forced, int dimension) {
        spawnChunks.put(dimension, pos);
    }

    /** The server opens the gui handler's container; the one open before is closed first. */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        Container container = (Container) net.minecraftforge.fml.common.network.NetworkRegistry.INSTANCE
                .getRemoteGuiContainer(mod, id, this, world, x, y, z);
        if (container != null) {
            if (field_71070_bA != null) {
                field_71070_bA.func_75134_a(this);
            }
            this.field_71070_bA = container;
        }
    }

    // ---- stats

    public void func_71029_a(StatBase stat) {
        this.func_71064_a(stat, 1);
    }

    public void func_71064_a(StatBase stat, int amount) {
        Integer old = stats.get(stat);
        stats.put(stat, (old == null ? 0 : old) + amount);
    }

    // ---- item in use

    public void func_71008_a(ItemStack stack, int duration) {
        if (stack != itemInUse) {
            this.itemInUse = stack;
            this.itemInUseCount = duration;
        }
    }

    public boolean func_70632_aY() {
        return itemInUse != null && itemInUse.func_77973_b().func_77661_b(itemInUse) == EnumAction.BLOCK;
    }

    public void func_70071_h_() {
        if (itemInUse != null) {
            ItemStack current = field_71071_by.func_70448_g();
            if (current == itemInUse) {
                if (itemInUseCount > 0) {
                    itemInUse.func_77973_b().onUsingTick(itemInUse, this, itemInUseCount);
                }
                if (--itemInUseCount <= 0 && !field_70170_p.field_72995_K) {
                    int size = itemInUse.field_77994_a;
                    ItemStack result = itemInUse.func_77973_b().func_77654_b(itemInUse, field_70170_p, this);
                    if (result != itemInUse || (result != null && result.field_77994_a != size)) {
                        field_71071_by.field_70462_a[field_71071_by.field_70461_c] = result != null && result.field_77994_a == 0 ? null : result;
                    }
                    this.itemInUse = null;
                }
            } else {
                this.itemInUse = null;
            }
        }
        super.func_70071_h_();
    }

    /** Picks up (or otherwise touches) the entities right around the player. */
    public void func_70636_d() {
        super.func_70636_d();
        if (func_110143_aJ() > 0.0F && field_70170_p != null) {
            List<?> list = field_70170_p.func_72839_b(this, func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D));
            for (Object o : list) {
                Entity e = (Entity) o;
                if (!e.field_70128_L) {
                    e.func_70100_b_(this);
                }
            }
        }
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        // Every source is blocked in creative here; Minecraft checks the invulnerability
        // capability and still lets through damage that harms in creative, such as falling out of
        // the world.
        return !field_71075_bZ.field_75098_d && super.func_70097_a(source, amount);
    }

    protected void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        tag.func_74768_a("XpLevel", field_71068_ca);
        tag.func_74768_a("XpTotal", field_71067_cb);
        tag.func_74776_a("XpP", field_71106_cc);
        tag.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c);
        // Only the food level is saved; Minecraft also saves saturation, exhaustion and the food
        // timer.
        tag.func_74768_a("foodLevel", foodStats.func_75116_a());
    }

    protected void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        this.field_71068_ca = tag.func_74762_e("XpLevel");
        this.field_71067_cb = tag.func_74762_e("XpTotal");
        this.field_71106_cc = tag.func_74760_g("XpP");
        this.field_71071_by.field_70461_c = tag.func_74762_e("SelectedItemSlot");
        this.foodStats.func_75122_a(tag.func_74762_e("foodLevel") - foodStats.func_75116_a(), 0.0F);
    }
}
