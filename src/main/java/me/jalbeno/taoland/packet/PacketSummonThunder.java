/*
 * Asks a client to show a lightning bolt at a point in a given dimension. Three doubles and an int
 * are written and read in the same order. The handler filters by dimension and distance, then
 * passes the spawn to TaoLandMod.runner as a Runnable.
 */
package me.jalbeno.taoland.packet;

import io.netty.buffer.ByteBuf;

import me.jalbeno.taoland.TaoLandMod;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketSummonThunder extends TaoPacket {

    private double x, y, z;
    private int dimension;

    public PacketSummonThunder() { }

    public PacketSummonThunder(double x, double y, double z, int dimension) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.dimension = dimension;
    }

    @Override
    public void writeToBuffer(ByteBuf out) {
        out.writeDouble(x);
        out.writeDouble(y);
        out.writeDouble(z);
        out.writeInt(dimension);
    }

    @Override
    public void readFromBuffer(ByteBuf in) {
        x = in.readDouble();
        y = in.readDouble();
        z = in.readDouble();
        dimension = in.readInt();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public TaoPacket handlePacket(EntityPlayer player, boolean isServerSide) {
        // The bolt is skipped unless the player is in the same dimension and func_70092_e to the
        // point is below 256 * 256 = 65536.
        if(player.field_71093_bK == dimension && player.func_70092_e(x, y, z) < 256 * 256) {
            TaoLandMod.runner.registerRunOnceTaskClient(new Runnable() {
                @Override
                public void run() {
                    player.field_70170_p.func_72942_c(new EntityLightningBolt(player.field_70170_p, x, y, z));
                }
            });
        }

        return null;
    }
}
