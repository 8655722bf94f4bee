/*
 * Casts a return to the player's bed or a spawn point, and the chance of success depends on the
 * stack's efficiency. When casting finishes, the server rolls against the efficiency; on failure
 * it ejects a burning copy of the item. On success it looks for a bed in the current dimension,
 * then in the overworld, and otherwise uses that dimension's randomized spawn point. It then
 * teleports the player there, switching dimension through a custom Teleporter when needed.
 */
package me.jalbeno.taoland.item.fu;

import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;

public class FuOfReturning extends FuNeedCastHandler {

    private static final String[] pattern = new String[]{
            "   #",
            " ###",
            "# # ",
            "####",
            "# ##",
            "#  #"
    };

    @Override
    public String getSubName() {
        return "returning";
    }

    @Override
    public String[] getPattern() {
        return pattern;
    }

    @Override
    protected ItemStack onFinishCasting(final ItemStack itemStack, final World world, final EntityPlayer player) {
        if(!world.field_72995_K) {

            // Success needs a roll below the efficiency. Efficiency 70 succeeds on rolls 0 to 69,
            // which is 70% of the time; 100 or more always succeeds.
            if(world.field_73012_v.nextInt(100) >= FuHandler.getEfficiency(itemStack)) {
                // Failure ejects a new single fu of this index from eye height. It cannot be
                // picked up for 200 ticks, is pushed 0.2 along the facing direction and is set on
                // fire. The held stack is returned unchanged.
                EntityItem entityItem = player.func_70099_a(new ItemStack(TaoLandItems.fu, 1, index), player.func_70047_e());
                entityItem.func_174867_a(200);
                entityItem.field_70179_y += 0.2 * MathHelper.func_76134_b((float)(player.field_70177_z * Math.PI / 180));
                entityItem.field_70159_w -= 0.2 * MathHelper.func_76126_a((float)(player.field_70177_z * Math.PI / 180.0));
                entityItem.func_70015_d(10);
                return itemStack;
            }

            MinecraftServer mcServer = MinecraftServer.func_71276_C();
            BlockPos localPos = player.getBedLocation(player.field_71093_bK);
            int dimension = player.field_71093_bK;

            // With no bed in this dimension, the lookup falls back to the bed in dimension 0, the
            // overworld.
            if (localPos == null) {
                localPos = player.getBedLocation(0);
                dimension = 0;
            }

            if(localPos != null) {
                // Checks that the bed is still usable; a null result falls through to the spawn
                // point.
                localPos = EntityPlayer.func_180467_a(mcServer.func_71218_a(dimension), localPos, true);
            }
            if(localPos == null) {
                localPos = mcServer.func_71218_a(dimension).field_73011_w.getRandomizedSpawnPoint();
            }

            // Copied into a final local so the anonymous Teleporter can capture it.
            final BlockPos pos = localPos;

            if(dimension != player.field_71093_bK) {
                // Loads the destination chunk before the transfer.
                mcServer.func_71218_a(dimension).func_175726_f(pos);
                mcServer.func_71203_ab().transferPlayerToDimension((EntityPlayerMP) player, dimension, new Teleporter(mcServer.func_71218_a(dimension)) {
                    // Overrides portal placement so the player lands on the chosen block instead
                    // of near a portal.
                    public void func_180266_a(Entity p_180266_1_, float p_180266_2_)
                    {
                        player.func_70634_a(pos.func_177958_n() + 0.5, (double)pos.func_177956_o(), pos.func_177952_p() + 0.5);
                    }
                });
            } else {
                // Adding 0.5 centres the player on the block horizontally.
                player.func_70634_a(pos.func_177958_n() + 0.5, (double)pos.func_177956_o(), pos.func_177952_p() + 0.5);
            }
        }
        return itemStack;
    }

    @Override
    protected boolean canUse(ItemStack itemStack, World world, EntityPlayer player) {
        // Not allowed while riding, while being ridden, or in dimension 1.
        return player.field_70154_o == null && player.field_70153_n == null && player.field_71093_bK != 1;
    }
}
