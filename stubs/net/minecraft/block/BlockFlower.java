// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.block;

public abstract class BlockFlower extends BlockBush {

    public enum EnumFlowerColor { ; }

    public enum EnumFlowerType implements net.minecraft.util.IStringSerializable { ; }
}
