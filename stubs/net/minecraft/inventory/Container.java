// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

/**
 * The slots of an open screen. Clicks move stacks between the slots and the stack the player
 * holds on the cursor (InventoryPlayer's held stack), as the host does for a plain click (mode 0),
 * a shift-click (mode 1) and a click outside (slot -999, drops the held stack).
 */
public abstract class Container {

    public List<Slot> field_75151_b = new ArrayList<Slot>();

    protected Slot func_75146_a(Slot slot) {
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index) {
        return field_75151_b.get(index);
    }

    public abstract boolean func_75145_c(EntityPlayer player);

    /** Shift-click: the plain container moves nothing. */
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = field_75151_b.get(index);
        return slot != null ? slot.func_75211_c() : null;
    }

    public ItemStack func_75144_a(int slotId, int button, int mode, EntityPlayer player) {
        InventoryPlayer inventory = player.field_71071_by;
        ItemStack held = inventory.func_70445_o();
        if (slotId == -999) {
            if (held != null && mode == 0) {
                if (button == 0) {
                    player.func_71019_a(held, true);
                    inventory.func_70437_b(null);
                } else {
                    player.func_71019_a(held.func_77979_a(1), true);
                    if (held.field_77994_a == 0) {
                        inventory.func_70437_b(null);
                    }
                }
            }
            return null;
        }
        if (slotId < 0 || slotId >= field_75151_b.size()) {
            return null;
        }
        Slot slot = field_75151_b.get(slotId);
        // Shift-click calls func_82846_b only once here, unlike the host, which calls it again
        // while it keeps moving the same kind of item.
        if (mode == 1) {
            ItemStack moved = func_82846_b(player, slotId);
            return moved == null ? null : moved.func_77946_l();
        }
        // Only plain clicks go on past here, and every other mode returns null with nothing moved,
        // unlike the host, which also handles modes such as hotbar swaps, middle clicks, throws,
        // drags and double-clicks.
        if (mode != 0) {
            return null;
        }
        ItemStack inSlot = slot.func_75211_c();
        ItemStack result = inSlot == null ? null : inSlot.func_77946_l();
        if (inSlot == null) {
            if (held != null && slot.func_75214_a(held)) {
                int amount = button == 0 ? held.field_77994_a : 1;
                amount = Math.min(amount, slot.func_178170_b(held));
                if (amount > 0) {
                    slot.func_75215_d(held.func_77979_a(amount));
                }
                if (held.field_77994_a == 0) {
                    inventory.func_70437_b(null);
                }
            }
        } else if (slot.func_82869_a(player)) {
            if (held == null) {
                int amount = button == 0 ? inSlot.field_77994_a : (inSlot.field_77994_a + 1) / 2;
                ItemStack taken = slot.func_75209_a(amount);
                inventory.func_70437_b(taken);
                if (inSlot.field_77994_a == 0) {
                    slot.func_75215_d(null);
                }
                slot.func_82870_a(player, taken);
            } else if (slot.func_75214_a(held)) {
                if (sameKind(inSlot, held)) {
                    int amount = button == 0 ? held.field_77994_a : 1;
                    amount = Math.min(amount, Math.min(slot.func_178170_b(held), held.func_77976_d()) - inSlot.field_77994_a);
                    if (amount > 0) {
                        held.func_77979_a(amount);
                        inSlot.field_77994_a += amount;
                        if (held.field_77994_a == 0) {
                            inventory.func_70437_b(null);
                        }
                        slot.func_75218_e();
                    }
                } else if (held.field_77994_a <= slot.func_178170_b(held)) {
                    slot.func_75215_d(held);
                    inventory.func_70437_b(inSlot);
                }
            } else if (sameKind(inSlot, held) && held.func_77976_d() > 1) {
                int amount = inSlot.field_77994_a;
                if (amount > 0 && amount + held.field_77994_a <= held.func_77976_d()) {
                    held.field_77994_a += amount;
                    slot.func_75209_a(amount);
                    if (inSlot.field_77994_a == 0) {
                        slot.func_75215_d(null);
                    }
                    slot.func_82870_a(player, inventory.func_70445_o());
                }
            }
            slot.func_75218_e();
        }
        return result;
    }

    private static boolean sameKind(ItemStack a, ItemStack b) {
        return a.func_77973_b() == b.func_77973_b() && (!a.func_77973_b().func_77614_k() || a.func_77960_j() == b.func_77960_j())
                && ItemStack.func_77970_a(a, b);
    }

    /** Drops the stack held on the cursor when the screen closes. */
    public void func_75134_a(EntityPlayer player) {
        InventoryPlayer inventory = player.field_71071_by;
        if (inventory.func_70445_o() != null) {
            player.func_71019_a(inventory.func_70445_o(), false);
            inventory.func_70437_b(null);
        }
    }

    /**
     * Empty in this stub, unlike the host, which sends the container's changed slots to its
     * listeners.
     */
    public void func_75130_a(IInventory inventory) {
    }

    public void func_75141_a(int index, ItemStack stack) {
        func_75139_a(index).func_75215_d(stack);
    }

    /**
     * Moves the stack into slots start (inclusive) to end (exclusive), first onto matching stacks
     * then into empty slots, from the end backwards if reverse; true if anything moved.
     */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stack.func_77985_e()) {
            for (int k = 0; k < end - start && stack.field_77994_a > 0; ++k) {
                int i = reverse ? end - 1 - k : start + k;
                Slot slot = field_75151_b.get(i);
                ItemStack there = slot.func_75211_c();
                if (there != null && sameKind(there, stack)) {
                    int room = Math.min(stack.func_77976_d(), slot.func_178170_b(there)) - there.field_77994_a;
                    int amount = Math.min(room, stack.field_77994_a);
                    if (amount > 0) {
                        there.field_77994_a += amount;
                        stack.field_77994_a -= amount;
                        slot.func_75218_e();
                        moved = true;
                    }
                }
            }
        }
        for (int k = 0; k < end - start && stack.field_77994_a > 0; ++k) {
            int i = reverse ? end - 1 - k : start + k;
            Slot slot = field_75151_b.get(i);
            if (slot.func_75211_c() == null && slot.func_75214_a(stack)) {
                int amount = Math.min(stack.field_77994_a, slot.func_178170_b(stack));
                slot.func_75215_d(stack.func_77979_a(amount));
                moved = true;
            }
        }
        return moved;
    }
}
