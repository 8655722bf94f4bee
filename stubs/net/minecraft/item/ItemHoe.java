// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.item;

/**
 * Unlike Minecraft's hoe, this never tills soil.
 */
public class ItemHoe extends Item {

    public ItemHoe(Item.ToolMaterial material) {
        this.field_77777_bU = 1;
        func_77656_e(material.func_77997_a());
        func_77664_n();
    }
}
