// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.chunk.IChunkProvider;

/** Flat land: bedrock at 0, stone to 59, dirt to 62, grass at 63; nothing is populated. */
public class ChunkProviderFlat implements IChunkProvider {

    private final World world;

    public ChunkProviderFlat(World world) {
        this.world = world;
    }

    public Chunk func_73154_d(int x, int z) {
        ChunkPrimer primer = new ChunkPrimer();
        for (int i = 0; i < 16; i++) {
            for (int j = 0; j < 16; j++) {
                primer.func_177855_a(i, 0, j, Blocks.field_150357_h.func_176223_P());
                for (int y = 1; y < 60; y++) {
                    primer.func_177855_a(i, y, j, Blocks.field_150348_b.func_176223_P());
                }
                for (int y = 60; y < 63; y++) {
                    primer.func_177855_a(i, y, j, Blocks.field_150346_d.func_176223_P());
                }
                primer.func_177855_a(i, 63, j, Blocks.field_150349_c.func_176223_P());
            }
        }
        // Minecraft's flat provider also fills the chunk's biome ids; here they stay unset (-1).
        Chunk chunk = new Chunk(world, primer, x, z);
        chunk.func_76603_b();
        return chunk;
    }

    public Chunk func_177459_a(BlockPos pos) {
        return func_73154_d(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
    }

    public boolean func_73149_a(int x, int z) {
        return true;
    }

    /**
     * Empty here, whereas Minecraft's flat provider places the features its preset lists.
     */
    public void func_73153_a(IChunkProvider provider, int x, int z) {
    }

    public boolean func_177460_a(IChunkProvider provider, Chunk chunk, int x, int z) {
        return false;
    }

    public boolean func_73151_a(boolean all, IProgressUpdate progress) {
        return true;
    }

    public boolean func_73156_b() {
        return false;
    }

    public boolean func_73157_c() {
        return true;
    }

    public String func_73148_d() {
        return "FlatLevelSource";
    }

    public List func_177458_a(EnumCreatureType type, BlockPos pos) {
        return world.func_180494_b(pos).func_76747_a(type);
    }

    /**
     * Always null here, unlike Minecraft, which can find the nearest stronghold.
     */
    public BlockPos func_180513_a(World world, String name, BlockPos pos) {
        return null;
    }

    public int func_73152_e() {
        return 0;
    }

    public void func_180514_a(Chunk chunk, int x, int z) {
    }

    public void func_104112_b() {
    }
}
