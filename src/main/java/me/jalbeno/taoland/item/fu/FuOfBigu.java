/*
 * A cast fu that, on completion, applies a custom potion for efficiency × 48 ticks, plus effects
 * with ids 1, 3 and 5 for the same time depending on food level. While the potion is active,
 * BiguPotion records each player's food level on the first tick and refunds any later drop, so
 * hunger stays put. Once food rises above the recorded level, the potion ends itself together with
 * the extra effects that match its remaining time. initBiguPotion must run before any cast
 * whenever biguPotionEnabled is true, because onFinishCasting reads the static biguPotion.
 */
package me.jalbeno.taoland.item.fu;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.jalbeno.taoland.TaoLandMod;
import me.jalbeno.taoland.TaoLandModConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.FoodStats;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class FuOfBigu extends FuNeedCastHandler {

    private static final String[] pattern = {
            "# # #",
            "# # #",
            "# # #",
            "# # #",
            " ### ",
            "#####",
            "  #  ",
            "#####"
    };

    /**
     * Assigned by initBiguPotion. If that fails, the config flag is switched off so
     * onFinishCasting does not touch the null field.
     */
    private static Potion biguPotion;

    @Override
    public String getSubName() {
        return "bigu";
    }

    @Override
    public String[] getPattern() {
        return pattern;
    }

    @Override
    public EnumRarity getRarity() {
        return EnumRarity.UNCOMMON;
    }

    @Override
    protected ItemStack onFinishCasting(ItemStack item, World world, EntityPlayer player) {
        // The default efficiency of 100 gives 4800 ticks.
        int duration = getEfficiency(item) * 48;

        if(TaoLandModConfig.instance().biguPotionEnabled) {
            player.func_70690_d(new PotionEffect(biguPotion.field_76415_H, duration, 0));
        }

        // 原版效果
        int foodLevel = player.func_71024_bL().func_75116_a();
        // Food 0 gets nothing extra, 15 to 17 gets id 1 only, and 1 to 14 gets ids 1, 3 and 5.
        if(foodLevel > 0) {
            if(foodLevel <= 17) {
                player.func_70690_d(new PotionEffect(1, duration, 0));
            }
            if(foodLevel <= 14) {
                player.func_70690_d(new PotionEffect(3, duration, 0));
                player.func_70690_d(new PotionEffect(5, duration, 0));
            }
        }

        return item;
    }

    @Override
    protected boolean canUse(ItemStack item, World world, EntityPlayer player) {
        return true;
    }

    /**
     * Rejects an id whose slot in the potion table is already filled. Any exception is caught,
     * including an id outside the table's bounds, so the failure is logged and the potion disabled
     * instead of stopping the mod from loading.
     */
    public static void initBiguPotion() {
        int id = TaoLandModConfig.instance().biguPotionId;
        try {
            if(Potion.field_76425_a[id] != null) {
                throw new Exception("Potion id has been occupied");
            }
            biguPotion = new BiguPotion(id, false, 0xc0c0c0);
        } catch (Exception e) {
            TaoLandMod.logger.error("Unable to add bigu potion, set config to false or change id.");
            TaoLandModConfig.instance().biguPotionEnabled = false;
        }
    }

    public static class BiguPotion extends Potion {

        /**
         * One potion instance serves every player, so the food level to hold is stored per player
         * UUID.
         */
        private Map<UUID, Integer> playerPrevFoodLevel = new HashMap<UUID, Integer>();

        public BiguPotion(int id, boolean isBadEffect, int color) {
            super(id, new ResourceLocation("bigu"), isBadEffect, color);
            func_76399_b(0, 0);
            func_76390_b("potion.bigu");
        }



        @Override
        public void func_76394_a(EntityLivingBase creature, int level) {
            // Acts only on players and only on the server; other creatures carrying the effect are
            // untouched.
            if(creature instanceof EntityPlayer && !creature.field_70170_p.field_72995_K) {
                EntityPlayer player = (EntityPlayer) creature;
                FoodStats stats = player.func_71024_bL();
                int currentFoodLevel = stats.func_75116_a();

                Integer prevFoodLevel = playerPrevFoodLevel.get(player.func_110124_au());
                // The first tick for a player only records the level to hold and changes nothing.
                if(prevFoodLevel == null) {
                    playerPrevFoodLevel.put(player.func_110124_au(), currentFoodLevel);
                    return;
                }

                int prev = prevFoodLevel;
                // A drop is refunded in full with no saturation, and the stored level stays the
                // same. For example, stored 16 and current 15 adds 1, bringing it back to 16.
                if(currentFoodLevel < prev) {
                    stats.func_75122_a(prev - currentFoodLevel, 0);
                    playerPrevFoodLevel.put(player.func_110124_au(), prev);
                } else if(currentFoodLevel > prev) {
                    // Food rose above the stored level, for example stored 16 and current 18. The
                    // stored level, not the current one, decides which extra effects are checked.
                    removeEffects(prev, player);
                }
            }
        }

        @Override
        public boolean func_76397_a(int time, int level) {
            return true;
        }

        @Override
        public void func_111187_a(EntityLivingBase creature, BaseAttributeMap attributeMap, int amplifier) {
            // Dropping the stored level when the effect is removed means a later cast starts from
            // the player's food at that time.
            super.func_111187_a(creature, attributeMap, amplifier);
            if(creature instanceof EntityPlayer && !creature.field_70170_p.field_72995_K) {
                playerPrevFoodLevel.remove(creature.func_110124_au());
            }
        }

        private void removeEffects(int foodLevel, EntityPlayer player) {
            PotionEffect biguEffect = player.func_70660_b(biguPotion);
            // Read before the merge below, because the extra effects are matched against this
            // remaining time.
            int duration = biguEffect.func_76459_b();

            // Called from the effect's own tick: merging in a zero-duration effect lets the effect
            // loop end it, where removing it here would break the loop's walk.
            biguEffect.func_76452_a(new PotionEffect(biguPotion.field_76415_H, 0, 1));
            // Level 1 to 18 checks id 1, and 1 to 14 also checks ids 3 and 5. Level 0 leaves the
            // other effects alone.
            if(foodLevel > 0) {
                if(foodLevel <= 18) {
                    checkAndRemoveEffect(player, duration, 1);
                }
                if(foodLevel <= 14) {
                    checkAndRemoveEffect(player, duration, 3);
                    checkAndRemoveEffect(player, duration, 5);
                }
            }
        }

        private void checkAndRemoveEffect(EntityPlayer player, int duration, int id) {
            PotionEffect effect = player.func_70660_b(Potion.field_76425_a[id]);
            if(effect == null) {
                return;
            }
            int duration2 = effect.func_76459_b();
            // Only an amplifier-0 effect whose remaining time equals the bigu's, or is one tick
            // less, counts as coming from the same cast. Effects of the same id from other sources
            // are left running.
            if(effect.func_76458_c() == 0 && (duration2 + 1 == duration || duration2 == duration)) {
                // Same zero-duration merge as for the bigu effect itself. Amplifier 1 is above the
                // current 0, so the merge takes the zero duration.
                effect.func_76452_a(new PotionEffect(id, 0, 1));
            }
        }

        private static final ResourceLocation biguIconLocation = new ResourceLocation("taoland:textures/gui/container/inventory.png");

        @SideOnly(Side.CLIENT)
        @Override
        public boolean func_76400_d() {
            // Binds the mod's inventory texture before the icon is drawn. Returning true reports
            // that the effect has a status icon.
            Minecraft.func_71410_x().func_110434_K().func_110577_a(biguIconLocation);
            return true;
        }
    }
}
