/*
 * Spawns the mod's custom particle effects on the client. spawnParticleInWorld picks an effect by
 * ParticleType, unpacks the extra arguments that type expects from otherParams, and adds the built
 * particle to the client's effect renderer. Calls on a world that is not client-side do nothing.
 */
package me.jalbeno.taoland.client;

import java.util.Random;

import me.jalbeno.taoland.client.particle.EntityDustFX;
import me.jalbeno.taoland.client.particle.EntityItemFX;
import me.jalbeno.taoland.client.particle.EntityMapleLeafFX;
import me.jalbeno.taoland.client.particle.EntityPortalFX;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ParticleHandler {

    public void spawnParticleInWorld(ParticleType type, World world, double x, double y, double z, double ax, double ay, double az, Object[] otherParams) {

        // Particles exist only on the client, so a server-side world returns here before any
        // client classes are touched.
        if(!world.field_72995_K)
            return;

        switch (type) {
            case BLOCK_LIKE:
                // BLOCK_LIKE expects otherParams to be [IBlockState, Float, Float, Float]. A
                // missing or mistyped entry throws, and a null Float throws when it is unboxed.
                spawnEntityItemFxInWorld(1, world, x, y, z, ax, ay, az, (IBlockState)otherParams[0], (Float)otherParams[1], (Float)otherParams[2], (Float)otherParams[3]);
                break;
            case MAPLE_LEAF:
                spawnEntityMapleLeafFxInWorld(world, x, y, z, ax, ay, az, (Random)otherParams[0]);
                break;
            case DUST:
                spawnDustInWorld(world, x, y, z);
                break;
            case PORTAL:
                spawnPortalParticleInWorld(world, x, y, z, ax, ay, az, (Boolean)otherParams[0]);
                break;
        }
    }

    /**
     * Builds an item-style particle textured with the block state's sprite. Its velocity is
     * multiplied by velMul, its size is scaled by scale, and decreaseSpeed sets how fast the scale
     * shrinks.
     */
    private void spawnEntityItemFxInWorld(int type, World world, double posX, double posY, double posZ, double ax, double ay, double az, IBlockState state, float velMul, float scale, float decreaseSpeed) {

        TextureAtlasSprite icon = Minecraft.func_71410_x().func_175602_ab().func_175023_a().func_178122_a(state);
        // Without a sprite for the state, nothing is spawned.
        if(icon == null) return;

        EntityItemFX fx = new EntityItemFX(type, world, posX, posY, posZ, ax, ay, az);
        fx.func_180435_a(icon);
        fx.func_70543_e(velMul);
        fx.func_70541_f(scale);
        fx.scaleDecreaseSpeed(decreaseSpeed);
        Minecraft.func_71410_x().field_71452_i.func_78873_a(fx);
    }

    private void spawnEntityMapleLeafFxInWorld(World world, double x, double y, double z, double ax, double ay, double az, Random rand) {

        EntityFX fx = new EntityMapleLeafFX(world, x, y, z, ax, ay, az, rand);
        Minecraft.func_71410_x().field_71452_i.func_78873_a(fx);
    }

    private void spawnDustInWorld(World world, double x, double y, double z) {

        EntityFX fx = new EntityDustFX(world, x, y, z);
        Minecraft.func_71410_x().field_71452_i.func_78873_a(fx);
    }

    private void spawnPortalParticleInWorld(World world, double x, double y, double z, double ax, double ay, double az, boolean invert) {

        EntityFX fx = new EntityPortalFX(world, x, y, z, ax, ay, az, invert);
        Minecraft.func_71410_x().field_71452_i.func_78873_a(fx);
    }

    public enum ParticleType {
        BLOCK_LIKE, MAPLE_LEAF, DUST, PORTAL;
    }
}
