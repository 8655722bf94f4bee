// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {

    /** Handles the message; a non-null reply goes back to the sender. */
    REPLY onMessage(REQ message, MessageContext ctx);
}
