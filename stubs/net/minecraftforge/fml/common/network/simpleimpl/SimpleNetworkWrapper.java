// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A channel without a network: a sent message is written to a buffer, read back into a new
 * instance and handed to the handler registered for the receiving side in this process. Messages
 * to clients are delivered only when this process runs a client; a reply goes back the same way.
 */
public class SimpleNetworkWrapper {

    /** The server-side player of the client this process plays; the start or a test sets it. */
    public static EntityPlayerMP clientPlayer;

    private final String name;
    private final Map<Side, Map<Byte, Registration>> byDiscriminator = new HashMap<Side, Map<Byte, Registration>>();
    private final Map<Class<?>, Byte> discriminators = new HashMap<Class<?>, Byte>();

    public SimpleNetworkWrapper(String name) {
        this.name = name;
        byDiscriminator.put(Side.CLIENT, new HashMap<Byte, Registration>());
        byDiscriminator.put(Side.SERVER, new HashMap<Byte, Registration>());
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handlerClass, Class<REQ> messageType, int discriminator, Side side) {
        IMessageHandler<REQ, REPLY> handler;
        try {
            handler = handlerClass.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Cannot build message handler " + handlerClass.getName(), e);
        }
        byDiscriminator.get(side).put((byte) discriminator, new Registration(messageType, handler));
        discriminators.put(messageType, (byte) discriminator);
    }

    public void sendToServer(IMessage message) {
        deliver(message, Side.SERVER, clientPlayer == null ? null : clientPlayer.field_71135_a);
    }

    /**
     * The player is ignored in this stub, unlike Forge, which sends only to that player's client.
     */
    public void sendTo(IMessage message, EntityPlayerMP player) {
        deliver(message, Side.CLIENT, null);
    }

    public void sendToAll(IMessage message) {
        deliver(message, Side.CLIENT, null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(IMessage message, Side to, NetHandlerPlayServer serverHandler) {
        Byte discriminator = discriminators.get(message.getClass());
        if (discriminator == null) {
            throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on channel " + name);
        }
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);
        if (to == Side.CLIENT && FMLCommonHandler.instance().getSide() != Side.CLIENT) {
            return;
        }
        Registration registration = byDiscriminator.get(to).get(buf.readByte());
        if (registration == null) {
            return;
        }
        IMessage received;
        try {
            received = registration.messageType.newInstance();
        } catch (Exception e) {
            throw new RuntimeException("Cannot build message " + registration.messageType.getName(), e);
        }
        received.fromBytes(buf);
        // This stub runs the handler at once on the sending thread, unlike Forge, which calls it
        // on a network thread.
        IMessage reply = ((IMessageHandler) registration.handler).onMessage(received, new MessageContext(serverHandler, to));
        if (reply != null) {
            if (to == Side.SERVER) {
                deliver(reply, Side.CLIENT, null);
            } else {
                deliver(reply, Side.SERVER, clientPlayer == null ? null : clientPlayer.field_71135_a);
            }
        }
    }

    private static final class Registration {

        final Class<? extends IMessage> messageType;
        final IMessageHandler<?, ?> handler;

        Registration(Class<? extends IMessage> messageType, IMessageHandler<?, ?> handler) {
            this.messageType = messageType;
            this.handler = handler;
        }
    }
}
