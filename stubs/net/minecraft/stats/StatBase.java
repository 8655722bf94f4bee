// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.stats;

import net.minecraft.util.IChatComponent;

/** A statistic with its id ("stat.x", "achievement.y"). */
public class StatBase {

    /** Distances, counted in centimetres. */
    public static IStatType field_75979_j = new IStatType() {
    };

    public final String field_75975_e;

    /**
     * The name and type are dropped here; the host's StatBase keeps both.
     */
    public StatBase(String id, IChatComponent name, IStatType type) {
        this.field_75975_e = id;
    }

    public StatBase(String id, IChatComponent name) {
        this(id, name, null);
    }

    /** Adds the stat to StatList's list of all stats. */
    public StatBase func_75971_g() {
        // Duplicate ids are accepted here; the host throws on them.
        StatList.field_75940_b.add(this);
        return this;
    }

    @Override
    public String toString() {
        return "Stat{id=" + field_75975_e + "}";
    }
}
