// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.nbt;

public class NBTTagLong extends NBTBase.NBTPrimitive {

    private final long data;

    public NBTTagLong(long data) {
        this.data = data;
    }

    @Override
    public byte func_74732_a() {
        return 4;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagLong(data);
    }

    @Override
    Number number() {
        return data;
    }
}
