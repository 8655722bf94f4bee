/*
 * Server-side proxy and GUI handler. It maps the three table GUI ids to container objects and
 * registers the two packet message types on the network channel. Its render, model, particle and
 * client-only hooks are empty on this side.
 */
package me.jalbeno.taoland;

import me.jalbeno.taoland.client.ParticleHandler;
import me.jalbeno.taoland.container.ContainerExCraftingTable;
import me.jalbeno.taoland.container.ContainerFuDrawingTable;
import me.jalbeno.taoland.container.ContainerYinyangTable;
import me.jalbeno.taoland.packet.TaoLandPacketPipeline;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class CommonProxy implements IGuiHandler {

    /**
     * getServerGuiElement switches on these ids, so they must stay distinct and match the id
     * passed when a GUI is opened.
     */
    public static final int FU_DRAWING_TABLE_ID = 0;
    public static final int YINYANG_TABLE_ID = 1;
    public static final int EX_CRAFTING_TABLE_ID = 2;

    public void registerRenders() {}
    public void registerItemModels(boolean force) {}
    public void registerCustomStateMapper() {}

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // Any id other than 0, 1 or 2 reaches default and yields null, so no container opens.
        switch (ID) {
            case FU_DRAWING_TABLE_ID:
                return new ContainerFuDrawingTable(player.field_71071_by, world, x, y, z);
            case YINYANG_TABLE_ID:
                return new ContainerYinyangTable(player.field_71071_by, world, x, y, z);
            case EX_CRAFTING_TABLE_ID:
                return new ContainerExCraftingTable(player.field_71071_by, world, x, y, z);
            default: return null;
        }
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        return null;
    }

    public void spawnParticleInWorld(ParticleHandler.ParticleType type, World world, double x, double y, double z) {
        // Forwards with zero motion on all three axes and no extra arguments; in this class the
        // target overload has an empty body.
        spawnParticleInWorld(type, world, x, y, z, 0, 0, 0);
    }

    public void spawnParticleInWorld(ParticleHandler.ParticleType type, World world, double x, double y, double z, double dx, double dy, double dz, Object ... arguments) {}

    public void registerNetworkMessage(SimpleNetworkWrapper network) {

        // Post-increment hands out discriminator 0 and then 1, so the ids follow registration
        // order and reordering these lines shifts them.
        int id = 0;

        network.registerMessage(TaoLandPacketPipeline.ServerHandler.class, TaoLandPacketPipeline.ToServerMessage.class, id++, Side.SERVER);
        network.registerMessage(TaoLandPacketPipeline.ClientHandlerAtServer.class, TaoLandPacketPipeline.ToClientMessage.class, id++, Side.CLIENT);
    }

    public void runClientOnly(IClientOnly clientOnly) {
    }

    public interface IClientOnly {
        @SideOnly(Side.CLIENT)
        void apply();
    }
}
