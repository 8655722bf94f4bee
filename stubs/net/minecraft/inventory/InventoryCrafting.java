// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** A width x height grid; every change tells the container that owns it. */
public class InventoryCrafting extends InventoryBasic {

    private final int inventoryWidth;
    private final int inventoryHeight;
    private final Container eventHandler;

    public InventoryCrafting(Container eventHandler, int width, int height) {
        super("container.crafting", false, width * height);
        this.eventHandler = eventHandler;
        this.inventoryWidth = width;
        this.inventoryHeight = height;
    }

    /** The stack in column x and row y, or null outside the grid. */
    public ItemStack func_70463_b(int x, int y) {
        return x >= 0 && x < inventoryWidth && y >= 0 && y < inventoryHeight ? func_70301_a(x + y * inventoryWidth) : null;
    }

    @Override
    public void func_70296_d() {
        if (eventHandler != null) {
            eventHandler.func_75130_a(this);
        }
    }

    public int func_174922_i() {
        return inventoryWidth;
    }

    public int func_174923_h() {
        return inventoryHeight;
    }
}
