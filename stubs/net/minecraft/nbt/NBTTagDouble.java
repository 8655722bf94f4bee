// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTBase.NBTPrimitive {

    private final double data;

    public NBTTagDouble(double data) {
        this.data = data;
    }

    @Override
    public byte func_74732_a() {
        return 6;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagDouble(data);
    }

    @Override
    Number number() {
        return data;
    }
}
