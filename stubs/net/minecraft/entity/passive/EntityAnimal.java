// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Breeds when fed its breeding item: an adult falls in love for 600 ticks, a child grows a bit.
 */
public abstract class EntityAnimal extends EntityAgeable {

    private int inLove;

    public EntityAnimal(World worldIn) {
        super(worldIn);
    }

    public boolean func_70877_b(ItemStack stack) {
        return stack != null && stack.func_77973_b() == Items.field_151015_O;
    }

    public boolean func_70085_c(EntityPlayer player) {
        ItemStack stack = player.field_71071_by.func_70448_g();
        if (stack != null && this.func_70877_b(stack) && this.func_70874_b() == 0 && inLove <= 0) {
            if (!player.field_71075_bZ.field_75098_d && --stack.field_77994_a <= 0) {
                player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
            }
            // Only the counter is set here; Minecraft also remembers the feeding player and shows
            // hearts.
            this.inLove = 600;
            return true;
        }
        if (stack != null && this.func_70877_b(stack) && this.func_70631_g_()) {
            if (!player.field_71075_bZ.field_75098_d && --stack.field_77994_a <= 0) {
                player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
            }
            this.func_110195_a((int) (-this.func_70874_b() / 20 * 0.1F));
            return true;
        }
        return super.func_70085_c(player);
    }

    public boolean func_70880_s() {
        return inLove > 0;
    }

    public void func_70875_t() {
        this.inLove = 0;
    }

    public boolean func_70878_b(EntityAnimal other) {
        return other != this && other.getClass() == this.getClass() && this.func_70880_s() && other.func_70880_s();
    }

    public void func_70636_d() {
        super.func_70636_d();
        if (this.func_70874_b() != 0) {
            this.inLove = 0;
        }
        // Damage does not clear the counter in this stub; in Minecraft a hurt animal stops being
        // in love.
        if (inLove > 0) {
            --inLove;
        }
    }

    protected boolean func_70692_ba() {
        return false;
    }

    protected void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        tag.func_74768_a("InLove", inLove);
    }

    protected void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        this.inLove = tag.func_74762_e("InLove");
    }
}
