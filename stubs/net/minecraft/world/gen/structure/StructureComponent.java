// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.world.gen.structure;

import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/** One piece of a structure: its box, facing and type, saved and read back through NBT. */
public abstract class StructureComponent {

    protected StructureBoundingBox field_74887_e;
    protected EnumFacing field_74885_f;
    protected int field_74886_g;

    public StructureComponent() {
    }

    protected StructureComponent(int componentType) {
        this.field_74886_g = componentType;
    }

    /** The piece as NBT: its registered name, box, facing and type, then its own data. */
    public NBTTagCompound func_143010_b() {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("id", MapGenStructureIO.func_143036_a(this));
        if (field_74887_e != null) {
            tag.func_74782_a("BB", field_74887_e.func_151535_h());
        }
        // The facing's ordinal is saved here; Minecraft's saves its horizontal index, so the
        // numbers differ.
        tag.func_74768_a("O", field_74885_f == null ? -1 : field_74885_f.ordinal());
        tag.func_74768_a("GD", field_74886_g);
        func_143012_a(tag);
        return tag;
    }

    /** Reads back what func_143010_b wrote. */
    public void func_143009_a(World world, NBTTagCompound tag) {
        if (tag.func_74764_b("BB")) {
            field_74887_e = new StructureBoundingBox(tag.func_74759_k("BB"));
        }
        int o = tag.func_74762_e("O");
        field_74885_f = o < 0 ? null : EnumFacing.values()[o];
        field_74886_g = tag.func_74762_e("GD");
        func_143011_b(tag);
    }

    protected abstract void func_143012_a(NBTTagCompound tag);

    protected abstract void func_143011_b(NBTTagCompound tag);

    /** Builds the part of the piece inside the box; false drops the piece from its start. */
    public abstract boolean func_74875_a(World world, Random rand, StructureBoundingBox box);

    public StructureBoundingBox func_74874_b() {
        return field_74887_e;
    }
}
