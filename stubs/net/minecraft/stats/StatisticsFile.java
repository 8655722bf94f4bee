// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.stats;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

/** A player's stat values by stat id, kept in memory. */
public class StatisticsFile {

    private final Map<String, Integer> values = new HashMap<String, Integer>();

    /**
     * The file is never read or written, unlike the host's.
     */
    public StatisticsFile(MinecraftServer server, File file) {
    }

    public int func_77444_a(StatBase stat) {
        Integer value = stat == null ? null : values.get(stat.field_75975_e);
        return value == null ? 0 : value;
    }

    public void func_150873_a(EntityPlayer player, StatBase stat, int value) {
        if (stat != null) {
            values.put(stat.field_75975_e, value);
        }
    }

    public void func_150871_b(EntityPlayer player, StatBase stat, int amount) {
        func_150873_a(player, stat, func_77444_a(stat) + amount);
    }

    public boolean func_77443_a(Achievement achievement) {
        return func_77444_a(achievement) > 0;
    }
}
