// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.stats;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class AchievementList {

    /** Every registered achievement. */
    public static List<Achievement> field_76007_e = new ArrayList<Achievement>();

    /** "Getting Wood": picking up a log. */
    public static Achievement field_76005_g = new Achievement("mineWood", "mineWood", 2, 1, (ItemStack) null, null).func_180788_c();
}
