// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai;

/**
 * One AI task: the task list starts it when it should execute and its mutex bits are free, ticks
 * it while it continues, and resets it when it stops.
 */
public abstract class EntityAIBase {

    private int mutexBits;

    public abstract boolean func_75250_a();

    public boolean func_75253_b() {
        return this.func_75250_a();
    }

    public boolean func_75252_g() {
        return true;
    }

    public void func_75249_e() {
    }

    public void func_75251_c() {
    }

    public void func_75246_d() {
    }

    public void func_75248_a(int bits) {
        this.mutexBits = bits;
    }

    public int func_75247_h() {
        return mutexBits;
    }
}
