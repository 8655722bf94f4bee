/*
 * Container for the fu drawing table, laid out as paper slot 0, redstone slot 1, output slot 2 and
 * the player's 36 slots at 3-38. The 64 marks live in the container, and every change to a mark or
 * an input runs updateOutput. That method asks FuDrawingRecipe for a fu only when paper is
 * present, at least one cell is marked and there is a redstone for each mark. Taking the fu
 * removes one paper and that much redstone, then recomputes the output. On close the server
 * returns the inputs, while the output is only a preview and is discarded.
 */
package me.jalbeno.taoland.container;

import me.jalbeno.taoland.TaoLandMod;
import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.item.TaoLandItems;
import me.jalbeno.taoland.packet.PacketSetFuContainerMarked;
import me.jalbeno.taoland.recipe.FuDrawingRecipe;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * Fu paper and redstone go in, the pattern is marked on an 8x8 grid (cell row * 8 + column), and
 * the output slot shows the fu that FuDrawingRecipe finds for it. Each marked cell takes one
 * redstone.
 */
public class ContainerFuDrawingTable extends Container {

    private static final int PAPER_SLOT = 0;
    private static final int PIGMENT_SLOT = 1;

    private final World world;
    private final BlockPos pos;
    private final InventoryBasic input = new InventoryBasic("fuDrawingTable", false, 2);
    private final InventoryBasic output = new InventoryBasic("fuDrawingResult", false, 1);
    /**
     * Indexed as row * 8 + column and all false at first, so each opened screen starts with a
     * blank pattern.
     */
    private final boolean[] marked = new boolean[64];

    public ContainerFuDrawingTable(InventoryPlayer inventory, World world, int x, int y, int z) {
        this.world = world;
        this.pos = new BlockPos(x, y, z);

        // Both input slots rerun updateOutput on every change, so the preview follows what is in
        // them.
        func_75146_a(new Slot(input, PAPER_SLOT, 17, 17) {
            @Override
            public void func_75218_e() {
                super.func_75218_e();
                updateOutput();
            }
        });
        func_75146_a(new Slot(input, PIGMENT_SLOT, 17, 56) {
            @Override
            public void func_75218_e() {
                super.func_75218_e();
                updateOutput();
            }
        });
        func_75146_a(new Slot(output, 0, 143, 46) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                return false;
            }

            @Override
            public void func_82870_a(EntityPlayer player, ItemStack stack) {
                // Drawing uses one paper and the redstone for every marked cell.
                input.func_70298_a(PIGMENT_SLOT, getRequiredRedStoneCount());
                // Example: with 5 marked cells and 12 redstone, taking the fu leaves 7 redstone
                // and one less paper; 7 still covers 5, so updateOutput shows the next fu.
                input.func_70298_a(PAPER_SLOT, 1);
                super.func_82870_a(player, stack);
                // The output is set again after the inputs shrink, so the slot reflects what is
                // left.
                updateOutput();
            }
        });

        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                func_75146_a(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 100 + row * 18));
            }
        }
        for (int col = 0; col < 9; ++col) {
            func_75146_a(new Slot(inventory, col, 8 + col * 18, 158));
        }
    }

    /**
     * id ranges from 0 to 63, one per cell.
     */
    public boolean isMarked(int id) {
        return marked[id];
    }

    /**
     * sync tells the server, which keeps the marks that decide the drawn fu.
     */
    public void toggleMarked(int id, boolean sync) {
        // Example: toggling cell 10 (row 1, column 2) twice leaves it unmarked and the redstone
        // needed unchanged.
        marked[id] = !marked[id];
        if (sync) {
            TaoLandMod.packetPipe.sendToServer(new PacketSetFuContainerMarked(id, marked[id]));
        }
        // The preview is redone with or without sync, so both sides show the result of their own
        // marks.
        updateOutput();
    }

    public void resetMarked(boolean sync) {
        // Resetting leaves zero marks, so updateOutput then clears the output slot.
        for (int i = 0; i < marked.length; i++) {
            marked[i] = false;
        }
        if (sync) {
            // Id 64 is past the grid and means reset to the handler.
            TaoLandMod.packetPipe.sendToServer(new PacketSetFuContainerMarked(64, false));
        }
        updateOutput();
    }

    public boolean hasFuPaper() {
        ItemStack paper = input.func_70301_a(PAPER_SLOT);
        return paper != null && paper.func_77973_b() == TaoLandItems.fuPaper;
    }

    /**
     * Each marked cell costs exactly one redstone, so the cost is the count of true entries, from
     * 0 to 64.
     */
    public int getRequiredRedStoneCount() {
        int count = 0;
        for (boolean b : marked) {
            if (b) count++;
        }
        return count;
    }

    public boolean hasEnoughPigment() {
        ItemStack pigment = input.func_70301_a(PIGMENT_SLOT);
        // The item must be redstone, and the count check makes a stack of exactly the needed size
        // enough.
        return pigment != null && pigment.func_77973_b() == Items.field_151137_ax
                && pigment.field_77994_a >= getRequiredRedStoneCount();
    }

    private void updateOutput() {
        ItemStack fu = null;
        // With no marks nothing is drawn, so blank paper never turns into a fu by itself.
        if (hasFuPaper() && hasEnoughPigment() && getRequiredRedStoneCount() > 0) {
            fu = FuDrawingRecipe.getDrawedFu(input.func_70301_a(PAPER_SLOT), input.func_70301_a(PIGMENT_SLOT), marked);
        }
        // The slot is set every time, so a fu shown earlier disappears once the inputs or marks no
        // longer qualify.
        output.func_70299_a(0, fu);
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        // Stays open only while the block is still the fu drawing table and the player is within 8
        // blocks, since 64 is the squared distance.
        return world.func_180495_p(pos).func_177230_c() == TaoLandBlocks.fuDrawingTable
                && player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    public void func_75134_a(EntityPlayer player) {
        super.func_75134_a(player);
        // Only the server returns paper and redstone; the output slot is not emptied here, because
        // it only previews what the inputs would make.
        if (!world.field_72995_K) {
            for (int i = 0; i < input.func_70302_i_(); i++) {
                ItemStack stack = input.func_70304_b(i);
                if (stack != null) {
                    player.func_71019_a(stack, false);
                }
            }
        }
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = (Slot) field_75151_b.get(index);
        if (slot == null || !slot.func_75216_d()) {
            return null;
        }
        ItemStack stack = slot.func_75211_c();
        ItemStack copy = stack.func_77946_l();
        // Slots 0-2 move into the player's slots 3-38, filled from the end; shift-clicking the fu
        // runs the pickup hook once, spending the paper and redstone.
        if (index < 3) {
            if (!func_75135_a(stack, 3, 39, true)) {
                return null;
            }
            if (index == 2) {
                slot.func_82870_a(player, copy);
                return copy;
            }
        } else if (stack.func_77973_b() == TaoLandItems.fuPaper) {
            if (!func_75135_a(stack, PAPER_SLOT, PAPER_SLOT + 1, false)) {
                return null;
            }
        } else if (stack.func_77973_b() == Items.field_151137_ax) {
            if (!func_75135_a(stack, PIGMENT_SLOT, PIGMENT_SLOT + 1, false)) {
                return null;
            }
        } else {
            return null;
        }
        if (stack.field_77994_a == 0) {
            slot.func_75215_d(null);
        } else {
            // For an input slot this also reruns updateOutput through the slot's override.
            slot.func_75218_e();
        }
        return copy;
    }
}
