package me.jalbeno.taoland.entity;

import java.util.ArrayList;
import java.util.List;

import me.jalbeno.taoland.TaoLandTestBase;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/** The host's calls the entity tests share: world ticks, saving and loading, what lies on the ground. */
public abstract class EntityTestBase extends TaoLandTestBase {

    /** n game ticks of the world: its clock and block updates, then every entity. */
    protected static void tick(World world, int n) {
        for (int i = 0; i < n; i++) {
            // The world's own update first, then every entity's, once per tick.
            world.func_72835_b();
            world.func_72939_s();
        }
    }

    /** Saves the entity and loads the save into a new one of its registered name, as a chunk would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Entity> T reload(T entity) {
        NBTTagCompound tag = new NBTTagCompound();
        entity.func_70109_d(tag);
        // The copy is made by the entity's registered name but never spawned. It does not tick and
        // is not listed by all().
        T loaded = (T) EntityList.func_75620_a(EntityList.func_75621_b(entity), entity.field_70170_p);
        loaded.func_70020_e(tag);
        return loaded;
    }

    /** Counts the items of this kind lying within the box, removing them. */
    protected static int pickUp(World world, AxisAlignedBB box, Item item) {
        int n = 0;
        for (EntityItem e : new ArrayList<EntityItem>(world.func_72872_a(EntityItem.class, box))) {
            if (e.func_92059_d().func_77973_b() == item) {
                // Counts stack sizes, not entities: one entity holding 3 bones counts 3.
                n += e.func_92059_d().field_77994_a;
                world.func_72900_e(e);
            }
        }
        return n;
    }

    protected static AxisAlignedBB around(Entity e, double r) {
        // A cube of half-side r around the entity's position, which is at its feet.
        return new AxisAlignedBB(e.field_70165_t - r, e.field_70163_u - r, e.field_70161_v - r, e.field_70165_t + r, e.field_70163_u + r, e.field_70161_v + r);
    }

    protected static <T> List<T> all(World world, Class<T> cls) {
        List<T> list = new ArrayList<T>();
        for (Entity e : world.field_72996_f) {
            // Removed entities are only flagged dead until the world's next entity update, so they
            // are skipped here. The order is the world list's order, oldest first.
            if (cls.isInstance(e) && !e.field_70128_L) {
                list.add(cls.cast(e));
            }
        }
        return list;
    }
}
