// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.stats;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;

/** A stat with an icon, a place on its page (column, row) and the achievement it follows. */
public class Achievement extends StatBase {

    public final int field_75993_a;
    public final int field_75991_b;
    public final Achievement field_75992_c;
    public final ItemStack field_75990_d;
    private boolean isSpecial;

    public Achievement(String id, String name, int column, int row, ItemStack icon, Achievement parent) {
        super("achievement." + id, new ChatComponentTranslation("achievement." + name));
        this.field_75993_a = column;
        this.field_75991_b = row;
        this.field_75992_c = parent;
        this.field_75990_d = icon;
    }

    public Achievement(String id, String name, int column, int row, Item icon, Achievement parent) {
        this(id, name, column, row, new ItemStack(icon), parent);
    }

    public Achievement(String id, String name, int column, int row, Block icon, Achievement parent) {
        this(id, name, column, row, new ItemStack(icon), parent);
    }

    /** Registers the stat and adds it to AchievementList's list. */
    public Achievement func_180788_c() {
        super.func_75971_g();
        AchievementList.field_76007_e.add(this);
        return this;
    }

    public Achievement func_75987_b() {
        this.isSpecial = true;
        return this;
    }

    public boolean func_75984_f() {
        return isSpecial;
    }
}
