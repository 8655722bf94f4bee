// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.util;

public enum EnumFacing implements IStringSerializable {
    ;

    public enum Axis implements com.google.common.base.Predicate, IStringSerializable { ; }

    public enum AxisDirection { ; }

    public enum Plane implements com.google.common.base.Predicate, Iterable { ; }
}
