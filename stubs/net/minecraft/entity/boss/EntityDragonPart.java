// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.boss;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;

/**
 * One hit box of the dragon; hits on it go to the dragon.
 */
public class EntityDragonPart extends Entity {

    public final EntityDragon field_70259_a;

    /**
     * Minecraft forwards hits on a part to the dragon; this class overrides no damage method.
     */
    public EntityDragonPart(EntityDragon dragon, String name, float width, float height) {
        super(dragon.field_70170_p);
        this.field_70259_a = dragon;
        this.func_70105_a(width, height);
    }

    protected void func_70088_a() {
    }

    protected void func_70037_a(NBTTagCompound tag) {
    }

    protected void func_70014_b(NBTTagCompound tag) {
    }
}
