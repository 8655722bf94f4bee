// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

public abstract class BlockLog extends BlockRotatedPillar {

    public enum EnumAxis implements net.minecraft.util.IStringSerializable { ; }
}
