// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.passive;

public class EntitySheep extends EntityAnimal implements net.minecraftforge.common.IShearable {
}
