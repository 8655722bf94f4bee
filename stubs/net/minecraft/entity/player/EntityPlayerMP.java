// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.stats.StatBase;
import net.minecraft.stats.StatisticsFile;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;

/**
 * A player on the server: its server, its connection and its stat file.
 */
public class EntityPlayerMP extends EntityPlayer {

    public final MinecraftServer field_71133_b;
    public NetHandlerPlayServer field_71135_a;
    private final StatisticsFile statsFile;

    public EntityPlayerMP(MinecraftServer server, WorldServer worldIn, String name) {
        super(worldIn, name);
        this.field_71133_b = server;
        this.statsFile = new StatisticsFile(server, null);
        this.field_71135_a = new NetHandlerPlayServer(server, this);
    }

    /** The chat lines sent to this player's client, oldest first. */
    public final List<IChatComponent> chat = new ArrayList<IChatComponent>();

    public void func_145747_a(IChatComponent message) {
        chat.add(message);
    }

    /** The level the server's op list gives this player: 0 unless a test makes it an operator. */
    public int opLevel;

    public boolean func_70003_b(int permLevel, String commandName) {
        // Ignores the command name; Minecraft lets every player use some commands, such as help,
        // whatever the op level.
        return opLevel >= permLevel;
    }

    public StatisticsFile func_147099_x() {
        return statsFile;
    }

    public void func_71064_a(StatBase stat, int amount) {
        super.func_71064_a(stat, amount);
        statsFile.func_150871_b(this, stat, amount);
    }
}
