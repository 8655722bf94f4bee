/*
 * Wraps one Forge SimpleNetworkWrapper channel so that any TaoPacket can travel in either
 * direction. Each packet is framed as a one-byte id from the static registry, followed by the
 * packet's own fields. On receipt, the id selects the class, and a new instance reads its fields.
 * A handler then queues handlePacket on its side's main thread, and any packet that call returns
 * is sent back the other way. init must run before any send method, because the channel is created
 * only there.
 */
package me.jalbeno.taoland.packet;

import io.netty.buffer.ByteBuf;

import java.util.HashMap;
import java.util.Map;

import me.jalbeno.taoland.CommonProxy;
import me.jalbeno.taoland.TaoLandMod;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TaoLandPacketPipeline {

    private SimpleNetworkWrapper network;

    public void init(CommonProxy proxy) {
        this.network = NetworkRegistry.INSTANCE.newSimpleChannel("taoland");
        // Registration of messages and handlers is delegated to the proxy.
        proxy.registerNetworkMessage(this.network);
    }

    public void sendToAll(TaoPacket message) {
        this.network.sendToAll(new ToClientMessage(message));
    }

    public void sendTo(TaoPacket message, EntityPlayerMP player) {
        this.network.sendTo(new ToClientMessage(message), player);
    }

    public void sendToServer(TaoPacket message) {
        this.network.sendToServer(new ToServerMessage(message));
    }

    /**
     * packetMap is used for decoding and packetMapInverse for encoding; registerPacket keeps the
     * two in step.
     */
    public static Map<Byte, Class<? extends TaoPacket>> packetMap = new HashMap<>();
    public static Map<Class<? extends TaoPacket>, Byte> packetMapInverse = new HashMap<>();

    static {
        // Ids are positional, so both sides must run this same table, and moving an entry changes
        // the wire format.
        registerPacket(0, PacketAddVelocity.class);
        registerPacket(1, PacketRemoveMapPoolDataOfClientPlayer.class);
        registerPacket(2, PacketSetFuContainerMarked.class);
        registerPacket(3, PacketSummonThunder.class);
    }

    private static void registerPacket(int index, Class<? extends TaoPacket> clazz) {
        // The cast keeps only the low 8 bits, so index 256 would become id 0. A repeated id or
        // class overwrites the earlier mapping.
        byte id = (byte) index;
        packetMap.put(id, clazz);
        packetMapInverse.put(clazz, id);
    }

    /**
     * Direction is carried only by the message type; both subclasses share the framing in Message.
     */
    public static class ToServerMessage extends Message {

        public ToServerMessage() { }
        public ToServerMessage(TaoPacket pkt) {
            super(pkt);
        }
    }

    public static class ToClientMessage extends Message {

        public ToClientMessage() { }
        public ToClientMessage(TaoPacket pkt) {
            super(pkt);
        }

    }

    public static abstract class Message implements IMessage {

        public TaoPacket packet;

        public Message() { }
        public Message(TaoPacket packet) {
            this.packet = packet;
        }

        @Override
        public void fromBytes(ByteBuf buf) {
            // An id with no registered class makes clazz null; the resulting exception is caught
            // and printed, and packet stays null.
            byte discriminator = buf.readByte();
            Class<? extends TaoPacket> clazz = packetMap.get(discriminator);
            try {
                // newInstance needs a public no-argument constructor, which is why each packet
                // declares an empty one.
                packet = clazz.newInstance();
                packet.readFromBuffer(buf);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void toBytes(ByteBuf buf) {
            Class<? extends TaoPacket> clazz = packet.getClass();
            // A class missing from the registry gives null here, which fails when unboxed to byte.
            byte discriminator = packetMapInverse.get(clazz);
            buf.writeByte(discriminator);
            packet.writeToBuffer(buf);
        }
    }

    public static class ServerHandler implements IMessageHandler<ToServerMessage, ToClientMessage> {

        @Override
        public ToClientMessage onMessage(final ToServerMessage message, MessageContext ctx) {
            final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            // Handled on the server thread at its next tick, not on the network thread; a reply is
            // sent from there.
            player.field_71133_b.func_152344_a(new Runnable() {
                @Override
                public void run() {
                    TaoPacket reply = message.packet.handlePacket(player, true);
                    if (reply != null) {
                        TaoLandMod.packetPipe.sendTo(reply, player);
                    }
                }
            });
            // The handler returns null because any reply is sent through packetPipe from the
            // queued task.
            return null;
        }
    }

    public static class ClientHandlerAtServer implements IMessageHandler<ToClientMessage, ToServerMessage> {
        @Override
        public ToServerMessage onMessage(ToClientMessage message, MessageContext ctx) {
            // Receiving a ToClientMessage through this handler always throws.
            throw new RuntimeException("Cannot handle ToClientMessage at the server");
        }
    }

    @SideOnly(Side.CLIENT)
    public static class ClientHandler implements IMessageHandler<ToClientMessage, ToServerMessage> {

        @Override
        public ToServerMessage onMessage(final ToClientMessage message, MessageContext ctx) {
            // Handled on the client thread at its next tick, as on the server.
            Minecraft.func_71410_x().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    // field_71439_g is read when the task runs, not when the message arrives.
                    EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
                    TaoPacket reply = message.packet.handlePacket(player, false);
                    if (reply != null) {
                        TaoLandMod.packetPipe.sendToServer(reply);
                    }
                }
            });
            return null;
        }
    }
}
