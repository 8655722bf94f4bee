// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.item;

import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {

    public int field_77994_a;
    private Item item;
    int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int amount) {
        this(block, amount, 0);
    }

    public ItemStack(Block block, int amount, int meta) {
        this(Item.func_150898_a(block), amount, meta);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int amount) {
        this(item, amount, 0);
    }

    public ItemStack(Item item, int amount, int meta) {
        this.item = item;
        this.field_77994_a = amount;
        this.itemDamage = Math.max(meta, 0);
    }

    private ItemStack() {
    }

    /** Reads a stack written by func_77955_b; null when its item is not registered. */
    public static ItemStack func_77949_a(NBTTagCompound nbt) {
        ItemStack stack = new ItemStack();
        stack.func_77963_c(nbt);
        return stack.item != null ? stack : null;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        Object name = Item.field_150901_e.func_177774_c(item);
        nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        nbt.func_74774_a("Count", (byte) field_77994_a);
        nbt.func_74777_a("Damage", (short) itemDamage);
        if (stackTagCompound != null) {
            nbt.func_74782_a("tag", stackTagCompound.func_74737_b());
        }
        return nbt;
    }

    public void func_77963_c(NBTTagCompound nbt) {
        // Only a string id is read here; the host also accepts a numeric (short) id.
        this.item = Item.func_111206_d(nbt.func_74779_i("id"));
        this.field_77994_a = nbt.func_74771_c("Count");
        this.itemDamage = Math.max(nbt.func_74765_d("Damage"), 0);
        this.stackTagCompound = nbt.func_150297_b("tag", 10) ? (NBTTagCompound) nbt.func_74775_l("tag").func_74737_b() : null;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77952_i() {
        return item == null ? itemDamage : item.getDamage(this);
    }

    public int func_77960_j() {
        return itemDamage;
    }

    public void func_77964_b(int damage) {
        if (item != null) {
            item.setDamage(this, damage);
        } else {
            itemDamage = Math.max(damage, 0);
        }
    }

    public int func_77958_k() {
        return item == null ? 0 : item.func_77612_l();
    }

    public int func_77976_d() {
        return item == null ? 64 : item.func_77639_j();
    }

    public boolean func_77985_e() {
        return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h());
    }

    /**
     * The Unbreakable tag is not checked here, while the host treats a stack carrying it as not
     * damageable.
     */
    public boolean func_77984_f() {
        return item != null && item.func_77645_m();
    }

    public boolean func_77951_h() {
        return func_77984_f() && itemDamage > 0;
    }

    /**
     * Adds damage; a stack worn past its max damage loses one item and starts again at 0.
     * Creative players take no damage.
     */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        // Unlike the host, Unbreaking enchantments never reduce the damage here, and a break shows
        // no effect and records no statistic.
        if (!func_77984_f()) {
            return;
        }
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
            return;
        }
        func_77964_b(func_77952_i() + amount);
        if (func_77952_i() > func_77958_k()) {
            --field_77994_a;
            if (field_77994_a < 0) {
                field_77994_a = 0;
            }
            itemDamage = 0;
        }
    }

    public ItemStack func_77979_a(int amount) {
        ItemStack split = new ItemStack(item, amount, itemDamage);
        if (stackTagCompound != null) {
            split.stackTagCompound = (NBTTagCompound) stackTagCompound.func_74737_b();
        }
        field_77994_a -= amount;
        return split;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
        if (stackTagCompound != null) {
            copy.stackTagCompound = (NBTTagCompound) stackTagCompound.func_74737_b();
        }
        return copy;
    }

    public boolean func_77942_o() {
        return stackTagCompound != null;
    }

    public NBTTagCompound func_77978_p() {
        return stackTagCompound;
    }

    public void func_77982_d(NBTTagCompound nbt) {
        this.stackTagCompound = nbt;
    }

    public boolean func_82837_s() {
        return stackTagCompound != null && stackTagCompound.func_150297_b("display", 10)
                && stackTagCompound.func_74775_l("display").func_150297_b("Name", 8);
    }

    public String func_82833_r() {
        if (func_82837_s()) {
            return stackTagCompound.func_74775_l("display").func_74779_i("Name");
        }
        return item == null ? "" : item.func_77653_i(this);
    }

    public boolean func_77948_v() {
        // An empty ench list counts as not enchanted here; the host counts any ench list.
        return stackTagCompound != null && stackTagCompound.func_150295_c("ench", 10).func_74745_c() > 0;
    }

    public Multimap func_111283_C() {
        // AttributeModifiers in the tag are ignored here; the host uses them in place of the
        // item's when present.
        return item.getAttributeModifiers(this);
    }

    /** Same item and same damage. */
    public boolean func_77969_a(ItemStack other) {
        return other != null && item == other.item && itemDamage == other.itemDamage;
    }

    /** Both null, or the same item and damage. */
    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        return a == b || a != null && a.func_77969_a(b);
    }

    /** Both null, or tags both absent or equal. */
    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a.stackTagCompound == null) {
            return b.stackTagCompound == null;
        }
        return a.stackTagCompound.equals(b.stackTagCompound);
    }

    /** Same size, item, damage and tag (or both null). */
    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.field_77994_a == b.field_77994_a && a.func_77969_a(b) && func_77970_a(a, b);
    }

    @Override
    public String toString() {
        return field_77994_a + "x" + (item == null ? "null" : item.func_77658_a()) + "@" + itemDamage;
    }
}
