// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.item;

public class ItemPickaxe extends ItemTool {

    protected ItemPickaxe(Item.ToolMaterial material) {
        super(2.0F, material);
    }
}
