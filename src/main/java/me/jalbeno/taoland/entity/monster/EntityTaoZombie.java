/*
 * Runs a zombie variant that sets field_110186_bp's base value to -1 and replaces the parent's
 * equipment and rare-drop rules with its own tables. func_180481_a may put one column of
 * armorItemTable on the armor slots, top slot first, and may put a TaoLand weapon in slot 0. Every
 * spawn passes through func_180482_a, which calls func_82229_g(false) after the parent's setup.
 */
package me.jalbeno.taoland.entity.monster;

import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityTaoZombie extends EntityZombie {

    public EntityTaoZombie(World worldIn) {
        super(worldIn);
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(field_110186_bp).func_111128_a(-1);
    }

    @Override
    protected void func_180481_a(DifficultyInstance difficulty) {
        // Armor is rolled with chance 0.15 times func_180170_c(). i picks one column for all
        // pieces, and f is the chance of stopping before each slot below the top: 0.1 on HARD,
        // 0.25 otherwise.
        if (this.field_70146_Z.nextFloat() < 0.15F * difficulty.func_180170_c()) {
            int i = this.field_70146_Z.nextInt(2);
            float f = this.field_70170_p.func_175659_aa() == EnumDifficulty.HARD ? 0.1F : 0.25F;

            for (int j = 3; j >= 0; --j) {
                ItemStack itemstack = this.func_82169_q(j);

                // Slot j+1 = 4 is always tried once this block runs; example on HARD: slot 3 is
                // reached with chance 0.9 and slot 2 with 0.81.
                if (j < 3 && this.field_70146_Z.nextFloat() < f) {
                    break;
                }

                if (itemstack == null) {
                    Item item = getArmorItemForSlotTao(j + 1, i);
                    if (item != null) {
                        this.func_70062_b(j + 1, new ItemStack(item));
                    }
                }
            }
        }

        // Chance 5% on HARD, 1% otherwise; k = 0 gives the sword (1 in 3) and 1 or 2 give the axe
        // (2 in 3), replacing whatever slot 0 holds.
        if (this.field_70146_Z.nextFloat() < (this.field_70170_p.func_175659_aa() == EnumDifficulty.HARD ? 0.05F : 0.01F)) {
            int k = this.field_70146_Z.nextInt(3);
            if (k == 0) {
                this.func_70062_b(0, new ItemStack(TaoLandItems.ujinSword));
            } else {
                this.func_70062_b(0, new ItemStack(TaoLandItems.ujinAxe));
            }
        }

    }

    protected void func_82164_bB()
    {
        // Each of the three drops has a 1 in 3 chance.
        switch (this.field_70146_Z.nextInt(3))
        {
            case 0:
                this.func_145779_a(TaoLandItems.ujinIngot, 1);
                break;
            case 1:
                this.func_145779_a(Items.field_151172_bF, 1);
                break;
            case 2:
                this.func_145779_a(Items.field_151174_bG, 1);
                break;
        }
    }

    /**
     * Rows are armor slots 1 to 4, and row 0 is empty; column 0 is a vanilla Items constant and
     * column 1 the TaoLand piece.
     */
    private static final Item[][] armorItemTable = new Item[][] {
        new Item[0],
        new Item[] {Items.field_151021_T, TaoLandItems.ujinBoots},
        new Item[] {Items.field_151026_S, TaoLandItems.ujinLeggings},
        new Item[] {Items.field_151027_R, TaoLandItems.ujinChestplate},
        new Item[] {Items.field_151024_Q, TaoLandItems.ujinHelmet}
    };

    /**
     * Has no bounds check: armorSlot must be 1 to 4 and level 0 or 1, and any level on row 0
     * throws ArrayIndexOutOfBoundsException.
     */
    public Item getArmorItemForSlotTao(int armorSlot, int level)
    {
        return armorItemTable[armorSlot][level];
    }

    @Override
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData data) {
        data = super.func_180482_a(difficulty, data);
        func_82229_g(false);
        return data;
    }
}
