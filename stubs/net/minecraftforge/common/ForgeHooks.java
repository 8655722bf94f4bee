// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.common;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class ForgeHooks {

    /** What stays in the crafting grid of the stack after crafting, or null. */
    public static ItemStack getContainerItem(ItemStack stack) {
        if (stack == null || stack.func_77973_b() == null || !stack.func_77973_b().hasContainerItem(stack)) {
            return null;
        }
        // No check for an over-damaged result, which Forge turns into null.
        return stack.func_77973_b().getContainerItem(stack);
    }

    /** Forge posts a jump event here; nothing in the mod listens to it, so it does nothing. */
    public static void onLivingJump(EntityLivingBase entity) {
    }

    /** Posts LivingAttackEvent; false when a listener canceled the attack. */
    public static boolean onLivingAttack(EntityLivingBase entity, DamageSource source, float amount) {
        return !MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(entity, source, amount));
    }

    /** Posts LivingDeathEvent; true when a listener canceled the death. */
    public static boolean onLivingDeath(EntityLivingBase entity, DamageSource source) {
        return MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(entity, source));
    }
}
