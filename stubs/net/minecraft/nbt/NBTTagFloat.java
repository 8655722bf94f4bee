// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.nbt;

public class NBTTagFloat extends NBTBase.NBTPrimitive {

    private final float data;

    public NBTTagFloat(float data) {
        this.data = data;
    }

    @Override
    public byte func_74732_a() {
        return 5;
    }

    @Override
    public NBTBase func_74737_b() {
        return new NBTTagFloat(data);
    }

    @Override
    Number number() {
        return data;
    }
}
