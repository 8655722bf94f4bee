/*
 * A launcher that fires an EntitySmallFireballWithDamage. func_77659_a starts a 10-tick use only
 * when the player has field_75098_d set, or holds Items.field_151059_bz with item damage below 16,
 * and the last shot in "FireChargeLauncherCD" is at least 20 ticks old. func_77654_b repeats the
 * ammo check, records the tick, spawns the fireball when field_72995_K is false and plays effect
 * 1009. Without field_75098_d, it also damages the launcher and consumes one
 * Items.field_151059_bz.
 */
package me.jalbeno.taoland.item;

import me.jalbeno.taoland.TaoLandMod;
import me.jalbeno.taoland.entity.EntitySmallFireballWithDamage;
import me.jalbeno.taoland.util.TaoMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemFireChargeLauncher extends Item {

    public ItemFireChargeLauncher() {
        super();
        this.func_77625_d(1);
        // The damage limit of 16 matches the "< 16" checks below.
        this.func_77656_e(16);
        this.func_77637_a(TaoLandMod.tab);
        this.func_77655_b("fireChargeLauncher");
        this.setNoRepair();
        TaoMap.registerMap("FireChargeLauncherCD");
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77662_d()
    {
        return true;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77629_n_() {
        return true;
    }

    public EnumAction func_77661_b(ItemStack par1ItemStack) {
        return EnumAction.BOW;
    }

    public int func_77626_a(ItemStack par1ItemStack) {
        return 10;
    }

    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
    {
        if(player.field_71075_bZ.field_75098_d
                || player.field_71071_by.func_146028_b(Items.field_151059_bz) && item.func_77952_i() < 16) {

            Long tickClicked = (Long)TaoMap.get("FireChargeLauncherCD", player.func_110124_au(),world.field_72995_K);
            long worldTime = world.func_82737_E();
            // With a shot at tick 100, a click at 115 returns early because 120 > 115, and one at
            // 120 proceeds. A missing or future entry becomes -20, which never blocks a
            // non-negative world time.
            if(tickClicked == null || tickClicked > worldTime) tickClicked = -20L;
            if(tickClicked + 20L > worldTime) return item;

            player.func_71008_a(item, this.func_77626_a(item));
        }
        return item;
    }

    public ItemStack func_77654_b(ItemStack item, World world, EntityPlayer player) {

        if(player.field_71075_bZ.field_75098_d
                || player.field_71071_by.func_146028_b(Items.field_151059_bz) && item.func_77952_i() < 16) {

            // The tick is stored under each side's own field_72995_K flag, so both sides enforce
            // the cooldown.
            TaoMap.put("FireChargeLauncherCD", player.func_110124_au(), world.field_72995_K, world.func_82737_E());

            if(!world.field_72995_K) {
                float f = 50f;
                // The direction is built from field_70177_z and field_70125_A, converted from
                // degrees to radians and scaled by 50. With both angles at 0, the vector is (0, 0,
                // 50).
                float ax = -MathHelper.func_76126_a(player.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(player.field_70125_A / 180.0F * (float) Math.PI) * f;
                float az = MathHelper.func_76134_b(player.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(player.field_70125_A / 180.0F * (float) Math.PI) * f;
                float ay = -MathHelper.func_76126_a(player.field_70125_A / 180.0F * (float) Math.PI) * f;

                EntitySmallFireball ball = new EntitySmallFireballWithDamage(world, player, ax, ay, az, 10f);

                // Dividing by 50 offsets the spawn point one block along the aim, and the y offset
                // also adds func_70047_e.
                ball.field_70165_t += ax / 50f;
                ball.field_70163_u += player.func_70047_e() + ay / 50f;
                ball.field_70161_v += az / 50f;
                world.func_72838_d(ball);
            }
            world.func_180498_a(null, 1009, new BlockPos((int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v), 0);
            if(!player.field_71075_bZ.field_75098_d) {
                item.func_77972_a(1, player);
                player.field_71071_by.func_146026_a(Items.field_151059_bz);
            }
        }

        return item;
    }
}
