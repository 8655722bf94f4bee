// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

public class BlockStairs extends Block {

    public enum EnumHalf implements net.minecraft.util.IStringSerializable { ; }

    public enum EnumShape implements net.minecraft.util.IStringSerializable { ; }
}
