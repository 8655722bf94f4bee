/*
 * Checks on the running client that each registered entity renderer draws with the expected
 * textures and that models take poses from entity state. `render` clears the texture manager's
 * `bound` list, draws one entity at the origin and returns the recorded locations in binding
 * order. `model` fetches the model a living renderer holds. The posing test keeps that model
 * across renders, so values read after a later render come from the same instance. Both tests
 * share the client, world and texture record that `start` sets up once.
 */
package me.jalbeno.taoland.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jalbeno.taoland.TaoLandTestBase;
import me.jalbeno.taoland.client.model.ModelBoar;
import me.jalbeno.taoland.client.model.ModelGoat;
import me.jalbeno.taoland.client.model.ModelScorpion;
import me.jalbeno.taoland.client.model.ModelSkeletonGeneral;
import me.jalbeno.taoland.client.model.ModelTaoGolem;
import me.jalbeno.taoland.client.model.ModelWindy;
import me.jalbeno.taoland.entity.EntityGrapnelHook;
import me.jalbeno.taoland.entity.boss.EntitySkeletonGeneral;
import me.jalbeno.taoland.entity.creature.EntityBoar;
import me.jalbeno.taoland.entity.creature.EntityFish;
import me.jalbeno.taoland.entity.creature.EntityGoat;
import me.jalbeno.taoland.entity.monster.EntityRedZombie;
import me.jalbeno.taoland.entity.monster.EntityScorpion;
import me.jalbeno.taoland.entity.monster.EntityTaoGolem;
import me.jalbeno.taoland.entity.monster.EntityWindy;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/** G1: the client's renderers draw the mod's entities, posed from the state the server sent. */
public class RenderersTest extends TaoLandTestBase {

    /**
     * Set once in `start` and shared by both tests; every entity here is built on `world` and
     * drawn through `mc`.
     */
    private static Minecraft mc;
    private static World world;

    @BeforeClass
    public static void start() throws Exception {
        // `startClient` runs first because `mc` and `world` are read from the client it starts.
        startClient();
        mc = Minecraft.func_71410_x();
        world = mc.field_71441_e;
    }

    private static Render renderer(Entity entity) {
        // The map is keyed on the exact entity class, so a subclass with no entry of its own gets
        // null here.
        return mc.func_175598_ae().field_78729_o.get(entity.getClass());
    }

    /** Renders the entity as a frame would and gives the textures bound meanwhile. */
    private static List<String> render(Entity entity) {
        // Clearing first makes the list hold only this render's bindings, and in binding order, so
        // `get(0)` in the tests is the first texture bound.
        mc.field_71446_o.bound.clear();
        // Drawn at the origin with the last two arguments zero, so the pose depends only on entity
        // state.
        renderer(entity).func_76986_a(entity, 0, 0, 0, 0, 0);
        List<String> paths = new ArrayList<String>();
        for (ResourceLocation location : mc.field_71446_o.bound) {
            paths.add(location.toString());
        }
        return paths;
    }

    private static <T> T model(Entity entity) {
        // The cast to the caller's type is unchecked, so asking for the wrong model class fails
        // with a ClassCastException at the assignment.
        return (T) ((RendererLivingEntity) renderer(entity)).func_177087_b();
    }

    @Test
    public void everyRendererDrawsItsEntityWithItsTexture() throws Exception {
        Map<Class, Render> renderers = mc.func_175598_ae().field_78729_o;
        // Pins the size of the renderer map, so registering or removing a renderer means updating
        // this count.
        assertEquals(18, renderers.size());
        for (Class type : renderers.keySet()) {
            // Each key must have a public constructor taking a World; otherwise reflection throws
            // and the test errors.
            Entity entity = (Entity) type.getConstructor(World.class).newInstance(world);
            List<String> bound = render(entity);
            assertFalse(type.getSimpleName(), bound.isEmpty());
        }
        assertEquals("taoland:textures/entity/tao_golem.png", render(new EntityTaoGolem(world)).get(0));
        assertEquals("taoland:textures/entity/boar.png", render(new EntityBoar(world)).get(0));
        assertEquals("taoland:textures/entity/zombie/red.png", render(new EntityRedZombie(world)).get(0));
        EntityGrapnelHook hook = new EntityGrapnelHook(world);
        // The hook is given the client player as thrower before drawing; with it, the render binds
        // exactly one texture.
        hook.thrower = mc.field_71439_g;
        assertEquals("[taoland:textures/entity/grapnel_head.png]", render(hook).toString());
        EntityFish fish = new EntityFish(world);
        // Fish type 2 must select the clownfish texture.
        fish.setFishType(2);
        assertEquals("taoland:textures/entity/fish/clownfish.png", render(fish).get(0));

        // The fur layer draws over the body.
        assertEquals("[taoland:textures/entity/goat/goat.png, taoland:textures/entity/goat/goat_fur.png]",
                render(new EntityGoat(world)).toString());
    }

    @Test
    public void modelsArePosedFromEntityState() {
        // Golem: status 4 starts the swing of the arm the hand bits pick.
        EntityTaoGolem golem = new EntityTaoGolem(world);
        // With hand set to 1, the status below moves `rightArm`, as the checks after it show.
        golem.hand = 1;
        render(golem);
        ModelTaoGolem golemModel = model(golem);
        // At rest, before any status, the right arm's `field_78796_g` is zero.
        assertEquals(0.0F, golemModel.rightArm.field_78796_g, 1e-6F);
        world.func_72960_a(golem, (byte) 4);
        render(golem);
        // -0.5235988 is -π/6; the arm's `field_78795_f` becomes 1.0 and the left arm's -0.95.
        assertEquals(-0.5235988F, golemModel.rightArm.field_78796_g, 1e-6F);
        assertEquals(1.0F, golemModel.rightArm.field_78795_f, 1e-6F);
        assertEquals(-0.95F, golemModel.leftArm.field_78795_f, 1e-6F);

        // Boar: status 10 roots, the head tilts 45 degrees down and pushes forward.
        EntityBoar boar = new EntityBoar(world);
        world.func_72960_a(boar, (byte) 10);
        render(boar);
        ModelBoar boarModel = model(boar);
        // π/4 is the 45-degree tilt; the two checks after it pin the head's other two offsets at
        // -5.5 and 12.6.
        assertEquals(Math.PI / 4, boarModel.field_78150_a.field_78795_f, 1e-6);
        assertEquals(-5.5F, boarModel.field_78150_a.field_78798_e, 1e-5F);
        assertEquals(12.6F, boarModel.field_78150_a.field_78797_d, 1e-5F);

        // Goat: status 10 grazes, the head bows.
        EntityGoat goat = new EntityGoat(world);
        render(goat);
        ModelGoat goatModel = model(goat);
        assertEquals(0.0F, goatModel.field_78150_a.field_78795_f, 1e-6F);
        world.func_72960_a(goat, (byte) 10);
        render(goat);
        // 0.62831855 is π/5, a 36-degree bow.
        assertEquals(0.62831855F, goatModel.field_78150_a.field_78795_f, 1e-6F);

        // Windy: status 4 spins the body, three turns over the attack.
        EntityWindy windy = new EntityWindy(world);
        render(windy);
        ModelWindy windyModel = model(windy);
        assertEquals(0.0F, windyModel.body.field_78796_g, 1e-6F);
        world.func_72960_a(windy, (byte) 4);
        render(windy);
        // 6π radians is three full turns of 2π.
        assertEquals(6 * Math.PI, windyModel.body.field_78796_g, 1e-4);

        // Scorpion: status 4 opens the claws; halfway through the attack they are half open.
        EntityScorpion scorpion = new EntityScorpion(world);
        render(scorpion);
        ModelScorpion scorpionModel = model(scorpion);
        // The wide 0.051 tolerance covers small per-frame motion around the resting -0.4.
        assertEquals(-0.4F, scorpionModel.leftArm[0].field_78796_g, 0.051F);
        world.func_72960_a(scorpion, (byte) 4);
        // Five calls to `func_70071_h_` advance the attack to its midpoint, where the claw is
        // expected near -0.95.
        for (int i = 0; i < 5; i++) {
            scorpion.func_70071_h_();
        }
        render(scorpion);
        assertEquals(-0.95F, scorpionModel.leftArm[0].field_78796_g, 0.051F);

        // General: sprinting while moving raises the right arm; status 4 flashes it.
        EntitySkeletonGeneral general = new EntitySkeletonGeneral(world);
        general.func_70031_b(true);
        // Putting `field_70142_S` one unit behind `field_70165_t` is what gives the general the
        // movement that, with sprinting on, lifts the arm.
        general.field_70142_S = general.field_70165_t - 1;
        world.func_72960_a(general, (byte) 4);
        render(general);
        ModelSkeletonGeneral generalModel = model(general);
        // 1.0471976 is π/3 and -0.7853982 is -π/4.
        assertEquals(1.0471976F, generalModel.field_178723_h.field_78808_h, 1e-6F);
        assertEquals(-0.7853982F, generalModel.field_178724_i.field_78808_h, 1e-6F);
        general.func_70031_b(false);
        render(general);
        assertEquals(0.0F, generalModel.field_178723_h.field_78808_h, 1e-6F);
        // The status-4 timer is still running after sprinting stops, so the arm dropping back
        // comes from sprinting alone.
        assertTrue(general.throwTornadoTimer > 0);
    }
}
