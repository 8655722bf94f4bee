/*
 * Runs against a client started once, keeping its world and the live list of particle effects in
 * static fields. clear() empties that list before every test, so each test reads particles by
 * index from 0 in spawn order. The tests spawn particles through the proxy, tick a flame fu, and
 * draw the tao sky while the textures it binds are recorded. A last test feeds a generated colour
 * map to ColorizerTaoGrass to check biome grass colours.
 */
package me.jalbeno.taoland.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import me.jalbeno.taoland.TaoLandMod;
import me.jalbeno.taoland.TaoLandModConfig;
import me.jalbeno.taoland.TaoLandTestBase;
import me.jalbeno.taoland.client.ParticleHandler.ParticleType;
import me.jalbeno.taoland.client.particle.EntityDustFX;
import me.jalbeno.taoland.client.particle.EntityItemFX;
import me.jalbeno.taoland.client.particle.EntityMapleLeafFX;
import me.jalbeno.taoland.client.particle.EntityPortalFX;
import me.jalbeno.taoland.client.render.TaoSkyRenderer;
import me.jalbeno.taoland.entity.EntityFu;
import me.jalbeno.taoland.world.ColorizerTaoGrass;
import me.jalbeno.taoland.world.biome.TaoBiomeGenBase;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.client.IRenderHandler;
import net.minecraftforge.common.DimensionManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** G3 particles and the flame fu's light, G4 the dimension's sky and the grass colours. */
public class ClientWorldTest extends TaoLandTestBase {

    private static Minecraft mc;
    private static World world;
    private static List<EntityFX> particles;

    @BeforeClass
    public static void start() throws Exception {
        startClient();
        mc = Minecraft.func_71410_x();
        world = mc.field_71441_e;
        // Kept as a reference: clear() and every size and index assert act on this one list.
        particles = mc.field_71452_i.effects;
    }

    @Before
    public void clear() {
        particles.clear();
    }

    @Test
    public void eachParticleTypeSpawnsOnTheClientOnly() {
        // The trailing arguments differ by type: a block state and three floats for BLOCK_LIKE, a
        // Random for MAPLE_LEAF, none for DUST and a Boolean for PORTAL.
        TaoLandMod.proxy.spawnParticleInWorld(ParticleType.BLOCK_LIKE, world, 0, 100, 0, 0, -0.05, 0,
                Blocks.field_150480_ab.func_176223_P(), 2.0F, 1.0F, 0.9F);
        TaoLandMod.proxy.spawnParticleInWorld(ParticleType.MAPLE_LEAF, world, 0, 100, 0, 0.5, -8, 0.5, new Random(1));
        TaoLandMod.proxy.spawnParticleInWorld(ParticleType.DUST, world, 0, 100, 0);
        TaoLandMod.proxy.spawnParticleInWorld(ParticleType.PORTAL, world, 0, 100, 0, 1, 0, 0, Boolean.FALSE);
        TaoLandMod.proxy.spawnParticleInWorld(ParticleType.PORTAL, world, 0, 100, 0, 1, 0, 0, Boolean.TRUE);
        assertEquals(5, particles.size());
        assertTrue(particles.get(0) instanceof EntityItemFX);
        assertEquals(1, particles.get(0).func_70537_b());
        // The vertical motion passed as -0.05 must read -0.1, twice the value given.
        assertEquals(-0.1, particles.get(0).field_70181_x, 1e-6);
        assertTrue(particles.get(1) instanceof EntityMapleLeafFX);
        assertTrue(particles.get(2) instanceof EntityDustFX);
        assertTrue(particles.get(3) instanceof EntityPortalFX);
        // The outgoing portal particle starts at the spot, the sucked-in one away from it.
        assertEquals(0.0, particles.get(3).field_70165_t, 1e-9);
        assertTrue(Math.abs(particles.get(4).field_70165_t) > 0.01);

        // A world of the server gets none.
        World server = new MinecraftServer(0L).func_71218_a(0);
        TaoLandMod.proxy.spawnParticleInWorld(ParticleType.DUST, server, 0, 100, 0);
        assertEquals(5, particles.size());
    }

    @Test
    public void flameFuLightsItsSpotAndBurns() {
        // The fu sits high at y 200.5, moving along x at 2.0 per tick, and is updated six times.
        EntityFu fu = new EntityFu(world, 1, mc.field_71439_g, null);
        fu.func_70107_b(0.5, 200.5, 0.5);
        fu.field_70159_w = 2.0;
        world.func_72838_d(fu);
        for (int i = 0; i < 6; i++) {
            fu.func_70071_h_();
        }
        // The spot is taken after the updates, from the fu's current position.
        BlockPos spot = new BlockPos(fu);
        // Block light is 15 in the fu's own cell and 0 two blocks toward -x.
        assertEquals(15, world.func_175642_b(EnumSkyBlock.BLOCK, spot));
        assertEquals(0, world.func_175642_b(EnumSkyBlock.BLOCK, spot.func_177982_a(-2, 0, 0)));
        // One flame per three ticks of age on each tick: 0+0+1+1+1+2.
        assertEquals(5, particles.size());
        assertTrue(particles.get(0) instanceof EntityItemFX);
    }

    @Test
    public void taoSkyDrawsSunAndMoon() {
        WorldClient tao = new WorldClient(new WorldInfo(0L), DimensionManager.createProviderFor(TaoLandModConfig.instance().dimensionId));
        IRenderHandler sky = tao.field_73011_w.getSkyRenderer();
        assertTrue(sky instanceof TaoSkyRenderer);
        assertSame(sky, tao.field_73011_w.getSkyRenderer());
        // Cleared first, so the list holds only the textures this render binds, in order: the sun,
        // then the moon phases.
        mc.field_71446_o.bound.clear();
        sky.render(0.5F, tao, mc);
        assertEquals("[minecraft:textures/environment/sun.png, minecraft:textures/environment/moon_phases.png]",
                mc.field_71446_o.bound.toString());
    }

    @Test
    public void biomesReadGrassColoursFromTheColourMap() throws Exception {
        TaoBiomeGenBase biome = null;
        // No break: the loop keeps the last TaoBiomeGenBase in the registry.
        for (BiomeGenBase b : BiomeGenBase.func_150565_n()) {
            if (b instanceof TaoBiomeGenBase) {
                biome = (TaoBiomeGenBase) b;
            }
        }
        BlockPos pos = new BlockPos(0, 64, 0);
        // The placeholder map loaded at the start is white.
        assertEquals(0xFFFFFFFF, biome.func_180627_b(pos));

        // A map whose pixel tells its own column and row: the column follows the temperature,
        // the row the humidity times the temperature.
        final BufferedImage image = new BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 256; x++) {
            for (int y = 0; y < 256; y++) {
                // Green holds the column and blue the row, so pixel (200, 30) reads 0x00C81E and
                // each colour names the pixel it came from.
                image.setRGB(x, y, x << 8 | y);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        final byte[] bytes = png.toByteArray();
        // The stub manager checks that only the grass colour map path is asked for and serves the
        // PNG bytes through a new stream on each call.
        new ColorizerTaoGrass().func_110549_a(new IResourceManager() {
            @Override
            public IResource func_110536_a(ResourceLocation location) {
                assertEquals("taoland:textures/colormap/grass.png", location.toString());
                return new IResource() {
                    @Override
                    public InputStream func_110527_b() {
                        return new ByteArrayInputStream(bytes);
                    }
                };
            }
        });
        // Example: temperature 0.5 and humidity 0.5 give t = 0.5 and h = 0.25, so the column is
        // (int) 127.5 = 127 and the row is (int) 191.25 = 191.
        double t = MathHelper.func_76131_a(biome.func_180626_a(pos), 0.0F, 1.0F);
        double h = MathHelper.func_76131_a(biome.func_76727_i(), 0.0F, 1.0F) * t;
        int color = biome.func_180627_b(pos);
        assertEquals((int) ((1.0 - t) * 255.0), color >> 8 & 255);
        assertEquals((int) ((1.0 - h) * 255.0), color & 255);
        // The second colour query on the same position must give the same value.
        assertEquals(color, biome.func_180625_c(pos));
    }
}
