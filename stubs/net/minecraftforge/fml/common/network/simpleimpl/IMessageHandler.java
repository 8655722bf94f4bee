// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
}
