// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition {

    public MovingObjectType field_72313_a;
    public EnumFacing field_178784_b;
    public Vec3 field_72307_f;
    public Entity field_72308_g;
    private BlockPos blockPos;

    public MovingObjectPosition(MovingObjectType type, Vec3 hitVec, EnumFacing side, BlockPos pos) {
        this.field_72313_a = type;
        this.field_72307_f = hitVec;
        this.field_178784_b = side;
        this.blockPos = pos;
    }

    /** A block hit. */
    public MovingObjectPosition(Vec3 hitVec, EnumFacing side, BlockPos pos) {
        this(MovingObjectType.BLOCK, hitVec, side, pos);
    }

    /** A block hit with no known block, as a box intercept gives. */
    public MovingObjectPosition(Vec3 hitVec, EnumFacing side) {
        this(MovingObjectType.BLOCK, hitVec, side, new BlockPos(0, 0, 0));
    }

    /** An entity hit, at the entity's position. */
    public MovingObjectPosition(Entity entity) {
        this(MovingObjectType.ENTITY, new Vec3(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v), null, null);
        this.field_72308_g = entity;
    }

    public BlockPos func_178782_a() {
        return blockPos;
    }

    @Override
    public String toString() {
        return "MovingObjectPosition{type=" + field_72313_a + ", pos=" + blockPos + ", side=" + field_178784_b
                + ", hit=" + field_72307_f + ", entity=" + field_72308_g + "}";
    }

    public enum MovingObjectType {
        MISS,
        BLOCK,
        ENTITY
    }
}
