// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.fml.common.registry;

import net.minecraft.item.Item;

/** Forge's view of the item registry that Item holds. */
public class GameData {

    public static FMLControlledNamespacedRegistry<Item> getItemRegistry() {
        return Item.field_150901_e;
    }
}
