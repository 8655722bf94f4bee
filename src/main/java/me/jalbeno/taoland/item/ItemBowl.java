/*
 * Bowl item whose damage value packs three fields: bits 0 to 9 pick a BowlType, bit 10 is a flag
 * and bits 11 to 14 a dye colour index. Empty bowls scoop up water, filled types are eaten or
 * drunk with per-type effects, and an oil lamp bowl places one of two lamp blocks. Consuming a
 * bowl, or using it as a crafting container, yields a stack masked with 0xFC00, which resets the
 * type to EMPTY but keeps the flag and colour bits.
 */
package me.jalbeno.taoland.item;

import java.util.List;

import me.jalbeno.taoland.TaoLandMod;
import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.block.enums.IStringAndNumericalData;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSnow;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemDye;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.stats.StatList;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemBowl extends Item {

    public ItemBowl() {
        super();
        func_77637_a(TaoLandMod.tab);
        this.func_77655_b("chinaBowl");
        this.func_77627_a(true);
    }

    @SideOnly(Side.CLIENT)
    public void func_150895_a(Item itemIn, CreativeTabs tab, List subItems) {
        // The creative listing holds one plain stack per type, with meta equal to the ordinal and
        // no flag or colour bits.
        for(BowlType t : BowlType.values()) {
            subItems.add(new ItemStack(this, 1, t.ordinal()));
        }
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        return this.func_77658_a() + "." + getType(stack).func_176610_l();
    }

    @Override
    public boolean hasContainerItem(ItemStack stack) {
        return getType(stack) != BowlType.EMPTY;
    }

    @Override
    public ItemStack getContainerItem(ItemStack itemStack) {
        // Masking with 0xFC00 keeps bits 10 to 15 and zeroes the type: meta 0x0C05 (flag set,
        // colour 1, type 5 PORK) becomes 0x0C00, an empty bowl with the same colour.
        return hasContainerItem(itemStack) ? new ItemStack(this, 1, itemStack.func_77952_i() & 0xFC00) : null;
    }

    @SideOnly(Side.CLIENT)
    public int func_82790_a(ItemStack stack, int pass) {

        // Only render pass 1 is tinted, and only with bit 10 set; e.g. meta 0x0C00 reads colour
        // index 1 from ItemDye.field_150922_c, while every other case returns 0xFFFFFF, a white
        // multiplier that leaves the texture as is.
        if (pass == 1) {
            boolean dyed = (stack.func_77952_i() >> 10 & 1) == 1;
            if (dyed) {
                int color = (stack.func_77952_i() >> 11) & 0xF;
                return ItemDye.field_150922_c[color];
            }
        }

        return 0xFFFFFF;
    }

    public BowlType getType(ItemStack stack) {
        // Unknown type ids in bits 0 to 9 read as EMPTY rather than throwing.
        int id = stack.func_77952_i() & 0x3FF;
        if(id >= BowlType.values().length) {
            id = 0;
        }
        return BowlType.values()[id];
    }

    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityPlayer playerIn) {

        BowlType type = getType(stack);

        --stack.field_77994_a;

        if(type.item != null) {
            // Types with an item apply that item's food values through the cast to ItemFood, so
            // item must be an ItemFood for every type that sets it.
            playerIn.func_71024_bL().func_151686_a((ItemFood) type.item, stack);
            worldIn.func_72956_a(playerIn, "random.burp", 0.5F, worldIn.field_73012_v.nextFloat() * 0.1F + 0.9F);
            // For the rotten flesh type an extra 600-tick effect is added when a 0 to 1 roll is
            // below 0.8, four times in five.
            if(type.item == Items.field_151078_bh && playerIn.func_70681_au().nextFloat() < 0.8) {
                playerIn.func_70690_d(new PotionEffect(Potion.field_76438_s.field_76415_H, 600, 0));
            }
        } else if(type == BowlType.OIL) {
            playerIn.func_71024_bL().func_75122_a(5, 1.2F);
            playerIn.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 200, 0));
        } else if(type == BowlType.ROTTEN_OIL) {
            playerIn.func_71024_bL().func_75122_a(5, 0.0F);
            playerIn.func_82170_o(2);
            playerIn.func_82170_o(4);
            playerIn.func_82170_o(15);
            playerIn.func_82170_o(18);
            playerIn.func_82170_o(19);
            playerIn.func_82170_o(20);
            playerIn.func_70690_d(new PotionEffect(Potion.field_76431_k.field_76415_H, 200, 0));
            playerIn.func_70690_d(new PotionEffect(Potion.field_76438_s.field_76415_H, 600, 0));
        } else if(type == BowlType.POISON) {
            playerIn.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 300, 0));
        }

        playerIn.func_71029_a(StatList.field_75929_E[Item.func_150891_b(this)]);

        ItemStack container = new ItemStack(this, 1, stack.func_77952_i() & 0xFC00);

        // When the last bowl was used, the container replaces the held stack; otherwise it goes
        // into the inventory, or is dropped if func_70441_a fails.
        if(stack.field_77994_a <= 0) {
            return container;
        }

        if (!playerIn.field_71071_by.func_70441_a(container)) {
                playerIn.func_71019_a(container, false);
        }

        return stack;
    }

    public int func_77626_a(ItemStack stack) {
        return 32;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        BowlType type = getType(stack);
        // Liquid types drink and all others eat; EMPTY and OIL_LAMP report EAT too, though
        // right-click never starts using them.
        if(type == BowlType.WATER || type == BowlType.OIL || type == BowlType.ROTTEN_OIL || type == BowlType.POISON) {
            return EnumAction.DRINK;
        } else {
            return EnumAction.EAT;
        }
    }

    public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn) {

        BowlType type = getType(itemStackIn);

        // Food types and OIL start only when func_71043_e(false) allows it, while ROTTEN_OIL,
        // WATER and POISON below start regardless; OIL_LAMP matches neither and just returns the
        // stack.
        if((type.item != null || type == BowlType.OIL) && playerIn.func_71043_e(false)) {
            playerIn.func_71008_a(itemStackIn, this.func_77626_a(itemStackIn));
        }

        switch (type) {
            case ROTTEN_OIL:
            case WATER:
            case POISON:
                playerIn.func_71008_a(itemStackIn, this.func_77626_a(itemStackIn));
                break;
            case EMPTY:
                return this.tryScoopUpWater(itemStackIn, worldIn, playerIn);
        }

        return itemStackIn;
    }

    public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
        if(getType(stack) != BowlType.OIL_LAMP) {
            return false;
        }

        int meta = stack.func_77952_i();

        Block lampBlock = TaoLandBlocks.oilLamp;
        // Bit 10 swaps in the decorated lamp; the full meta, colour bits included, is later passed
        // to the lamp's func_180642_a.
        if(((meta >> 10) & 1) != 0) {
            lampBlock = TaoLandBlocks.oilLampDecorated;
        }

        IBlockState iblockstate = worldIn.func_180495_p(pos);
        Block block = iblockstate.func_177230_c();

        // Placement follows the item-block pattern: a Blocks.field_150431_aC block whose BlockSnow
        // property is below 1 is placed into directly with side set to UP, and otherwise a block
        // that func_176200_f rejects moves pos one step toward the clicked face.
        if (block == Blocks.field_150431_aC && (Integer) iblockstate.func_177229_b(BlockSnow.field_176315_a) < 1)
        {
            side = EnumFacing.UP;
        }
        else if (!block.func_176200_f(worldIn, pos))
        {
            pos = pos.func_177972_a(side);
        }

        if (!playerIn.func_175151_a(pos, side, stack))
        {
            return false;
        }
        else if (stack.field_77994_a == 0)
        {
            return false;
        }
        else
        {
            if (worldIn.func_175716_a(lampBlock, pos, false, side, (Entity)null, stack))
            {
                IBlockState iblockstate1 = lampBlock.func_180642_a(worldIn, pos, side, hitX, hitY, hitZ, meta, playerIn);

                if (worldIn.func_180501_a(pos, iblockstate1, 3))
                {
                    iblockstate1 = worldIn.func_180495_p(pos);

                    if (iblockstate1.func_177230_c() == lampBlock)
                    {
                        ItemBlock.func_179224_a(worldIn, pos, stack);
                        iblockstate1.func_177230_c().func_180633_a(worldIn, pos, iblockstate1, playerIn, stack);
                    }

                    // Sound plays at the block centre with volume (v + 1) / 2 and pitch 0.8 times
                    // the lamp's sound values, and one bowl is used up only after a successful
                    // set.
                    worldIn.func_72908_a((double)((float)pos.func_177958_n() + 0.5F), (double)((float)pos.func_177956_o() + 0.5F), (double)((float)pos.func_177952_p() + 0.5F), lampBlock.field_149762_H.func_150496_b(), (lampBlock.field_149762_H.func_150497_c() + 1.0F) / 2.0F, lampBlock.field_149762_H.func_150494_d() * 0.8F);
                    --stack.field_77994_a;

                    return true;
                }
            }

            return false;
        }
    }

    private ItemStack tryScoopUpWater(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn) {
        // Ray trace from the player; a miss returns the stack unchanged, and the scoop continues
        // only for a block hit that the player may act on and whose material is water.
        MovingObjectPosition movingobjectposition = this.func_77621_a(worldIn, playerIn, true);

        if (movingobjectposition == null)
        {
            return itemStackIn;
        }
        else
        {
            if (movingobjectposition.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
            {
                BlockPos blockpos = movingobjectposition.func_178782_a();

                if (!worldIn.func_175660_a(playerIn, blockpos)) {
                    return itemStackIn;
                }

                if (playerIn.func_175151_a(blockpos.func_177972_a(movingobjectposition.field_178784_b), movingobjectposition.field_178784_b, itemStackIn)) {

                    if (worldIn.func_180495_p(blockpos).func_177230_c().func_149688_o() == Material.field_151586_h) {

                        --itemStackIn.field_77994_a;
                        playerIn.func_71029_a(StatList.field_75929_E[Item.func_150891_b(this)]);

                        // OR with WATER's ordinal works because an EMPTY bowl's type bits are
                        // zero, so meta 0x0C00 becomes 0x0C01 and the colour bits survive.
                        ItemStack result = new ItemStack(this, 1, itemStackIn.func_77952_i() | BowlType.WATER.ordinal());
                        // Filling the last empty bowl returns the water bowl as the new held
                        // stack; otherwise it is added to the inventory or dropped.
                        if (itemStackIn.field_77994_a <= 0) {
                            return result;
                        }

                        if (!playerIn.field_71071_by.func_70441_a(result)) {
                            playerIn.func_71019_a(result, false);
                        }
                    }
                }
            }

            return itemStackIn;
        }
    }

    /**
     * The ordinal is both the metadata and the stored type id, so reordering or inserting entries
     * changes what existing stacks read as; bits 0 to 9 leave room for 1024 types.
     */
    public enum BowlType implements IStringAndNumericalData {
        EMPTY("empty"),
        WATER("water"),
        OIL("oil"),
        RAW_BEEF("rawBeef", Items.field_151082_bd),
        BEEF("beef", Items.field_151083_be),
        RAW_PORK("rawPork", Items.field_151147_al),
        PORK("pork", Items.field_151157_am),
        RAW_MUTTON("rawMutton", Items.field_179561_bm),
        MUTTON("mutton", Items.field_179557_bn),
        OIL_LAMP("oilLamp"),
        ROTTEN_FLESH("rottenFlesh", Items.field_151078_bh),
        ROTTEN_OIL("rottenOil"),
        POISON("poison");
        public final String name;
        public final Item item;

        BowlType(String name) {
            this(name, null);
        }

        BowlType(String name, Item parentItem) {
            this.name = name;
            this.item = parentItem;
        }

        @Override
        public String func_176610_l() {
            return this.name;
        }

        @Override
        public int getMetadata() {
            return this.ordinal();
        }
    }

}
