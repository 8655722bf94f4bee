// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.util.ResourceLocation;

/**
 * A potion type; each one takes its id's slot in the host's 32-slot array. The vanilla potions
 * the mod uses (by field or by number) stand at their usual ids.
 */
public class Potion {

    public static final Potion[] field_76425_a = new Potion[32];

    public static final Potion field_76430_j = new Potion(8, new ResourceLocation("jump_boost"), false, 7889559);
    public static final Potion field_76431_k = new Potion(9, new ResourceLocation("nausea"), true, 5578058);
    public static final Potion field_76438_s = new Potion(17, new ResourceLocation("hunger"), true, 5797459);
    public static final Potion field_76436_u = new Potion(19, new ResourceLocation("poison"), true, 5149489);

    static {
        // Vanilla potions the mod names by number only.
        new Potion(1, new ResourceLocation("speed"), false, 8171462);
        new Potion(2, new ResourceLocation("slowness"), true, 5926017);
        new Potion(3, new ResourceLocation("haste"), false, 14270531);
        new Potion(4, new ResourceLocation("mining_fatigue"), true, 4866583);
        new Potion(5, new ResourceLocation("strength"), false, 9643043);
        new Potion(15, new ResourceLocation("blindness"), true, 2039587);
        new Potion(18, new ResourceLocation("weakness"), true, 4738376);
        new Potion(20, new ResourceLocation("wither"), true, 3484199);
    }

    public final int field_76415_H;
    private int statusIconIndex = -1;

    /** Takes the id's slot; an id outside the array throws, as the host's would. */
    protected Potion(int id, ResourceLocation location, boolean badEffect, int liquidColor) {
        this.field_76415_H = id;
        field_76425_a[id] = this;
    }

    public Potion func_76390_b(String name) {
        // The name is not kept; the host stores it for its name getter.
        return this;
    }

    protected Potion func_76399_b(int x, int y) {
        this.statusIconIndex = x + y * 8;
        return this;
    }

    public boolean func_76400_d() {
        return statusIconIndex >= 0;
    }

    /** Whether the effect acts this tick; the stand-in's vanilla potions never act. */
    public boolean func_76397_a(int duration, int amplifier) {
        return false;
    }

    public void func_76394_a(EntityLivingBase entity, int amplifier) {
    }

    /**
     * Does nothing; the host applies the potion's attribute modifiers here.
     */
    public void func_111187_a(EntityLivingBase entity, BaseAttributeMap attributes, int amplifier) {
    }
}
