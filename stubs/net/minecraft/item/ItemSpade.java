// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.item;

public class ItemSpade extends ItemTool {

    public ItemSpade(Item.ToolMaterial material) {
        super(1.0F, material);
    }
}
