package me.jalbeno.taoland.entity;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

/**
 * An item thrown by a tao golem. Whatever it hits, it falls back to the ground as its item, so
 * the golem can pick it up and throw it again.
 */
public class EntityGolemThrowedItem extends EntityThrowable implements IEntityAdditionalSpawnData {

    /**
     * 4 health points a hit, whatever the item.
     */
    private static final float DAMAGE = 4.0F;

    /**
     * The item drawn by RenderGolemThrowedItem; it reaches the client with the spawn data.
     */
    public Item itemObj;
    /**
     * Kept only on the server. Clients get only itemObj, so there stack is null.
     */
    private ItemStack stack;

    public EntityGolemThrowedItem(World worldIn) {
        super(worldIn);
    }

    public EntityGolemThrowedItem(World worldIn, EntityLivingBase thrower, ItemStack stack) {
        super(worldIn, thrower);
        this.stack = stack;
        this.itemObj = stack.func_77973_b();
    }

    @Override
    protected void func_70184_a(MovingObjectPosition movingObject) {
        // Only the server applies damage, drops the item and ends the entity.
        if (field_70170_p.field_72995_K) {
            return;
        }
        // The hit counts as thrown damage by this item, credited to the golem that threw it.
        if (movingObject.field_72308_g != null) {
            movingObject.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), DAMAGE);
        }
        // A null or empty stack drops nothing, but the entity still ends.
        if (stack != null && stack.field_77994_a > 0) {
            this.func_70099_a(stack, 0.0F);
        }
        this.func_70106_y();
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        if (stack != null) {
            // With no stack, nothing is written, and loading keeps the fields as they were.
            tag.func_74782_a("Item", stack.func_77955_b(new NBTTagCompound()));
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        if (tag.func_74764_b("Item")) {
            stack = ItemStack.func_77949_a(tag.func_74775_l("Item"));
            // An unreadable tag gives a null stack, and then no item to draw.
            itemObj = stack == null ? null : stack.func_77973_b();
        }
    }

    @Override
    public void writeSpawnData(ByteBuf data) {
        // -1 stands for no item.
        data.writeInt(itemObj == null ? -1 : Item.func_150891_b(itemObj));
    }

    @Override
    public void readSpawnData(ByteBuf data) {
        int id = data.readInt();
        // Negative ids map to no item.
        itemObj = id < 0 ? null : Item.func_150899_d(id);
    }
}
