// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

public class BlockPlanks extends Block {

    public enum EnumType implements net.minecraft.util.IStringSerializable { ; }
}
