// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.boss;

public class EntityDragonPart extends net.minecraft.entity.Entity {
}
