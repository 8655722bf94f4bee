// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A particle: moves under its gravity, slows down and dies at its maximum age; drawing does nothing. */
public class EntityFX extends Entity {

    public static double field_70556_an;
    public static double field_70554_ao;
    public static double field_70555_ap;

    protected int field_70546_d;
    protected int field_70547_e;
    protected float field_70544_f = 1.0F;
    protected float field_70545_g;
    protected float field_70552_h = 1.0F;
    protected float field_70553_i = 1.0F;
    protected float field_70551_j = 1.0F;

    protected EntityFX(World world, double x, double y, double z) {
        super(world);
        func_70105_a(0.2F, 0.2F);
        func_70107_b(x, y, z);
        field_70169_q = field_70142_S = x;
        field_70167_r = field_70137_T = y;
        field_70166_s = field_70136_U = z;
        field_70547_e = (int) (4.0F / (field_70146_Z.nextFloat() * 0.9F + 0.1F));
    }

    /**
     * Motion is stored exactly as passed, whereas the game's particle adds random jitter to it.
     */
    public EntityFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        this(world, x, y, z);
        field_70159_w = motionX;
        field_70181_x = motionY;
        field_70179_y = motionZ;
    }

    public EntityFX func_70543_e(float multiplier) {
        field_70159_w *= multiplier;
        field_70181_x *= multiplier;
        field_70179_y *= multiplier;
        return this;
    }

    public EntityFX func_70541_f(float multiplier) {
        field_70544_f *= multiplier;
        return this;
    }

    public int func_70537_b() {
        return 0;
    }

    public void func_180435_a(TextureAtlasSprite icon) {
    }

    @Override
    public void func_70071_h_() {
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        if (field_70546_d++ >= field_70547_e) {
            func_70106_y();
        }
        field_70181_x -= 0.04D * field_70545_g;
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70159_w *= 0.98D;
        field_70181_x *= 0.98D;
        field_70179_y *= 0.98D;
        if (field_70122_E) {
            field_70159_w *= 0.7D;
            field_70179_y *= 0.7D;
        }
    }

    /**
     * Always full brightness here, whereas the game reads the light at the particle's position.
     */
    public int func_70070_b(float partialTicks) {
        return 15 << 20 | 15 << 4;
    }

    /**
     * Empty here, while the game draws the particle's quad.
     */
    public void func_180434_a(WorldRenderer worldRenderer, Entity viewer, float partialTicks, float rotX, float rotZ, float rotYZ,
            float rotXY, float rotXZ) {
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(NBTTagCompound tag) {
    }

    @Override
    protected void func_70014_b(NBTTagCompound tag) {
    }
}
