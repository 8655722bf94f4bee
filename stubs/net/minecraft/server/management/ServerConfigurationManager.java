// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.server.management;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

/** Moves players and entities between the server's worlds. */
public class ServerConfigurationManager {

    private final MinecraftServer server;

    public ServerConfigurationManager(MinecraftServer server) {
        this.server = server;
    }

    /** The player leaves its world and is placed by the teleporter in the dimension's world. */
    public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter) {
        int old = player.field_71093_bK;
        WorldServer from = server.func_71218_a(old);
        WorldServer to = server.func_71218_a(dimension);
        player.field_71093_bK = dimension;
        if (from != null) {
            from.field_72996_f.remove(player);
            from.field_73010_i.remove(player);
        }
        player.field_70128_L = false;
        transferEntityToWorld(player, old, from, to, teleporter);
    }

    /** A live entity is placed by the teleporter and joins the new world. */
    public void transferEntityToWorld(Entity entity, int oldDimension, WorldServer from, WorldServer to, Teleporter teleporter) {
        entity.field_70170_p = to;
        if (!entity.field_70128_L) {
            // Unlike the host, the position is not scaled by the worlds' movement factors first.
            teleporter.func_180266_a(entity, entity.field_70177_z);
            to.func_72838_d(entity);
        }
    }
}
