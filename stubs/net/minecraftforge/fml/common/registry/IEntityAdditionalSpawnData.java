// Stand-in for the host (Forge), written for this project: not the host's own code.
package net.minecraftforge.fml.common.registry;

import io.netty.buffer.ByteBuf;

/** Extra data an entity sends with its spawn to the client, read back on the client copy. */
public interface IEntityAdditionalSpawnData {

    void writeSpawnData(ByteBuf buffer);

    void readSpawnData(ByteBuf buffer);
}
