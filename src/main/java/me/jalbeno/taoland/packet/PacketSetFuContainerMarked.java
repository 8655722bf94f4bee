/*
 * Asks the server to set one cell of the open ContainerFuDrawingTable's marked grid to a given
 * state, sent as one byte for the cell id and one boolean.
 */
package me.jalbeno.taoland.packet;

import io.netty.buffer.ByteBuf;

import me.jalbeno.taoland.container.ContainerFuDrawingTable;

import net.minecraft.entity.player.EntityPlayer;

public class PacketSetFuContainerMarked extends TaoPacket {

    public boolean value;
    public byte markedId;

    public PacketSetFuContainerMarked() { }

    public PacketSetFuContainerMarked(int markedId, boolean value) {
        this.markedId = (byte) markedId;
        this.value = value;
    }

    @Override
    public void writeToBuffer(ByteBuf out) {
        out.writeByte(markedId);
        out.writeBoolean(value);
    }

    @Override
    public void readFromBuffer(ByteBuf in) {
        markedId = in.readByte();
        value = in.readBoolean();
    }

    @Override
    public TaoPacket handlePacket(EntityPlayer player, boolean isServerSide) {
        // The packet acts only on the server side and only while the open container is a drawing
        // table; otherwise it is dropped.
        if(player.field_71070_bA instanceof ContainerFuDrawingTable && isServerSide) {
            ContainerFuDrawingTable container = (ContainerFuDrawingTable) player.field_71070_bA;
            // Id 64 clears every mark, and value is ignored in that case.
            if(markedId == 64) {
                container.resetMarked(false);
            } else if(container.isMarked(markedId) != value) {
                container.toggleMarked(markedId, false);
            }
        }

        return null;
    }
}
