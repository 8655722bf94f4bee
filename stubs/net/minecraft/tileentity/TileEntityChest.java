// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.tileentity;

public class TileEntityChest extends TileEntity implements net.minecraft.inventory.IInventory {
}
