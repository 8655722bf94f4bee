// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderFlat;
import net.minecraftforge.client.IRenderHandler;

/** What makes a dimension: its id, biome source, chunk generator, sky and respawn rules. */
public abstract class WorldProvider {

    protected World field_76579_a;
    protected WorldChunkManager field_76578_c;
    protected int field_76574_g;
    private IRenderHandler skyRenderer;

    /** Binds the provider to its world and builds the biome source. */
    public final void func_76558_a(World world) {
        this.field_76579_a = world;
        func_76572_b();
    }

    protected void func_76572_b() {
        field_76578_c = new WorldChunkManager(field_76579_a);
    }

    public IChunkProvider func_76555_c() {
        // Minecraft builds a flat generator only for flat worlds; this stub always does.
        return new ChunkProviderFlat(field_76579_a);
    }

    public abstract String func_80007_l();

    public abstract String func_177498_l();

    public void setDimension(int dimension) {
        this.field_76574_g = dimension;
    }

    public int func_177502_q() {
        return field_76574_g;
    }

    public String getWelcomeMessage() {
        return null;
    }

    public String getDepartMessage() {
        return null;
    }

    public int getRespawnDimension(EntityPlayerMP player) {
        return func_76567_e() ? field_76574_g : 0;
    }

    public boolean func_76567_e() {
        return true;
    }

    public double getHorizon() {
        return 63.0D;
    }

    public int func_76557_i() {
        return 64;
    }

    /** The sun's place in the sky, 0 to 1 over a 24000-tick day; 0 is noon at time 6000. */
    public float func_76563_a(long time, float partialTicks) {
        // Minecraft also eases this fraction along a cosine; this stub keeps it linear.
        float f = ((int) (time % 24000L) + partialTicks) / 24000.0F - 0.25F;
        if (f < 0.0F) {
            f += 1.0F;
        }
        if (f > 1.0F) {
            f -= 1.0F;
        }
        return f;
    }

    /** Light blue fog, darker as the sun goes down. */
    public Vec3 func_76562_b(float angle, float partialTicks) {
        float light = MathHelper.func_76134_b(angle * (float) Math.PI * 2.0F) * 2.0F + 0.5F;
        light = light < 0.0F ? 0.0F : (light > 1.0F ? 1.0F : light);
        return new Vec3(0.75D * light, 0.85D * light, 1.0D * light);
    }

    public float[] func_76560_a(float angle, float partialTicks) {
        return null;
    }

    public IRenderHandler getSkyRenderer() {
        return skyRenderer;
    }

    public void setSkyRenderer(IRenderHandler renderer) {
        this.skyRenderer = renderer;
    }

    /** The world spawn point moved onto the ground. */
    public BlockPos getRandomizedSpawnPoint() {
        return field_76579_a.func_175672_r(field_76579_a.func_175694_M());
    }
}
