// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.stats;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;

/** An achievement stat; its icon, place on the page and parent are for the host's screen only. */
public class Achievement extends StatBase {

    public Achievement(String id, String name, int column, int row, ItemStack icon, Achievement parent) {
        super("achievement." + id, new ChatComponentTranslation("achievement." + name));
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

    /**
     * Marks nothing; the host flags the achievement as special.
     */
    public Achievement func_75987_b() {
        return this;
    }
}
