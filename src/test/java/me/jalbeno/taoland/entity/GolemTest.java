/*
 * Tests the tao golem on a server world floored at y 63 over x and z from -40 to 40: following a
 * fu holder, keeping its creator and home through saves, picking up and merging items, fighting,
 * throwing its held item, handing items to its creator, and what it drops on death. golem() builds
 * each golem directly, optionally with a creator, gives it a fixed random seed and adds it to the
 * world. The class has no per-test cleanup, so each test uses its own corner of the floor and
 * removes the players and mobs it spawned itself.
 */
package me.jalbeno.taoland.entity;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import me.jalbeno.taoland.block.TaoLandBlocks;
import me.jalbeno.taoland.entity.ai.EntityAIPickupItem;
import me.jalbeno.taoland.entity.monster.EntityGreenZombie;
import me.jalbeno.taoland.entity.monster.EntityTaoGolem;
import me.jalbeno.taoland.item.TaoLandItems;
import me.jalbeno.taoland.item.fu.FuOfGolem;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;

/** E1: the tao golem, and the item it throws (E7). */
public class GolemTest extends EntityTestBase {

    @BeforeClass
    public static void start() throws Exception {
        startServer();
        overworld.field_73012_v.setSeed(3);
        fill(overworld, new BlockPos(-40, 63, -40), new BlockPos(40, 63, 40), Blocks.field_150348_b.func_176223_P());
    }

    /**
     * Places the golem at y 64 on the floor with random seed 7, so its choices repeat; a null
     * creator leaves the creator unset.
     */
    private static EntityTaoGolem golem(EntityPlayerMP creator, double x, double z) {
        EntityTaoGolem golem = new EntityTaoGolem(overworld);
        if (creator != null) {
            golem.setCreator(creator);
        }
        golem.func_70012_b(x, 64, z, 0, 0);
        golem.func_70681_au().setSeed(7);
        overworld.func_72838_d(golem);
        return golem;
    }

    private static ItemStack fu() {
        // The fu item's damage value is the handler id registered for the golem fu class, which
        // makes this stack a golem fu.
        return new ItemStack(TaoLandItems.fu, 1, TaoLandItems.fu.getFuHandlerId(FuOfGolem.class));
    }

    @Test
    public void followsAFuHolderOnlyWhileItHasNoHome() {
        EntityPlayerMP player = player(overworld, 0.5, 64, -30.5);
        // The player holds a golem fu in slot 0, the held slot.
        player.func_70062_b(0, fu());
        EntityTaoGolem free = golem(null, -7.5, -30.5);
        EntityTaoGolem homed = golem(null, 7.5, -30.5);
        // A golem fu block at (7, 64, -31), beside the second golem, becomes its home.
        overworld.func_175656_a(new BlockPos(7, 64, -31), TaoLandBlocks.fuOfGolemBlock.func_176223_P());
        // Setting the home must succeed for a golem that has none yet.
        assertTrue(homed.trySetFuOfGolemBlockHome(7, 64, -31));
        tick(overworld, 100);
        // In squared distances, the free golem must come within three blocks of the player while
        // the homed one stays more than five blocks away.
        assertTrue(free.func_70068_e(player) < 9);
        assertTrue(homed.func_70068_e(player) > 25);
        // This class has no after-test hook, so the test removes its own entities.
        overworld.func_72900_e(player);
        overworld.func_72900_e(free);
        overworld.func_72900_e(homed);
    }

    @Test
    public void keepsItsCreatorAndHomeThroughSaveAndLoad() {
        EntityPlayerMP creator = player(overworld, 20.5, 64, 20.5);
        EntityTaoGolem golem = golem(creator, 22.5, 22.5);
        overworld.func_175656_a(new BlockPos(22, 64, 22), TaoLandBlocks.fuOfGolemBlock.func_176223_P());
        golem.trySetFuOfGolemBlockHome(22, 64, 22);
        // One tick lets the golem apply its in-home effects before it is saved.
        tick(overworld, 1);
        // in its home area it gets the regeneration effect (id 10)
        NBTTagCompound tag = new NBTTagCompound();
        golem.func_70109_d(tag);
        // ActiveEffects is read as a list of compounds (tag type 10), and the first entry's Id
        // byte must be 10.
        assertEquals(10, tag.func_150295_c("ActiveEffects", 10).func_150305_b(0).func_74771_c("Id"));
        EntityTaoGolem loaded = reload(golem);
        // The creator must resolve to the very same player object after loading.
        assertSame(creator, loaded.getCreator());
        assertTrue(loaded.isInFuOfGolemBlockHomeArea());
        // The home is read back through the entity's home position accessor.
        assertEquals(new BlockPos(22, 64, 22), loaded.func_180486_cf());
        // A loaded golem that already has a home must refuse a new one.
        assertFalse(loaded.trySetFuOfGolemBlockHome(0, 64, 0));
        overworld.func_72900_e(creator);
        overworld.func_72900_e(golem);
    }

    @Test
    public void aCreatorSavedOverAnEarlierSaveWithoutOneIsKept() {
        EntityPlayerMP creator = player(overworld, 30.5, 64, -10.5);
        EntityTaoGolem golem = new EntityTaoGolem(overworld);
        NBTTagCompound tag = new NBTTagCompound();
        // It saves first without a creator, then saves again into the same tag after setting one;
        // the second write must take effect, so loading yields the creator.
        golem.func_70109_d(tag);
        golem.setCreator(creator);
        golem.func_70109_d(tag);
        // It is loaded into a golem that is never added to the world.
        EntityTaoGolem loaded = new EntityTaoGolem(overworld);
        loaded.func_70020_e(tag);
        assertSame(creator, loaded.getCreator());
        overworld.func_72900_e(creator);
    }

    @Test
    public void picksUpASwordThenFightsANearbyMonster() {
        EntityTaoGolem golem = golem(null, -20.5, 20.5);
        // The sword lies four blocks from the golem along -x.
        overworld.func_72838_d(new EntityItem(overworld, -24.5, 64, 20.5, new ItemStack(TaoLandItems.ujinSword)));
        // Ticks until the golem holds something, for at most 200 ticks.
        for (int i = 0; i < 200 && golem.func_70694_bm() == null; i++) {
            tick(overworld, 1);
        }
        assertSame(TaoLandItems.ujinSword, golem.func_70694_bm().func_77973_b());

        EntityZombie zombie = new EntityGreenZombie(overworld);
        // A monster six blocks from the golem along z.
        zombie.func_70012_b(golem.field_70165_t, 64, golem.field_70161_v + 6, 0, 0);
        overworld.func_72838_d(zombie);
        // The golem gets up to 400 ticks to kill it.
        for (int i = 0; i < 400 && zombie.func_70089_S(); i++) {
            tick(overworld, 1);
        }
        assertFalse(zombie.func_70089_S());
        overworld.func_72900_e(golem);
    }

    @Test
    public void pickupFindsASpotForAnOwnerUnderTwoBlocksTall() {
        // The owner is never added to the world; only its position is used.
        EntityZombie owner = new EntityGreenZombie(overworld);
        owner.func_70012_b(30.5, 64, 25.5, 0, 0);
        EntityItem bone = new EntityItem(overworld, 30.5, 64, 28.5, new ItemStack(Items.field_151103_aS));
        overworld.func_72838_d(bone);
        // The pickup task, owned by a zombie and given a golem, must report that it can start for
        // a bone three blocks away.
        assertTrue(new EntityAIPickupItem(owner, new EntityTaoGolem(overworld), 1.0, 16.0F, 10.0F).func_75250_a());
        overworld.func_72900_e(bone);
    }

    @Test
    public void pickupMergesOnlyTheSameVariantIntoAHeldStack() {
        EntityTaoGolem golem = golem(null, -30.5, 30.5);
        // It holds one item of variant 0; the item on the ground is the same item with variant 1.
        golem.func_70062_b(0, new ItemStack(Items.field_151044_h, 1, 0));
        EntityItem charcoal = new EntityItem(overworld, -29.5, 64, 30.5, new ItemStack(Items.field_151044_h, 1, 1));
        overworld.func_72838_d(charcoal);
        // Runs a single update of the pickup task directly.
        new EntityAIPickupItem(golem, golem, 1.0, 16.0F, 10.0F).func_75246_d();
        // The held stack stays at 1 and the other variant stays on the ground, so stacks with
        // different damage values are never merged.
        assertEquals(1, golem.func_71124_b(0).field_77994_a);
        assertTrue(charcoal.func_70089_S());
        overworld.func_72900_e(charcoal);
        overworld.func_72900_e(golem);
    }

    @Test
    public void throwsItsItemAtATargetItCannotReach() {
        // The target stands still on a ledge two blocks up, out of reach of the golem's arms.
        fill(overworld, new BlockPos(-3, 64, 27), new BlockPos(3, 65, 37), Blocks.field_150348_b.func_176223_P());
        // A wall across z 38 behind the ledge, from y 64 to 72.
        fill(overworld, new BlockPos(-8, 64, 38), new BlockPos(8, 72, 38), Blocks.field_150348_b.func_176223_P());
        EntityZombie target = new EntityGreenZombie(overworld);
        // Zero movement speed keeps the target standing still on the ledge.
        target.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
        target.func_70012_b(0.5, 66, 30.5, 0, 0);
        overworld.func_72838_d(target);
        EntityTaoGolem golem = golem(null, 0.5, 20.5);
        // Five bones in hand are all the golem can throw, and all five are counted again at the
        // end.
        golem.func_70062_b(0, new ItemStack(Items.field_151103_aS, 5));
        EntityGolemThrowedItem thrown = null;
        // Ticks until the target first drops below 20 health, remembering the first thrown item
        // seen.
        for (int i = 0; i < 400 && target.func_110143_aJ() == 20.0F; i++) {
            tick(overworld, 1);
            if (thrown == null && !all(overworld, EntityGolemThrowedItem.class).isEmpty()) {
                thrown = all(overworld, EntityGolemThrowedItem.class).get(0);
            }
        }
        // The thrown entity must carry the bone item and name the golem as its thrower.
        assertSame(Items.field_151103_aS, thrown.itemObj);
        assertSame(golem, thrown.func_85052_h());
        // a thrown item that hits does 4
        assertEquals(16.0F, target.func_110143_aJ(), 0.0F);
        overworld.func_72900_e(target);
        // With the target gone, ticks until no thrown item is left in the world, for at most 100
        // ticks.
        for (int i = 0; i < 100 && !all(overworld, EntityGolemThrowedItem.class).isEmpty(); i++) {
            tick(overworld, 1);
        }
        // and every thrown item fell back as a bone, hit or miss
        int held = golem.func_71124_b(0) == null ? 0 : golem.func_71124_b(0).field_77994_a;
        held += golem.func_71124_b(1) == null ? 0 : golem.func_71124_b(1).field_77994_a;
        // At least one bone was thrown.
        assertTrue(held < 5);
        // Bones held plus bones within 20 blocks of the golem must come back to five, so none was
        // lost.
        assertEquals(5, held + pickUp(overworld, around(golem, 20), Items.field_151103_aS));
        overworld.func_72900_e(golem);
    }

    @Test
    public void handsItsItemToItsEmptyHandedCreatorOnlyAndSparesIt() {
        EntityPlayerMP creator = player(overworld, 30.5, 64, -20.5);
        EntityPlayerMP stranger = player(overworld, 30.5, 64, -22.5);
        EntityTaoGolem golem = golem(creator, 32.5, -21.5);
        // The sticks sit in slot 1, not in the held slot.
        golem.func_70062_b(1, new ItemStack(Items.field_151055_y, 3));
        // A stranger's interaction gets nothing.
        assertFalse(golem.func_130002_c(stranger));
        creator.func_70062_b(0, new ItemStack(Items.field_151103_aS));
        // The creator also gets nothing while its hand is full.
        assertFalse(golem.func_130002_c(creator));
        creator.func_70062_b(0, null);
        // Only the creator with an empty hand receives the sticks, and the golem's slot 1 is
        // emptied.
        assertTrue(golem.func_130002_c(creator));
        assertEquals(Items.field_151055_y, creator.func_70694_bm().func_77973_b());
        assertNull(golem.func_71124_b(1));
        // nor does it hit back at its creator
        tick(overworld, 5);
        golem.func_70097_a(DamageSource.func_76365_a(creator), 1);
        tick(overworld, 60);
        assertEquals(20.0F, creator.func_110143_aJ(), 0.0F);
        overworld.func_72900_e(creator);
        overworld.func_72900_e(stranger);
        overworld.func_72900_e(golem);
    }

    @Test
    public void dropsPlanksOrCharcoalWhenBurning() {
        // The first pass runs without fire; the second sets each golem burning for 5 before the
        // kill.
        for (int burning = 0; burning < 2; burning++) {
            int planks = 0, charcoal = 0;
            // Six golems per pass give the random drops several chances.
            for (int i = 0; i < 6; i++) {
                EntityTaoGolem golem = golem(null, -30.5, -30.5);
                if (burning == 1) {
                    golem.func_70015_d(5);
                }
                // Fall damage of 100 kills the golem, so its drops land around it.
                golem.func_70097_a(DamageSource.field_76379_h, 100);
                planks += pickUp(overworld, around(golem, 2), Item.func_150898_a(Blocks.field_150344_f));
                charcoal += pickUp(overworld, around(golem, 2), Items.field_151044_h);
                overworld.func_72900_e(golem);
            }
            // Golems that are not burning must drop planks and no charcoal, and burning golems
            // must do the reverse.
            assertEquals(burning == 0, planks > 0);
            assertEquals(burning == 1, charcoal > 0);
        }
    }
}
