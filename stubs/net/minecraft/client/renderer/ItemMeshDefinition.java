// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.renderer;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.item.ItemStack;

public interface ItemMeshDefinition {

    ModelResourceLocation func_178113_a(ItemStack stack);
}
