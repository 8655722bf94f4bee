// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.storage;

import net.minecraft.util.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.WorldType;

/** Seed, clocks, spawn point, difficulty and weather of a world. */
public class WorldInfo {

    private final long seed;
    private long worldTime;
    private long totalTime;
    private int spawnX;
    private int spawnY = 64;
    private int spawnZ;
    private EnumDifficulty difficulty = EnumDifficulty.NORMAL;
    private boolean thundering;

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

    public int func_76079_c() {
        return spawnX;
    }

    public int func_76075_d() {
        return spawnY;
    }

    public int func_76074_e() {
        return spawnZ;
    }

    public void func_176143_a(BlockPos pos) {
        spawnX = pos.func_177958_n();
        spawnY = pos.func_177956_o();
        spawnZ = pos.func_177952_p();
    }

    public EnumDifficulty func_176130_y() {
        return difficulty;
    }

    public void func_176144_a(EnumDifficulty difficulty) {
        this.difficulty = difficulty;
    }

    public boolean func_76061_m() {
        return thundering;
    }

    public void func_76069_a(boolean thundering) {
        this.thundering = thundering;
    }
}
