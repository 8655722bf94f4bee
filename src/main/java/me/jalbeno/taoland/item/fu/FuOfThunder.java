/*
 * Summons a talisman that circles its thrower and strikes hostile mobs. A right-click spends one
 * item outside creative mode and, on the server, spawns an EntityFu near the player. Each tick,
 * entityOnUpdate pins it to an orbit around the thrower. It ends the fu once the thrower is gone
 * or dead, is more than 10 blocks away, or 600 ticks have passed. At a rate set by efficiency, it
 * picks one hostile mob in range, damages it, plays thunder sounds and sends a PacketSummonThunder
 * to all clients with the target's position and the fu's dimension.
 */
package me.jalbeno.taoland.item.fu;

import com.google.common.base.Predicate;

import java.util.List;
import java.util.Random;

import me.jalbeno.taoland.TaoLandMod;
import me.jalbeno.taoland.entity.EntityFu;
import me.jalbeno.taoland.item.TaoLandItems;
import me.jalbeno.taoland.packet.PacketSummonThunder;
import me.jalbeno.taoland.util.FuDamageSource;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class FuOfThunder extends FuHandler {

    private static final String[] pattern = new String[]{
            " ##### ",
            "  ###  ",
            " ##### ",
            "# ### #",
            " # # # ",
            " ##### ",
            " ##### ",
            "#    # ",
    };

    @Override
    public String getSubName() {
        return "thunder";
    }

    @Override
    public String[] getPattern() {
        return pattern;
    }

    @Override
    public EnumRarity getRarity() {
        return EnumRarity.RARE;
    }

    @Override
    public ItemStack onItemRightClick(ItemStack itemStack, World world, EntityPlayer player) {

        if(!player.field_71075_bZ.field_75098_d) {
            --itemStack.field_77994_a;
        }

        world.func_72956_a(player, "random.bow", 0.5F, 1F / (TaoLandItems.fu.getItemRand().nextFloat() * 0.4F + 0.8F));

        if (!world.field_72995_K)
        {
            EntityFu entity = new EntityFu(world, index, player, itemStack.func_77978_p());

            // Spawns the fu one block above the player's feet and 0.7 toward +Z. While the thrower
            // is known, the first update moves it onto the orbit.
            entity.func_70012_b(player.field_70165_t, player.field_70163_u + 1, player.field_70161_v + 0.7, player.field_70177_z, player.field_70125_A);
            world.func_72838_d(entity);
        }

        return itemStack;
    }

    @Override
    public void entityOnUpdate(EntityFu entity) {

        // The previous position is reset to the current one each tick, before the orbit move.
        entity.field_70169_q = entity.field_70165_t;
        entity.field_70167_r = entity.field_70163_u;
        entity.field_70166_s = entity.field_70161_v;

        EntityPlayer player = entity.getThrower();

        int time = entity.getLivingTime();

        if(player != null) {
            // The fu orbits at radius 0.7 around the thrower, advancing π/18 radians (10 degrees)
            // per tick, so a full circle takes 36 ticks. Its height bobs 0.7 around one block up
            // at a separate, slower rate.
            entity.field_70165_t = player.field_70165_t + 0.7 * MathHelper.func_76126_a((float) (time * 0.17453292519943295));
            entity.field_70163_u = player.field_70163_u + 1 + 0.7 * MathHelper.func_76126_a((float) (time * 0.07609635538695278));
            entity.field_70161_v = player.field_70161_v + 0.7 * MathHelper.func_76134_b((float) (time * 0.17453292519943295));
            entity.func_70107_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);

            // Motion is zeroed because the position is set directly.
            entity.field_70159_w = 0;
            entity.field_70181_x = 0;
            entity.field_70179_y = 0;
        }

        if(!entity.field_70170_p.field_72995_K) {

            // The fu is set alight 20 ticks before the 600-tick end.
            if(time == 580) {
                entity.func_70015_d(10);
            }

            // A squared distance over 100 means the fu is more than 10 blocks from the thrower.
            if(player == null || player.field_70128_L || !player.func_70089_S() || time >= 600 || entity.func_70068_e(player) > 100) {
                entity.func_70106_y();
                return;
            }

            Random rand = entity.getRand();

            // The strike chance per tick is 1 in (70 - efficiency/2), using integer division.
            // Efficiency 40 gives a 1 in 50 chance.
            if(rand.nextInt(70 - (entity.effeciency / 2)) == 0) {
                AxisAlignedBB aabb = entity.func_174813_aQ();
                // The search box is the entity's box grown by 16 horizontally and 5 vertically.
                aabb = aabb.func_72314_b(16, 5, 16);

                List mobs = entity.field_70170_p.func_175647_a(EntityLiving.class, aabb, new Predicate<Entity>() {
                    @Override
                    public boolean apply(Entity input) {
                        return input instanceof IMob;
                    }
                });

                int c = mobs.size();
                for(Object e : mobs) {
                    Entity target = (Entity)e;
                    // Mob k of n is taken with chance 1/(n-k+1), which makes every mob equally
                    // likely. With 3 mobs, the first wins 1/3, the second (2/3)·(1/2) = 1/3 and
                    // the last the remaining 1/3, since the last one reached is always taken.
                    if(rand.nextInt(c--) == 0) {
                        // If the picked mob is dead or not under open sky, the strike is cancelled
                        // for this tick, and no other mob is tried.
                        if(!target.func_70089_S())
                            return;

                        if(!target.field_70170_p.func_175710_j(new BlockPos(target).func_177984_a()))
                            return;

                        // Deals 5 damage, attributed to the fu and its thrower.
                        target.func_70097_a(new FuDamageSource("thunder", entity, entity.thrower), 5);

                        // The thunder sound plays at volume 10000 so it carries far, followed by a
                        // closer explosion sound.
                        target.field_70170_p.func_72908_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, "ambient.weather.thunder", 10000.0F,
                                0.8F + entity.getRand().nextFloat() * 0.2F);
                        target.field_70170_p.func_72908_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, "random.explode", 2.0F,
                                0.5F + entity.getRand().nextFloat() * 0.2F);

                        TaoLandMod.packetPipe.sendToAll(
                                new PacketSummonThunder(target.field_70165_t, target.field_70163_u, target.field_70161_v, entity.field_71093_bK));

                        // At most one mob is struck per tick.
                        return;
                    }
                }
            }
        }
    }
}
