// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.item;

public class ItemAxe extends ItemTool {

    protected ItemAxe(Item.ToolMaterial material) {
        super(3.0F, material);
    }
}
