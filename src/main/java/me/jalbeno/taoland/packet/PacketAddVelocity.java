package me.jalbeno.taoland.packet;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Sent by the server to a player whose motion its own client owns; the client adds the velocity
 * to its player.
 */
public class PacketAddVelocity extends TaoPacket {

    private double x, y, z;

    public PacketAddVelocity() { }

    public PacketAddVelocity(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void writeToBuffer(ByteBuf out) {
        // Three doubles, 24 bytes, in the order x, y, z; readFromBuffer must read them back in
        // that same order.
        out.writeDouble(x);
        out.writeDouble(y);
        out.writeDouble(z);
    }

    @Override
    public void readFromBuffer(ByteBuf in) {
        x = in.readDouble();
        y = in.readDouble();
        z = in.readDouble();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public TaoPacket handlePacket(EntityPlayer player, boolean isServerSide) {
        // The values are added to the motion already under way rather than replacing it.
        player.field_70159_w += x;
        player.field_70181_x += y;
        player.field_70179_y += z;
        return null;
    }
}
