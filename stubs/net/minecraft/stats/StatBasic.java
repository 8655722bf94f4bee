// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.stats;

import net.minecraft.util.IChatComponent;

public class StatBasic extends StatBase {

    public StatBasic(String id, IChatComponent name, IStatType type) {
        super(id, name, type);
    }

    public StatBasic(String id, IChatComponent name) {
        super(id, name);
    }
}
