// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Growing age: below 0 a child growing up, above 0 an adult waiting to breed again.
 */
public abstract class EntityAgeable extends EntityCreature {

    private int growingAge;

    public EntityAgeable(World worldIn) {
        super(worldIn);
    }

    public abstract EntityAgeable func_90011_a(EntityAgeable mate);

    public int func_70874_b() {
        return growingAge;
    }

    public void func_70873_a(int age) {
        // This stub never puts the age in the data watcher, so clients never see it; the host
        // does.
        this.growingAge = age;
    }

    public void func_110195_a(int seconds) {
        int age = growingAge + seconds * 20;
        this.func_70873_a(growingAge < 0 && age > 0 ? 0 : age);
    }

    public boolean func_70631_g_() {
        return growingAge < 0;
    }

    public void func_70636_d() {
        super.func_70636_d();
        if (!field_70170_p.field_72995_K) {
            if (growingAge < 0) {
                ++growingAge;
            } else if (growingAge > 0) {
                --growingAge;
            }
        }
    }

    protected void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        tag.func_74768_a("Age", growingAge);
    }

    protected void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        this.func_70873_a(tag.func_74762_e("Age"));
    }
}
