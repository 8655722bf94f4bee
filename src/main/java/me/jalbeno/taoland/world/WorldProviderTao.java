/*
 * Defines the Tao dimension: it builds its own biome layer stack, hands chunk generation to
 * ChunkProviderTao, and reshapes the sky. The provider listens on Forge's terrain-gen bus only
 * while its chunk manager is being constructed, so changeGenBiome replaces the default layers with
 * a property-and-river chain. On the client the celestial angle runs half a day ahead. The sky
 * colour comes from the biome sky blend at the player, dimmed by that angle. Sunrise tint is
 * zeroed, and clouds reuse the sky colour slightly lightened.
 */
package me.jalbeno.taoland.world;

import me.jalbeno.taoland.client.render.TaoSkyRenderer;
import me.jalbeno.taoland.world.gen.ChunkProviderTao;
import me.jalbeno.taoland.world.gen.layer.GenLayerByProperty;
import me.jalbeno.taoland.world.gen.layer.GenLayerProperty;
import me.jalbeno.taoland.world.gen.layer.GenLayerPropertyGrow;
import me.jalbeno.taoland.world.gen.layer.GenLayerRiver;
import me.jalbeno.taoland.world.gen.layer.GenLayerRiverMix;
import me.jalbeno.taoland.world.gen.layer.GenLayerTotallyRandom;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.GenLayerFuzzyZoom;
import net.minecraft.world.gen.layer.GenLayerSmooth;
import net.minecraft.world.gen.layer.GenLayerVoronoiZoom;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.WorldTypeEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class WorldProviderTao extends WorldProvider {

    private static final float[] colorsSunriseSunset = new float[] {0, 0, 0, 0};

    @Override
    public String func_80007_l() {
        return "Tao";
    }

    @Override
    protected void func_76572_b() {
        MinecraftForge.TERRAIN_GEN_BUS.register(this);
        field_76578_c = new WorldChunkManager(field_76579_a);
        MinecraftForge.TERRAIN_GEN_BUS.unregister(this);
    }

    @SubscribeEvent
    public void changeGenBiome(WorldTypeEvent.InitBiomeGens event) {
        // Builds two chains. The property chain is grown six times, converted by
        // GenLayerByProperty after its first fuzzy zoom, and zoomed five times in all. The random
        // chain is zoomed seven times and then feeds the river layer. Each fuzzy zoom doubles the
        // resolution.
        GenLayer layer = new GenLayerProperty(43L);
        GenLayer ran = new GenLayerTotallyRandom(17L, 3);
        layer = new GenLayerPropertyGrow(31L, layer, 0.8);
        layer = new GenLayerPropertyGrow(53L, layer, 0.65);
        layer = new GenLayerPropertyGrow(59L, layer, 0.5);
        layer = new GenLayerPropertyGrow(61L, layer, 0.45);
        layer = new GenLayerPropertyGrow(67L, layer, 0.3);
        layer = new GenLayerPropertyGrow(69L, layer, 1);
        layer = new GenLayerFuzzyZoom(23L, layer);
        ran = new GenLayerFuzzyZoom(37L, ran);
        layer = new GenLayerByProperty(37L, layer);
        layer = new GenLayerFuzzyZoom(29L, layer);
        ran = new GenLayerFuzzyZoom(67L, ran);
        layer = new GenLayerFuzzyZoom(31L, layer);
        ran = new GenLayerFuzzyZoom(19L, ran);
        layer = new GenLayerFuzzyZoom(47L, layer);
        ran = new GenLayerFuzzyZoom(3L, ran);
        layer = new GenLayerFuzzyZoom(1023L, layer);
        ran = new GenLayerFuzzyZoom(1031L, ran);
        ran = new GenLayerFuzzyZoom(1291L, ran);
        ran = new GenLayerFuzzyZoom(1423L, ran);

        GenLayer rawRiver = new GenLayerRiver(91L, ran);
        // The property chain is smoothed, then mixed with the rivers. Seeds are applied only after
        // the whole chain is assembled.
        layer = new GenLayerSmooth(1000L, layer);
        layer = new GenLayerRiverMix(0L, layer, rawRiver);
        layer.func_75905_a(event.seed);
        GenLayer voronoi = new GenLayerVoronoiZoom(53L, layer);
        voronoi.func_75905_a(event.seed);
        // Follows the three-entry form the chunk manager expects: the coarse mixed layer, its
        // Voronoi-zoomed block-scale form, then the coarse layer again.
        event.newBiomeGens = new GenLayer[] {layer, voronoi, layer};
    }

    @Override
    public IChunkProvider func_76555_c() {
        return new ChunkProviderTao(field_76579_a);
    }

    @Override
    public String getWelcomeMessage() {
        return "Entering the Tao Land";
    }

    @Override
    public String getDepartMessage() {
        return "Leaving the Tao Land";
    }

    @Override
    public int getRespawnDimension(EntityPlayerMP player) {
        return field_76574_g;
    }

    @Override
    public double getHorizon() {
        return 32.;
    }

    @Override
    public int func_76557_i() {
        return 32;
    }

    @Override
    public float func_76563_a(long time, float partialTicks) {
        // Adds 12000 ticks, half of a 24000-tick day, so sky and light values follow the parent
        // curve half a day ahead.
        return super.func_76563_a(time + 12000, partialTicks);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public Vec3 func_76562_b(float angle, float tick) {
        // Brightness factor from the angle. Angle 0 gives cos 1, then 2.5, clamped to 1. Angle
        // 0.25 gives 0.5. Angle 0.5 gives −1.5, clamped to 0.
        float f1 = MathHelper.func_76134_b(angle * (float)Math.PI * 2.0F) * 2.0F + 0.5F;
        f1 = f1 < 0.0F ? 0.0F : (f1 > 1.0F ? 1.0F : f1);

        // Reads the local player, so this needs a client with a player loaded. The base colour is
        // Forge's blended biome sky colour at that block.
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        BlockPos playerPos = new BlockPos(player);
        int i = ForgeHooksClient.getSkyBlendColour(player.field_70170_p, playerPos);

        double red = (i >> 16 & 255) / 255.0D;
        double green = (i >> 8 & 255) / 255.0D;
        double blue = (i >> 0 & 255) / 255.0D;

        // Each channel is scaled by 0.9×f1+0.2, which is 1.1 at full brightness and 0.2 at night.
        // A 0.5 channel therefore ranges from 0.1 to 0.55.
        red = red * 0.9 * f1 + red * 0.2;
        green = green * 0.9 * f1 + green * 0.2;
        blue = blue * 0.9 * f1 + blue * 0.2;
        return new Vec3(red, green, blue);
    }

    @Override
    public boolean func_76567_e() {
        return field_76579_a.func_72912_H().func_76070_v();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public float[] func_76560_a(float celestialAngle, float partialTicks) {
        // Returns the same four-zero array on every call, so no sunrise or sunset tint appears.
        return colorsSunriseSunset;
    }

    @SideOnly(Side.CLIENT)
    public Vec3 drawClouds(float partialTicks) {
        // Cloud colour is the sky colour at the current angle with 0.1 added to each channel.
        return func_76562_b(func_76563_a(field_76579_a.func_72820_D(), partialTicks), partialTicks).func_72441_c(0.1, 0.1, 0.1);
    }

    @SideOnly(Side.CLIENT)
    public IRenderHandler getSkyRenderer() {
        // The sky renderer is created on the first request and reused afterwards.
        if (super.getSkyRenderer() == null) {
            setSkyRenderer(new TaoSkyRenderer());
        }
        return super.getSkyRenderer();
    }

    @Override
    public String func_177498_l() {
        return "_tao";
    }

}
