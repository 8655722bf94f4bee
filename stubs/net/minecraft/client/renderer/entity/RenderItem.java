// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.ItemModelMesherForge;

/** Holds the item model mesher; drawing does nothing. */
public class RenderItem {

    private final ItemModelMesher itemModelMesher = new ItemModelMesherForge();

    public ItemModelMesher func_175037_a() {
        return itemModelMesher;
    }

    public void func_175043_b(ItemStack stack) {
    }
}
