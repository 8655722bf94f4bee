// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

/** A potion id with a duration in ticks and an amplifier (0 is level I). */
public class PotionEffect {

    private final int potionID;
    private int duration;
    private int amplifier;

    public PotionEffect(int id, int duration, int amplifier) {
        this.potionID = id;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    /** A stronger effect replaces this one; an equal one extends it if it lasts longer. */
    public void func_76452_a(PotionEffect other) {
        // Other ids are not checked; the host logs a warning for them.
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
        } else if (other.amplifier == amplifier && duration < other.duration) {
            duration = other.duration;
        }
    }

    public int func_76456_a() {
        return potionID;
    }

    public int func_76459_b() {
        return duration;
    }

    public int func_76458_c() {
        return amplifier;
    }

    /** One tick on the entity: acts if the potion is ready, counts down; false once run out. */
    public boolean func_76455_a(EntityLivingBase entity) {
        if (duration > 0) {
            Potion potion = Potion.field_76425_a[potionID];
            if (potion != null && potion.func_76397_a(duration, amplifier)) {
                potion.func_76394_a(entity, amplifier);
            }
            --duration;
        }
        return duration > 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PotionEffect)) {
            return false;
        }
        PotionEffect e = (PotionEffect) o;
        return potionID == e.potionID && duration == e.duration && amplifier == e.amplifier;
    }

    @Override
    public int hashCode() {
        return potionID * 31 * 31 + duration * 31 + amplifier;
    }

    @Override
    public String toString() {
        // This is not the host's text of effect name and duration.
        return "PotionEffect{id=" + potionID + ", duration=" + duration + ", amplifier=" + amplifier + "}";
    }
}
