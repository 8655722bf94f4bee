// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.nbt;

public class NBTTagInt extends NBTBase.NBTPrimitive {

    private final int data;

    public NBTTagInt(int data) {
        this.data = data;
    }

    @Override
    public byte func_74732_a() {
        return 3;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagInt(data);
    }

    @Override
    Number number() {
        return data;
    }
}
