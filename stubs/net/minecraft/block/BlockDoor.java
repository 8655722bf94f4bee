// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

public class BlockDoor extends Block {

    public enum EnumDoorHalf implements net.minecraft.util.IStringSerializable { ; }

    public enum EnumHingePosition implements net.minecraft.util.IStringSerializable { ; }
}
