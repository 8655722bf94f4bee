// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.storage;

import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.WorldType;

/** Seed and clocks of a world; spawn point, difficulty and weather keep their defaults. */
public class WorldInfo {

    private final long seed;
    private long worldTime;
    private long totalTime;

    public WorldInfo(long seed) {
        this.seed = seed;
    }

    public long func_76063_b() {
        return seed;
    }

    public WorldType func_76067_t() {
        return WorldType.field_77137_b;
    }

    public boolean func_76070_v() {
        return true;
    }

    public long func_76073_f() {
        return worldTime;
    }

    public void func_76068_b(long time) {
        worldTime = time;
    }

    public long func_82573_f() {
        return totalTime;
    }

    public void func_82572_b(long time) {
        totalTime = time;
    }

    /**
     * The spawn is fixed at 0, 64, 0 here; Minecraft's comes from saved world data.
     */
    public int func_76079_c() {
        return 0;
    }

    public int func_76075_d() {
        return 64;
    }

    public int func_76074_e() {
        return 0;
    }

    public EnumDifficulty func_176130_y() {
        return EnumDifficulty.NORMAL;
    }

    public boolean func_76061_m() {
        return false;
    }
}
