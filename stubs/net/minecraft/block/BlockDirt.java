// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

public class BlockDirt extends Block {

    public enum DirtType implements net.minecraft.util.IStringSerializable { ; }
}
