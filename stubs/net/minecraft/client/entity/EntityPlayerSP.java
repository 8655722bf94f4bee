// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** The client's own player. */
public class EntityPlayerSP extends EntityPlayer {

    public EntityPlayerSP(World worldIn, String name) {
        super(worldIn, name);
    }
}
