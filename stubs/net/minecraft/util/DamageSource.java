// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

/**
 * A kind of damage by name, with the entities behind it for the kinds that have them.
 */
public class DamageSource {

    public static final DamageSource field_76379_h = new DamageSource("fall");
    public static final DamageSource field_76369_e = new DamageSource("drown");
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");

    public String field_76373_n;
    private boolean projectile;
    private boolean explosion;

    public DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new EntityDamageSource("mob", mob);
    }

    public static DamageSource func_76365_a(EntityPlayer player) {
        return new EntityDamageSource("player", player);
    }

    public static DamageSource func_76356_a(Entity thrown, Entity thrower) {
        return new EntityDamageSourceIndirect("thrown", thrown, thrower).func_76349_b();
    }

    public static DamageSource func_76353_a(Entity arrow, Entity shooter) {
        return new EntityDamageSourceIndirect("arrow", arrow, shooter).func_76349_b();
    }

    public static DamageSource func_76362_a(Entity fireball, Entity shooter) {
        // With no shooter, the indirect entity stays null here, unlike Minecraft, which credits
        // the fireball itself; no fire flag is set either.
        return new EntityDamageSourceIndirect(shooter == null ? "onFire" : "fireball", fireball, shooter).func_76349_b();
    }

    public DamageSource func_76361_j() {
        return this;
    }

    public DamageSource func_76349_b() {
        this.projectile = true;
        return this;
    }

    public boolean func_76352_a() {
        return projectile;
    }

    public boolean func_94541_c() {
        return explosion;
    }

    /** Marks the source as an explosion (World.func_72876_a uses it). */
    public DamageSource func_94540_d() {
        this.explosion = true;
        return this;
    }

    public Entity func_76364_f() {
        return this.func_76346_g();
    }

    public Entity func_76346_g() {
        return null;
    }

    /**
     * Ignores the target's last attacker, unlike Minecraft, which may use a ".player" message.
     */
    public IChatComponent func_151519_b(EntityLivingBase target) {
        return new ChatComponentTranslation("death.attack." + field_76373_n, new Object[] {target.func_145748_c_()});
    }
}
