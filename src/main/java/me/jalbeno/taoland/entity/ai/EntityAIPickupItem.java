/*
 * Walks a creature to a dropped item that a selector wants and sweeps nearby items into its
 * equipment slots. func_75250_a picks a target item and a clear standing spot beside it.
 * findMovePos recomputes that spot each time func_75253_b runs. func_75246_d re-paths when the
 * spot has moved, then collects items within one block into whichever of slots 0 to 4 the selector
 * enables.
 */
package me.jalbeno.taoland.entity.ai;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityAIPickupItem extends EntityAIBase {

    private EntityCreature taskOwner;
    private IPickUpItemTypeSelector typeSelector;
    private float distanceXZ;
    private float distanceY;
    private double speed;
    private EntityItem target;
    private double moveX, moveY, moveZ;
    /**
     * Set by findMovePos when the new spot differs from the previous one, so func_75246_d
     * re-issues the path only then.
     */
    private boolean movePosChanged = false;

    public EntityAIPickupItem(EntityCreature taskOwner, IPickUpItemTypeSelector typeGetter, double speed,
            float distanceXZ, float distanceY) {
        this.taskOwner = taskOwner;
        this.typeSelector = typeGetter;
        this.distanceXZ = distanceXZ;
        this.distanceY = distanceY;
        this.speed = speed;
        this.func_75248_a(3);
    }

    @Override
    public boolean func_75250_a() {
        // If a target is left over from before, the search is skipped and the result is true at
        // once.
        if (target == null) {
            List<?> list = taskOwner.field_70170_p.func_72872_a(
                    EntityItem.class,
                    taskOwner.func_174813_aQ()
                            .func_72314_b(this.distanceXZ, this.distanceY, this.distanceXZ));

            for (Iterator<?> iterator = list.iterator(); iterator.hasNext();) {
                EntityItem entityitem = (EntityItem) iterator.next();

                // The first item that the selector accepts, that has a clear column beside it and
                // that the navigator can path to, wins. Each failed candidate resets target to
                // null, but moveX, moveY and moveZ keep whatever findMovePos last wrote.
                if (typeSelector.shouldPickItem(entityitem.func_92059_d())) {
                    target = entityitem;
                    if (findMovePos()) {
                        if (taskOwner.func_70661_as().func_75492_a(moveX, moveY, moveZ, speed)) {
                            break;
                        }
                    }
                    target = null;
                }
            }
        }
        return target != null;
    }

    @Override
    public void func_75246_d() {
        if (movePosChanged) {
            taskOwner.func_70661_as().func_75492_a(moveX, moveY, moveZ, speed);
        }
        // Only slots 0 to 4 are tried, and each only when checkSlot allows it.
        for (int i = 0; i < 5; ++i) {
            if (this.typeSelector.checkSlot(i)) {
                pickNearItem(i);
            }
        }
    }

    @Override
    public boolean func_75253_b() {
        // Once the earlier checks pass, findMovePos runs here, which refreshes the move spot and
        // movePosChanged on every check.
        return !taskOwner.func_70661_as().func_75500_f() && taskOwner.func_70089_S() && target.func_70089_S()
                && findMovePos();
    }

    @Override
    public void func_75251_c() {
        target = null;
        taskOwner.func_70661_as().func_75499_g();
    }

    private boolean findMovePos() {
        World world = taskOwner.field_70170_p;
        int x = MathHelper.func_76128_c(target.field_70165_t);
        int y = MathHelper.func_76128_c(target.field_70163_u);
        int z = MathHelper.func_76128_c(target.field_70161_v);
        // Columns are tried in the order (x, z), (x, z+1), (x+1, z), (x+1, z+1), and the first
        // clear one is used.
        for (int i = 0; i < 2; ++i) {
            for (int j = 0; j < 2; ++j) {
                // count free blocks above the spot, up to the owner's height
                int k = 0;
                for (; k < taskOwner.field_70131_O; ++k) {
                    if (!isClear(world, new BlockPos(x + i, y + k, z + j))) {
                        break;
                    }
                }
                // Only a column clear for the owner's whole height counts, e.g. 3 blocks for a
                // height of 2.6 and 2 for 1.95.
                if (k >= taskOwner.field_70131_O) {
                    // This is compared before moveX, moveY and moveZ are overwritten, so it
                    // reports a change from the previous spot.
                    movePosChanged = moveX != x + i || moveY != y || moveZ != z + j;
                    // Owners wider than 1 aim at the block corner, because isClear also
                    // checked the west and north neighbours; narrow ones aim at the block centre.
                    if (taskOwner.field_70130_N > 1f) {
                        moveX = x + i;
                        moveY = y;
                        moveZ = z + j;
                    } else {
                        moveX = x + i + 0.5D;
                        moveY = y;
                        moveZ = z + j + 0.5D;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isClear(World world, BlockPos pos) {
        // A wide owner needs func_175677_d to be false for all four blocks of a 2 by 2 square. A
        // narrow owner needs it false only for the block itself.
        if (taskOwner.field_70130_N > 1f) {
            return !world.func_175677_d(pos, true) && !world.func_175677_d(pos.func_177976_e(), true)
                    && !world.func_175677_d(pos.func_177978_c(), true)
                    && !world.func_175677_d(pos.func_177976_e().func_177978_c(), true);
        } else {
            return !world.func_175677_d(pos, true);
        }
    }

    private void pickNearItem(int slot) {
        World world = taskOwner.field_70170_p;
        List<?> list = world.<EntityItem> func_72872_a(EntityItem.class,
                taskOwner.func_174813_aQ().func_72314_b(1.0D, 0.0D, 1.0D));
        for (Iterator<?> iterator = list.iterator(); iterator.hasNext();) {
            EntityItem entityitem = (EntityItem) iterator.next();

            if (!entityitem.field_70128_L && entityitem.func_92059_d() != null) {

                ItemStack itemstack = entityitem.func_92059_d();
                ItemStack oldItem = taskOwner.func_71124_b(slot);

                if (oldItem != null) {
                    // A stack only merges into a slot with the same item, damage and tag.
                    if (!itemstack.func_77969_a(oldItem) || !ItemStack.func_77970_a(itemstack, oldItem)) {
                        continue;
                    }
                    // dec is how many items fit. With 60 of a 64 stack in the slot and 10 on the
                    // ground, dec is 4: the slot reaches 64 and 6 stay on the ground, so the
                    // ground entity is not removed.
                    int dec = Math.min(itemstack.field_77994_a, oldItem.func_77976_d() - oldItem.field_77994_a);
                    if (dec <= 0) {
                        continue;
                    }
                    // The moved part is split into its own entity, which is spawned, passed to
                    // func_71001_a with dec and then removed, while the slot count is raised
                    // directly. Merging does not consult shouldPickItem, and the scan goes on to
                    // the next item.
                    EntityItem created = new EntityItem(world, entityitem.field_70165_t, entityitem.field_70163_u,
                            entityitem.field_70161_v, itemstack.func_77979_a(dec));
                    oldItem.field_77994_a += dec;
                    if (itemstack.field_77994_a <= 0) {
                        entityitem.func_70106_y();
                    }
                    world.func_72838_d(created);
                    taskOwner.func_71001_a(created, dec);
                    created.func_70106_y();

                } else {
                    if (!typeSelector.shouldPickItem(itemstack)) {
                        continue;
                    }
                    // An empty slot takes the whole stack, then func_96120_a is called with 2.0.
                    // The loop stops after one such pickup.
                    taskOwner.func_70062_b(slot, itemstack);
                    taskOwner.func_96120_a(slot, 2.0f);
                    taskOwner.func_71001_a(entityitem, itemstack.field_77994_a);
                    entityitem.func_70106_y();
                    break;
                }
            }
        }
    }

    /**
     * The owner supplies this to steer the task. shouldPickItem is asked both when choosing a
     * target and when filling an empty slot.
     */
    public interface IPickUpItemTypeSelector {

        public boolean shouldPickItem(ItemStack stack);

        /** Whether this slot should try to pick item. */
        public boolean checkSlot(int index);
    }
}
