// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

/** A tab of the creative inventory, with its icon item. */
public abstract class CreativeTabs {

    /**
     * The label is ignored in this stub; the host's tab keeps it.
     */
    public CreativeTabs(String label) {
    }

    public abstract Item func_78016_d();
}
