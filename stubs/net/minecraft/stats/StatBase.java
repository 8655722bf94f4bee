// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.stats;

import net.minecraft.util.IChatComponent;

/** A statistic with its id ("stat.x", "achievement.y") and display name. */
public class StatBase {

    /** Distances are counted in centimetres and shown in metres. */
    public static IStatType field_75979_j = new IStatType() {
        @Override
        public String func_75843_a(int value) {
            return value / 100.0 + " m";
        }
    };

    public final String field_75975_e;
    private final IChatComponent statName;
    private final IStatType type;

    public StatBase(String id, IChatComponent name, IStatType type) {
        this.field_75975_e = id;
        this.statName = name;
        this.type = type;
    }

    public StatBase(String id, IChatComponent name) {
        this(id, name, null);
    }

    /** Adds the stat to StatList's list of all stats. */
    public StatBase func_75971_g() {
        StatList.field_75940_b.add(this);
        return this;
    }

    @Override
    public String toString() {
        return "Stat{id=" + field_75975_e + "}";
    }
}
