package me.jalbeno.taoland.entity;

import io.netty.buffer.ByteBuf;

import java.util.Random;

import me.jalbeno.taoland.item.TaoLandItems;
import me.jalbeno.taoland.item.fu.FuHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;

/**
 * A fu in flight. It has no motion of its own: each tick the fu handler of its type moves it and
 * decides when it ends. The thrower, type and efficiency travel with the spawn data.
 */
public class EntityFu extends Entity implements IEntityAdditionalSpawnData {

    /**
     * Item damage of the fu, which selects its handler in ItemFu.
     */
    public int type;
    public EntityPlayer thrower;
    /**
     * 100 when the fu has no tag; otherwise FuHandler reads it from the tag, on construction and
     * again on load.
     */
    public int effeciency = 100;
    /**
     * The thrown stack's tag, given back to the item when the fu drops; may be null.
     */
    private NBTTagCompound fuTag;

    public EntityFu(World world) {
        super(world);
        // A 0.25 cube box; handlers move the fu by position alone, so this box is only for
        // collision and rendering.
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityFu(World world, int type, EntityPlayer thrower, NBTTagCompound tag) {
        this(world);
        this.type = type;
        this.thrower = thrower;
        // A copy, so that the stack the fu came from and the one it drops share no tag.
        this.fuTag = tag == null ? null : (NBTTagCompound) tag.func_74737_b();
        this.effeciency = tag == null ? 100 : FuHandler.getEfficiency(tag);
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        TaoLandItems.fu.fuEntityOnUpdate(this);
        // Handlers move posX/Y/Z directly; the bounding box follows them here.
        if (!field_70128_L) {
            this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        }
    }

    public EntityPlayer getThrower() {
        return thrower;
    }

    public int getLivingTime() {
        return field_70173_aa;
    }

    public Random getRand() {
        return field_70146_Z;
    }

    /**
     * The server drops the fu item of this type with its tag where the entity is; on both sides
     * the entity ends.
     */
    public void dropFu() {
        if (!field_70170_p.field_72995_K) {
            ItemStack stack = new ItemStack(TaoLandItems.fu, 1, type);
            stack.func_77982_d(fuTag);
            this.func_70099_a(stack, 0.0F);
        }
        // Runs on both sides, so a client that ends the fu early does not wait for the server's
        // removal.
        this.func_70106_y();
    }

    @Override
    protected void func_70037_a(NBTTagCompound tag) {
        // Only type and tag are saved. The thrower is not, so a reloaded fu has none.
        type = tag.func_74762_e("FuType");
        fuTag = tag.func_74764_b("FuTag") ? tag.func_74775_l("FuTag") : null;
        // Efficiency is not saved but recomputed from the tag, falling back to 100 with no tag.
        effeciency = fuTag == null ? 100 : FuHandler.getEfficiency(fuTag);
    }

    @Override
    protected void func_70014_b(NBTTagCompound tag) {
        tag.func_74768_a("FuType", type);
        if (fuTag != null) {
            tag.func_74782_a("FuTag", fuTag);
        }
    }

    @Override
    public void writeSpawnData(ByteBuf data) {
        // The order of these writes must match the reads below. -1 stands for no thrower.
        data.writeInt(thrower == null ? -1 : thrower.func_145782_y());
        data.writeInt(type);
        data.writeInt(effeciency);
    }

    @Override
    public void readSpawnData(ByteBuf data) {
        Entity entity = field_70170_p.func_73045_a(data.readInt());
        // An id that no longer resolves, or resolves to something other than a player, leaves the
        // thrower null.
        thrower = entity instanceof EntityPlayer ? (EntityPlayer) entity : null;
        type = data.readInt();
        effeciency = data.readInt();
    }
}
