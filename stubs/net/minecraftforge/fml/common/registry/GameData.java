// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

/** Forge's view of the two registries that Block and Item hold. */
public class GameData {

    public static FMLControlledNamespacedRegistry<Item> getItemRegistry() {
        return Item.field_150901_e;
    }

    @SuppressWarnings("unchecked")
    public static FMLControlledNamespacedRegistry<Block> getBlockRegistry() {
        return Block.field_149771_c;
    }
}
