// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

/** A tab of the creative inventory, with its label and icon item. */
public abstract class CreativeTabs {

    private final String tabLabel;

    public CreativeTabs(String label) {
        this.tabLabel = label;
    }

    public String func_78013_b() {
        return tabLabel;
    }

    public abstract Item func_78016_d();
}
