// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.fml.common;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {

    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    private final EventBus bus = new EventBus();
    private Side side = Side.SERVER;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    /** FML's own bus: tick, crafting, pickup and smelting events. */
    public EventBus bus() {
        return bus;
    }

    /** The side this process runs: CLIENT when a client (with its integrated server) is present. */
    public Side getSide() {
        return side;
    }

    /** Set by the loader before the mod is built. */
    public void setSide(Side side) {
        this.side = side;
    }

    public void firePlayerCraftingEvent(EntityPlayer player, ItemStack crafted, IInventory craftMatrix) {
        bus.post(new PlayerEvent.ItemCraftedEvent(player, crafted, craftMatrix));
    }

    public void firePlayerItemPickupEvent(EntityPlayer player, EntityItem item) {
        bus.post(new PlayerEvent.ItemPickupEvent(player, item));
    }

    public void firePlayerSmeltedEvent(EntityPlayer player, ItemStack smelted) {
        bus.post(new PlayerEvent.ItemSmeltedEvent(player, smelted));
    }
}
