/*
 * Defines a rideable cow variant whose rider steers it only while dizzyTime is above zero.
 * func_70085_c falls back to mounting the player when neither the spawn egg, the superclass nor
 * the held item's func_111207_a handles the interaction. dizzyTime is counted down in func_70030_z
 * and saved as "DizzyTime".
 */
package me.jalbeno.taoland.entity.creature;

import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityCattle extends EntityCow
{
    /**
     * Lowered by one per func_70030_z call, stopping at zero, and saved and loaded under
     * "DizzyTime".
     */
    public int dizzyTime = 0;

    public EntityCattle(World par1World) {
        super(par1World);
    }

    @Override
    public EntityCow func_90011_a(EntityAgeable par1EntityAgeable) {
        return new EntityCattle(field_70170_p);
    }

    protected boolean func_70610_aX() {
        return field_70153_n != null && dizzyTime > 0 && !field_70703_bu && !func_70090_H() && !func_70058_J();
    }

    @Override
    public boolean func_70085_c(EntityPlayer player) {
        if (TaoLandItems.spawnEgg.checkInteract(player, this)) {
            return true;
        }
        if (!super.func_70085_c(player))
        {
            ItemStack item = player.func_70694_bm();

            if (item != null && item.func_77973_b().func_111207_a(item, player, this)) {
                return true;
            }
            else
            {
                // Refuses babies, the side where field_72995_K is true, and a cow that already
                // carries someone other than this player. The && binds tighter than ||, so the
                // last two checks form one term.
                if (this.func_70631_g_() || this.field_70170_p.field_72995_K || this.field_70153_n != null && this.field_70153_n != player) {
                    return false;
                }
                player.func_70078_a(this);
                return true;
            }
        }
        else
        {
            return true;
        }
    }

    @Override
    public void func_70030_z()
    {
        super.func_70030_z();
        if (dizzyTime > 0) {
            dizzyTime --;
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70014_b(par1NBTTagCompound);
        par1NBTTagCompound.func_74768_a("DizzyTime", dizzyTime);
    }

    @Override
    public void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70037_a(par1NBTTagCompound);
        this.dizzyTime = par1NBTTagCompound.func_74762_e("DizzyTime");
    }

    @Override
    public double func_70042_X()
    {
        // Returns the full field_70131_O rather than a fraction of it.
        return (double)this.field_70131_O;
    }

    @Override
    public void func_70612_e(float par1, float par2)
    {
        // While dizzy, the rider steers the cattle
        if (this.field_70153_n != null && dizzyTime > 0)
        {
            this.field_70126_B = this.field_70177_z = this.field_70153_n.field_70177_z;
            this.field_70125_A = this.field_70153_n.field_70125_A * 0.5F;
            this.func_70101_b(this.field_70177_z, this.field_70125_A);
            this.field_70759_as = this.field_70761_aq = this.field_70177_z;
            // Both of the rider's movement fields are scaled to 30%, so a value of 0.98 becomes
            // 0.294.
            par1 = ((EntityLivingBase)this.field_70153_n).field_70702_br * 0.3F;
            par2 = ((EntityLivingBase)this.field_70153_n).field_70701_bs * 0.3F;
            // field_70138_W is 1.0 while steered and 0.5 otherwise. It is set on every call, so it
            // drops back once dizzyTime reaches zero or the rider leaves.
            this.field_70138_W = 1.0f;
        }
        else
        {
            this.field_70138_W = 0.5F;
        }
        super.func_70612_e(par1, par2);
    }

}
