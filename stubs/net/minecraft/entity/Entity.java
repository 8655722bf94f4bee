// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Plain entity: position, motion, rotation, box, world, rand, ticks, riding, data watcher and the
 * NBT save/load that calls the subclass hooks.
 */
public abstract class Entity implements net.minecraft.command.ICommandSender {

    private static int nextEntityID;

    private int entityId = nextEntityID++;
    protected UUID entityUniqueID = UUID.randomUUID();
    public World field_70170_p;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
    public double field_70142_S, field_70137_T, field_70136_U;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public boolean field_70122_E, field_70132_H, field_70124_G, field_70160_al, field_70128_L, field_70158_ak;
    public float field_70143_R;
    public float field_70138_W;
    public int field_70173_aa;
    public int field_71093_bK;
    public int field_71088_bW;
    public Entity field_70153_n;
    public Entity field_70154_o;
    protected Random field_70146_Z = new Random();
    protected DataWatcher field_70180_af;
    private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
    private int fire;
    private int air = 300;
    private boolean sprinting;
    private String customName;

    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
        this.field_70180_af = new DataWatcher(this);
        if (worldIn != null && worldIn.field_73011_w != null) {
            this.field_71093_bK = worldIn.field_73011_w.func_177502_q();
        }
        this.func_70107_b(0, 0, 0);
        // Unlike Minecraft, which adds base values at data watcher ids 0 to 4 before this init
        // call, this stub adds none, so a subclass may reuse those ids without the duplicate
        // error.
        this.func_70088_a();
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(NBTTagCompound tag);

    protected abstract void func_70014_b(NBTTagCompound tag);

    public int func_145782_y() {
        return entityId;
    }

    public UUID func_110124_au() {
        return entityUniqueID;
    }

    public void func_96094_a(String name) {
        this.customName = name;
    }

    /**
     * Unlike Minecraft, which translates the registered name, this stub returns that name or
     * "generic" untranslated.
     */
    public String func_70005_c_() {
        if (customName != null && customName.length() > 0) {
            return customName;
        }
        String s = EntityList.func_75621_b(this);
        return s == null ? "generic" : s;
    }

    /** A chat message to this entity; only players show it. */
    public void func_145747_a(IChatComponent message) {
    }

    /** Only a player's commands are limited by level. */
    public boolean func_70003_b(int permLevel, String commandName) {
        return true;
    }

    public IChatComponent func_145748_c_() {
        return new ChatComponentText(func_70005_c_());
    }

    protected void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
        this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        float w = field_70130_N / 2.0F;
        this.boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }

    protected void func_70101_b(float yaw, float pitch) {
        this.field_70177_z = yaw % 360.0F;
        this.field_70125_A = pitch % 360.0F;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70142_S = this.field_70169_q = x;
        this.field_70137_T = this.field_70167_r = y;
        this.field_70136_U = this.field_70166_s = z;
        this.field_70126_B = this.field_70177_z = yaw;
        this.field_70127_C = this.field_70125_A = pitch;
        this.func_70107_b(x, y, z);
    }

    public void func_70634_a(double x, double y, double z) {
        this.func_70012_b(x, y, z, field_70177_z, field_70125_A);
    }

    /**
     * Unlike Minecraft, which also lifts the entity out of colliding boxes, this stub ignores
     * increments and teleport and only sets position and rotation.
     */
    public void func_180426_a(double x, double y, double z, float yaw, float pitch, int increments, boolean teleport) {
        this.func_70107_b(x, y, z);
        this.func_70101_b(yaw, pitch);
    }

    public AxisAlignedBB func_174813_aQ() {
        return boundingBox;
    }

    public void func_70071_h_() {
        this.func_70030_z();
    }

    /** The base tick: previous values, age, fire, portal cooldown and the void. */
    public void func_70030_z() {
        this.field_70142_S = this.field_70169_q = field_70165_t;
        this.field_70137_T = this.field_70167_r = field_70163_u;
        this.field_70136_U = this.field_70166_s = field_70161_v;
        this.field_70126_B = field_70177_z;
        this.field_70127_C = field_70125_A;
        ++this.field_70173_aa;
        if (field_71088_bW > 0) {
            --field_71088_bW;
        }
        // Unlike Minecraft, burning here only counts down and never deals fire damage, and lava
        // below sets fire without lava damage.
        if (fire > 0) {
            if (func_70090_H()) {
                fire = 0;
            } else {
                --fire;
            }
        }
        if (func_70058_J()) {
            this.func_70015_d(15);
            this.field_70143_R *= 0.5F;
        }
        if (field_70163_u < -64.0D) {
            this.func_70106_y();
        }
    }

    /** Moves by the offset, stopped by the boxes the world reports; lands, falls and touches blocks. */
    public void func_70091_d(double dx, double dy, double dz) {
        // Unlike Minecraft, this stub has no step-up by the step height field, no web or sneaking
        // checks and no step sounds.
        double ox = dx, oy = dy, oz = dz;
        AxisAlignedBB bb = boundingBox;
        List<?> boxes = field_70170_p == null ? null : field_70170_p.func_72945_a(this, bb.func_72321_a(dx, dy, dz));
        if (boxes != null) {
            for (Object o : boxes) {
                AxisAlignedBB b = (AxisAlignedBB) o;
                dy = clip(dy, b.field_72338_b, b.field_72337_e, bb.field_72338_b, bb.field_72337_e,
                        overlaps(b.field_72340_a, b.field_72336_d, bb.field_72340_a, bb.field_72336_d)
                        && overlaps(b.field_72339_c, b.field_72334_f, bb.field_72339_c, bb.field_72334_f));
            }
            bb = bb.func_72317_d(0, dy, 0);
            for (Object o : boxes) {
                AxisAlignedBB b = (AxisAlignedBB) o;
                dx = clip(dx, b.field_72340_a, b.field_72336_d, bb.field_72340_a, bb.field_72336_d,
                        overlaps(b.field_72338_b, b.field_72337_e, bb.field_72338_b, bb.field_72337_e)
                        && overlaps(b.field_72339_c, b.field_72334_f, bb.field_72339_c, bb.field_72334_f));
            }
            bb = bb.func_72317_d(dx, 0, 0);
            for (Object o : boxes) {
                AxisAlignedBB b = (AxisAlignedBB) o;
                dz = clip(dz, b.field_72339_c, b.field_72334_f, bb.field_72339_c, bb.field_72334_f,
                        overlaps(b.field_72338_b, b.field_72337_e, bb.field_72338_b, bb.field_72337_e)
                        && overlaps(b.field_72340_a, b.field_72336_d, bb.field_72340_a, bb.field_72336_d));
            }
        }
        this.func_70107_b(field_70165_t + dx, field_70163_u + dy, field_70161_v + dz);
        this.field_70124_G = oy != dy;
        this.field_70132_H = ox != dx || oz != dz || field_70124_G;
        this.field_70122_E = field_70124_G && oy < 0.0D;
        if (ox != dx) {
            field_70159_w = 0.0D;
        }
        if (oy != dy) {
            field_70181_x = 0.0D;
        }
        if (oz != dz) {
            field_70179_y = 0.0D;
        }
        if (field_70122_E) {
            if (field_70143_R > 0.0F) {
                this.func_180430_e(field_70143_R, 1.0F);
                this.field_70143_R = 0.0F;
            }
        } else if (dy < 0.0D) {
            this.field_70143_R -= (float) dy;
        }
        this.func_145775_I();
    }

    private static boolean overlaps(double min1, double max1, double min2, double max2) {
        return max1 > min2 && min1 < max2;
    }

    private static double clip(double d, double bMin, double bMax, double eMin, double eMax, boolean facing) {
        if (!facing) {
            return d;
        }
        if (d > 0.0D && bMin >= eMax) {
            return Math.min(d, bMin - eMax);
        }
        if (d < 0.0D && bMax <= eMin) {
            return Math.max(d, bMax - eMin);
        }
        return d;
    }

    /** Lets every block inside the box react to this entity. */
    protected void func_145775_I() {
        if (field_70170_p == null) {
            return;
        }
        AxisAlignedBB bb = boundingBox;
        for (int x = MathHelper.func_76128_c(bb.field_72340_a + 0.001D); x <= MathHelper.func_76128_c(bb.field_72336_d - 0.001D); ++x) {
            for (int y = MathHelper.func_76128_c(bb.field_72338_b + 0.001D); y <= MathHelper.func_76128_c(bb.field_72337_e - 0.001D); ++y) {
                for (int z = MathHelper.func_76128_c(bb.field_72339_c + 0.001D); z <= MathHelper.func_76128_c(bb.field_72334_f - 0.001D); ++z) {
                    BlockPos pos = new BlockPos(x, y, z);
                    IBlockState state = field_70170_p.func_180495_p(pos);
                    if (state != null) {
                        state.func_177230_c().func_180634_a(field_70170_p, pos, state, this);
                    }
                }
            }
        }
    }

    /**
     * Empty in this stub, where Minecraft plays the block's step sound.
     */
    protected void func_180429_a(BlockPos pos, net.minecraft.block.Block block) {
    }

    protected boolean func_70041_e_() {
        return true;
    }

    public void func_70100_b_(net.minecraft.entity.player.EntityPlayer player) {
    }

    public void func_180430_e(float distance, float damageMultiplier) {
        if (field_70153_n != null) {
            field_70153_n.func_180430_e(distance, damageMultiplier);
        }
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !this.field_70128_L;
    }

    public boolean func_70067_L() {
        return false;
    }

    /**
     * Always false in this stub, while Minecraft honours a saved invulnerable flag.
     */
    public boolean func_180431_b(DamageSource source) {
        return false;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public void func_70024_g(double x, double y, double z) {
        this.field_70159_w += x;
        this.field_70181_x += y;
        this.field_70179_y += z;
        this.field_70160_al = true;
    }

    /**
     * Unlike Minecraft, which shortens the time by fire protection and does not check fire
     * immunity here, this stub skips immune entities and uses the time as given.
     */
    public void func_70015_d(int seconds) {
        if (!func_70045_F()) {
            this.fire = Math.max(this.fire, seconds * 20);
        }
    }

    public boolean func_70027_ad() {
        return fire > 0;
    }

    public boolean func_70045_F() {
        return false;
    }

    public float func_70047_e() {
        return this.field_70131_O * 0.85F;
    }

    public double func_70068_e(Entity other) {
        return func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v);
    }

    public double func_70011_f(double x, double y, double z) {
        return Math.sqrt(func_70092_e(x, y, z));
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Empty in this stub, where Minecraft plays the sound through the world unless the entity is
     * silent.
     */
    public void func_85030_a(String sound, float volume, float pitch) {
    }

    /**
     * Always false here, where Minecraft reads it from the data watcher.
     */
    public boolean func_174814_R() {
        return false;
    }

    public boolean func_70090_H() {
        return field_70170_p != null
                && field_70170_p.func_72918_a(boundingBox.func_72314_b(0.0D, -0.4D, 0.0D), Material.field_151586_h, this);
    }

    public boolean func_70058_J() {
        return field_70170_p != null
                && field_70170_p.func_72918_a(boundingBox.func_72314_b(-0.1D, -0.4D, -0.1D), Material.field_151587_i, this);
    }

    /**
     * Unlike Minecraft, rain on the entity does not count as wet in this stub.
     */
    public boolean func_70026_G() {
        return func_70090_H();
    }

    public boolean func_70051_ag() {
        return sprinting;
    }

    public void func_70031_b(boolean value) {
        this.sprinting = value;
    }

    /**
     * Always false here, where Minecraft reads an invisibility flag from the data watcher.
     */
    public boolean func_82150_aj() {
        return false;
    }

    public void func_70050_g(int value) {
        this.air = value;
    }

    public EntityItem func_145779_a(Item item, int count) {
        return this.func_70099_a(new ItemStack(item, count, 0), 0.0F);
    }

    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack == null || stack.field_77994_a == 0 || field_70170_p == null || field_70170_p.field_72995_K) {
            return null;
        }
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        item.func_174867_a(10);
        field_70170_p.func_72838_d(item);
        return item;
    }

    /** Mounts the given entity, or gets off with null. */
    public void func_70078_a(Entity entity) {
        // Unlike Minecraft, which puts a dismounting rider on top of its mount, this stub leaves
        // the rider's position unchanged on dismount.
        if (field_70154_o != null) {
            field_70154_o.field_70153_n = null;
            this.field_70154_o = null;
        }
        if (entity != null) {
            if (entity.field_70153_n != null) {
                entity.field_70153_n.field_70154_o = null;
            }
            this.field_70154_o = entity;
            entity.field_70153_n = this;
            this.func_70107_b(entity.field_70165_t, entity.field_70163_u + entity.func_70042_X(), entity.field_70161_v);
        }
    }

    public double func_70042_X() {
        return field_70131_O * 0.75D;
    }

    public void func_70103_a(byte id) {
    }

    public boolean func_70112_a(double distanceSq) {
        double d = boundingBox.func_72320_b() * 64.0D;
        return distanceSq < d * d;
    }

    /** Takes over the saved state of the entity it replaces after a dimension change. */
    public void func_180432_n(Entity old) {
        NBTTagCompound tag = new NBTTagCompound();
        old.func_70109_d(tag);
        this.func_70020_e(tag);
        this.field_71088_bW = old.field_71088_bW;
    }

    /**
     * Unlike Minecraft, which saves position, motion and rotation as lists under Pos, Motion and
     * Rotation and also saves the custom name, this stub uses one key per value.
     */
    public void func_70109_d(NBTTagCompound tag) {
        tag.func_74780_a("PosX", field_70165_t);
        tag.func_74780_a("PosY", field_70163_u);
        tag.func_74780_a("PosZ", field_70161_v);
        tag.func_74780_a("MotionX", field_70159_w);
        tag.func_74780_a("MotionY", field_70181_x);
        tag.func_74780_a("MotionZ", field_70179_y);
        tag.func_74776_a("Yaw", field_70177_z);
        tag.func_74776_a("Pitch", field_70125_A);
        tag.func_74776_a("FallDistance", field_70143_R);
        tag.func_74768_a("Fire", fire);
        tag.func_74768_a("Air", air);
        tag.func_74757_a("OnGround", field_70122_E);
        tag.func_74768_a("Dimension", field_71093_bK);
        tag.func_74768_a("PortalCooldown", field_71088_bW);
        tag.func_74772_a("UUIDMost", entityUniqueID.getMostSignificantBits());
        tag.func_74772_a("UUIDLeast", entityUniqueID.getLeastSignificantBits());
        this.func_70014_b(tag);
    }

    public void func_70020_e(NBTTagCompound tag) {
        this.field_70159_w = tag.func_74769_h("MotionX");
        this.field_70181_x = tag.func_74769_h("MotionY");
        this.field_70179_y = tag.func_74769_h("MotionZ");
        this.func_70012_b(tag.func_74769_h("PosX"), tag.func_74769_h("PosY"), tag.func_74769_h("PosZ"),
                tag.func_74760_g("Yaw"), tag.func_74760_g("Pitch"));
        this.field_70143_R = tag.func_74760_g("FallDistance");
        this.fire = tag.func_74762_e("Fire");
        this.air = tag.func_74762_e("Air");
        this.field_70122_E = tag.func_74767_n("OnGround");
        this.field_71093_bK = tag.func_74762_e("Dimension");
        this.field_71088_bW = tag.func_74762_e("PortalCooldown");
        if (tag.func_74764_b("UUIDMost")) {
            this.entityUniqueID = new UUID(tag.func_74763_f("UUIDMost"), tag.func_74763_f("UUIDLeast"));
        }
        this.func_70037_a(tag);
    }
}
