/*
 * Base for every packet in the pipeline: a subclass reads its fields in the order it writes them,
 * and handlePacket may return a reply.
 */
package me.jalbeno.taoland.packet;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;

public abstract class TaoPacket {

    public abstract void writeToBuffer(ByteBuf out);
    public abstract void readFromBuffer(ByteBuf in);
    public abstract TaoPacket handlePacket(EntityPlayer player, boolean isServerSide);
}
