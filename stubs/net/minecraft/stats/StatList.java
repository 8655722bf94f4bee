// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.stats;

import java.util.ArrayList;
import java.util.List;

public class StatList {

    /** Every registered stat. */
    public static List<StatBase> field_75940_b = new ArrayList<StatBase>();
    /** Use stats by item id; no entry is made for an item, so each slot holds null. */
    public static StatBase[] field_75929_E = new StatBase[32000];
}
