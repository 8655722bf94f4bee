/*
 * Carries a pool name and an entity id to the client, whose handler removes that entity's entry
 * from the named TaoMap pool. The name goes out as an int byte count followed by its bytes, then
 * the id as an int, and readFromBuffer reads them back in that order.
 */
package me.jalbeno.taoland.packet;

import io.netty.buffer.ByteBuf;

import me.jalbeno.taoland.util.TaoMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketRemoveMapPoolDataOfClientPlayer extends TaoPacket {

    public String poolName;
    public int playerId;

    public PacketRemoveMapPoolDataOfClientPlayer() { }

    public PacketRemoveMapPoolDataOfClientPlayer(String poolName, int playerId) {
        this.poolName = poolName;
        this.playerId = playerId;
    }

    @Override
    public void writeToBuffer(ByteBuf out) {
        // A null name is sent as length 0, so the receiving side rebuilds it as a zero-length
        // string rather than null.
        if(poolName == null) {
            out.writeInt(0);
        } else {
            byte[] buff = poolName.getBytes();
            out.writeInt(buff.length);
            out.writeBytes(buff);
        }

        out.writeInt(playerId);
    }

    @Override
    public void readFromBuffer(ByteBuf in) {
        int length = in.readInt();
        // A negative length, or one larger than the bytes left, is rejected before the array is
        // allocated.
        if(length < 0 || length > in.readableBytes()) {
            throw new IndexOutOfBoundsException("Invalid pool name length: " + length);
        }
        byte[] buff = new byte[length];
        in.readBytes(buff);
        poolName = new String(buff);

        playerId = in.readInt();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public TaoPacket handlePacket(EntityPlayer player, boolean isServerSide) {
        Entity thePlayer = player.field_70170_p.func_73045_a(playerId);
        // When func_73045_a finds no entity for playerId, the packet has no effect.
        if(thePlayer != null) {
            TaoMap.remove(poolName, thePlayer.func_110124_au(), true);
        }
        return null;
    }
}
