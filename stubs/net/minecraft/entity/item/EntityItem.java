// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * An item stack lying in the world: it falls, waits out its pickup delay, is picked up by a player
 * it touches, and disappears after 6000 ticks.
 */
public class EntityItem extends Entity {

    private ItemStack stack;
    private int age;
    private int pickupDelay;

    public EntityItem(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World worldIn, double x, double y, double z) {
        this(worldIn);
        this.func_70107_b(x, y, z);
        this.field_70177_z = (float) (Math.random() * 360.0D);
        this.field_70159_w = Math.random() * 0.2D - 0.1D;
        this.field_70181_x = 0.2D;
        this.field_70179_y = Math.random() * 0.2D - 0.1D;
    }

    public EntityItem(World worldIn, double x, double y, double z, ItemStack stack) {
        this(worldIn, x, y, z);
        this.stack = stack;
    }

    protected void func_70088_a() {
    }

    public ItemStack func_92059_d() {
        return stack;
    }

    public void func_174867_a(int ticks) {
        this.pickupDelay = ticks;
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (stack == null) {
            this.func_70106_y();
            return;
        }
        if (pickupDelay > 0 && pickupDelay != 32767) {
            --pickupDelay;
        }
        this.field_70181_x -= 0.04D;
        this.func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        // The ground drag here is a fixed 0.588; Minecraft uses the slipperiness of the block
        // underneath times 0.98, so items slide further on ice.
        double drag = field_70122_E ? 0.588D : 0.98D;
        this.field_70159_w *= drag;
        this.field_70181_x *= 0.98D;
        this.field_70179_y *= drag;
        if (field_70122_E) {
            this.field_70181_x *= -0.5D;
        }
        // The limit is a fixed 6000 here; under Forge it is the item's own lifespan, and an expire
        // event is fired first.
        if (!field_70170_p.field_72995_K && ++age >= 6000) {
            this.func_70106_y();
        }
    }

    public void func_70100_b_(EntityPlayer player) {
        if (field_70170_p.field_72995_K || stack == null || pickupDelay > 0) {
            return;
        }
        int count = stack.field_77994_a;
        if (player.field_71071_by.func_70441_a(stack)) {
            FMLCommonHandler.instance().firePlayerItemPickupEvent(player, this);
            player.func_71001_a(this, count);
            if (stack.field_77994_a <= 0) {
                this.func_70106_y();
            }
        }
    }

    protected void func_70014_b(NBTTagCompound tag) {
        tag.func_74768_a("Age", age);
        tag.func_74768_a("PickupDelay", pickupDelay);
        if (stack != null) {
            NBTTagCompound item = new NBTTagCompound();
            stack.func_77955_b(item);
            tag.func_74782_a("Item", item);
        }
    }

    protected void func_70037_a(NBTTagCompound tag) {
        this.age = tag.func_74762_e("Age");
        this.pickupDelay = tag.func_74762_e("PickupDelay");
        this.stack = ItemStack.func_77949_a(tag.func_74775_l("Item"));
    }
}
