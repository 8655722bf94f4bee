// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase.NBTPrimitive {

    private final byte data;

    public NBTTagByte(byte data) {
        this.data = data;
    }

    @Override
    public byte func_74732_a() {
        return 1;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagByte(data);
    }

    @Override
    Number number() {
        return data;
    }
}
