/*
 * One item stands in for many spawnable mobs. Each registered entity class gets an EggInfo whose
 * id is written into the stack's metadata, and every use path reads that id back and resolves it
 * through eggMap. Placing on a block, aiming at a liquid and firing from a dispenser all go
 * through spawnCreature, while checkInteract makes a child of a clicked EntityAgeable; each path
 * may then name the mob and shrink the stack. Entities are built by reflection, so a registered
 * class needs a public constructor taking only a World. An id missing from eggMap spawns nothing.
 */
package me.jalbeno.taoland.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jalbeno.taoland.TaoLandMod;

import net.minecraft.block.BlockDispenser;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemTaoSpawnEgg extends Item {

    /**
     * Keyed by egg id, and each key equals its EggInfo.id. Only addSpawnableEntity writes to the
     * map and nothing removes from it, so ids run densely from 0.
     */
    private Map<Integer, EggInfo> eggMap = new HashMap<Integer, EggInfo>();

    public ItemTaoSpawnEgg() {
        func_77627_a(true);
        func_77637_a(TaoLandMod.tab);

        // Registers a dispense behaviour for this item, so a dispenser spawns the egg's mob just
        // past its facing side.
        BlockDispenser.field_149943_a.func_82595_a(this, new BehaviorDefaultDispenseItem()
        {
            public ItemStack func_82487_b(IBlockSource blockSource, ItemStack itemStack)
            {
                // The facing comes from the dispenser's block state. x and z step one unit along
                // it, and y is the block's y plus 0.2, so a dispenser at y 64 spawns at y 64.2.
                EnumFacing enumfacing = BlockDispenser.func_149937_b(blockSource.func_82620_h());
                double d0 = blockSource.func_82615_a() + (double)enumfacing.func_82601_c();
                double d1 = (double)((float)blockSource.func_180699_d().func_177956_o() + 0.2F);
                double d2 = blockSource.func_82616_c() + (double)enumfacing.func_82599_e();
                Entity entity = ItemTaoSpawnEgg.this.spawnCreature(blockSource.func_82618_k(), itemStack.func_77960_j(), d0, d1, d2);

                if (entity instanceof EntityLivingBase && itemStack.func_82837_s())
                {
                    ((EntityLiving)entity).func_96094_a(itemStack.func_82833_r());
                }

                // func_77979_a(1) runs even when spawnCreature returned null, and the same stack
                // object is handed back.
                itemStack.func_77979_a(1);
                return itemStack;
            }
        });
    }

    /**
     * The next id is the current map size, so call order fixes what each saved id means. The first
     * call gets 0 and the third gets 2, and reordering the calls remaps existing stacks. A class
     * registered twice gets two ids. name is null when the class is absent from
     * EntityList.field_75626_c.
     */
    public void addSpawnableEntity(Class<? extends Entity> entityClass, int color1, int color2, boolean blink) {

        EggInfo info = new EggInfo();
        info.clazz = entityClass;
        info.color1 = color1;
        info.color2 = color2;
        info.id = eggMap.size();
        info.name = (String) EntityList.field_75626_c.get(entityClass);
        info.blink = blink;

        eggMap.put(info.id, info);
    }

    @Override
    public String func_77653_i(ItemStack itemStack) {
        // Concatenating with "" turns a null lookup into the text "null" instead of throwing.
        String displayName = ("" + StatCollector.func_74838_a(this.func_77658_a() + ".name")).trim();
        String entityName = this.getStringFromEggID(itemStack.func_77952_i());

        // Only a known id with a non-null name adds the entity.<name>.name text, joined by one
        // space.
        if (entityName != null) {
            displayName = displayName + " " + StatCollector.func_74838_a("entity." + entityName + ".name");
        }

        return displayName;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public int func_82790_a(ItemStack itemStack, int pass) {
        EggInfo entityegginfo = this.eggMap.get(itemStack.func_77952_i());
        // Pass 0 gives color1 and any other pass gives color2. An unknown id yields 16777215 for
        // every pass.
        return entityegginfo != null ? (pass == 0 ? entityegginfo.color1 : entityegginfo.color2) : 16777215;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack itemstack) {
        EggInfo entityegginfo = this.eggMap.get(itemstack.func_77952_i());
        return entityegginfo != null && entityegginfo.blink;
    }

    @Override
    public boolean func_180614_a(ItemStack itemStack, EntityPlayer entityPlayer, World world, BlockPos blockPos, EnumFacing enumFacing, float hitX, float hitY, float hitZ) {

        // Only the server spawns; the client returns true at once.
        if (world.field_72995_K) {
            return true;
        } else if (!entityPlayer.func_175151_a(blockPos.func_177972_a(enumFacing), enumFacing, itemStack)) {
            return false;
        } else {

            // The clicked block's state is read before blockPos moves to the neighbour, because
            // the fence test needs the original block.
            IBlockState iblockstate = world.func_180495_p(blockPos);
            blockPos = blockPos.func_177972_a(enumFacing);
            double d0 = 0.0D;

            // Clicking the top of a fence lifts the spawn by half a block: a fence at y 70 gives a
            // neighbour at y 71 and a spawn at y 71.5.
            if (enumFacing == EnumFacing.UP && iblockstate.func_177230_c() instanceof BlockFence) {
                d0 = 0.5D;
            }

            Entity entity = this.spawnCreature(world, itemStack.func_77952_i(), (double)blockPos.func_177958_n() + 0.5D,
                    (double)blockPos.func_177956_o() + d0,
                    (double)blockPos.func_177952_p() + 0.5D);

            if (entity != null) {

                if (entity instanceof EntityLivingBase && itemStack.func_82837_s()) {
                    ((EntityLiving)entity).func_96094_a(itemStack.func_82833_r());
                }

                // The stack shrinks only after a successful spawn and only when field_75098_d is
                // false. true is returned even for an unknown id.
                if (!entityPlayer.field_71075_bZ.field_75098_d) {
                    --itemStack.field_77994_a;
                }
            }

            return true;
        }
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer entityPlayer) {

        if (world.field_72995_K) {
            return itemStack;
        } else {
            // Ray-traces with the flag true and acts only on a BLOCK hit; every other outcome
            // returns the stack unchanged.
            MovingObjectPosition movingobjectposition = this.func_77621_a(world, entityPlayer, true);

            if (movingobjectposition == null) {
                return itemStack;
            } else {
                if (movingobjectposition.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
                    BlockPos blockPos = movingobjectposition.func_178782_a();

                    if (!world.func_175660_a(entityPlayer, blockPos)) {
                        return itemStack;
                    }

                    if (!entityPlayer.func_175151_a(blockPos, movingobjectposition.field_178784_b, itemStack)) {
                        return itemStack;
                    }

                    // Only a liquid block spawns here, with 0.5 added on all three axes.
                    if (world.func_180495_p(blockPos).func_177230_c() instanceof BlockLiquid) {
                        Entity entity = this.spawnCreature(world, itemStack.func_77960_j(), (double)blockPos.func_177958_n() + 0.5D,
                                (double)blockPos.func_177956_o() + 0.5D,
                                (double)blockPos.func_177952_p() + 0.5D);

                        if (entity != null) {

                            if (entity instanceof EntityLivingBase && itemStack.func_82837_s()) {
                                ((EntityLiving)entity).func_96094_a(itemStack.func_82833_r());
                            }

                            if (!entityPlayer.field_71075_bZ.field_75098_d) {
                                --itemStack.field_77994_a;
                            }
                        }
                    }
                }

                return itemStack;
            }
        }
    }

    public Entity spawnCreature(World world, int id, double x, double y, double z) {

        // An unknown id returns null without creating anything.
        if (!this.eggMap.containsKey(id)) {
            return null;
        } else {
            Entity entity = null;

            // The loop body runs exactly once.
            for (int j = 0; j < 1; ++j) {
                entity = createEntityByID(this.eggMap.get(id).clazz, world);

                // Only living entities get a random yaw (nextFloat()*360 wrapped by
                // MathHelper.func_76142_g), the func_180482_a setup and a place in the world. Any
                // other entity is returned without being positioned or added, and a failed
                // construction returns null.
                if (entity != null && entity instanceof EntityLivingBase) {
                    EntityLiving entityliving = (EntityLiving)entity;
                    entity.func_70012_b(x, y, z, MathHelper.func_76142_g(world.field_73012_v.nextFloat() * 360.0F), 0.0F);
                    entityliving.field_70759_as = entityliving.field_70177_z;
                    entityliving.field_70761_aq = entityliving.field_70177_z;
                    entityliving.func_180482_a(world.func_175649_E(new BlockPos(entityliving)), (IEntityLivingData) null);
                    world.func_72838_d(entity);
                    entityliving.func_70642_aH();
                }
            }

            return entity;
        }
    }

    @SideOnly(Side.CLIENT)
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        // Adds one stack per registered egg, with the egg id as its metadata, in the map's
        // iteration order.
        for (EggInfo eggInfo : eggMap.values()) {
            list.add(new ItemStack(item, 1, eggInfo.id));
        }
    }

    /**
     * Returns null both for an id missing from eggMap and for an entry whose name is null.
     */
    private String getStringFromEggID(int ID) {
        EggInfo info = this.eggMap.get(ID);
        if (info == null) return null;
        return info.name;
    }

    private Class<? extends Entity> getClassFromEggID(int ID) {
        EggInfo info = this.eggMap.get(ID);
        if (info == null) return null;
        return info.clazz;
    }

    /**
     * getConstructor finds only a public constructor taking World. Any failure, a null class
     * included, prints the trace and returns null.
     */
    public static Entity createEntityByID(Class<? extends Entity> oclass, World world) {
        Entity entity = null;
        try {
            entity = oclass.getConstructor(World.class).newInstance(world);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return entity;
    }

    /**
     * Returns true whenever the held stack is this item, even if nothing spawns, and false
     * otherwise.
     */
    public boolean checkInteract(EntityPlayer entityPlayer, EntityAgeable entity) {
        ItemStack itemstack = entityPlayer.field_71071_by.func_70448_g();

        if (itemstack != null && itemstack.func_77973_b() == this) {
            if (!entity.field_70170_p.field_72995_K) {
                Class<?> oclass = getClassFromEggID(itemstack.func_77952_i());
                // The clicked mob must be the egg's class or a subclass of it. The child from
                // func_90011_a gets -24000 via func_70873_a and takes the parent's position with
                // zero rotation.
                if (oclass != null && oclass.isAssignableFrom(entity.getClass())) {
                    EntityAgeable entityageable = entity.func_90011_a(entity);
                    if (entityageable != null) {
                        entityageable.func_70873_a(-24000);
                        entityageable.func_70012_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 0.0F, 0.0F);
                        entity.field_70170_p.func_72838_d(entityageable);

                        if (itemstack.func_82837_s()) {
                            entityageable.func_96094_a(itemstack.func_82833_r());
                        }

                        // Unlike the other paths, this one also clears the held slot once the
                        // count reaches 0 or below.
                        if (!entityPlayer.field_71075_bZ.field_75098_d) {
                            --itemstack.field_77994_a;

                            if (itemstack.field_77994_a <= 0) {
                                entityPlayer.field_71071_by.func_70299_a(entityPlayer.field_71071_by.field_70461_c, (ItemStack)null);
                            }
                        }
                    }
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Per-egg record: color1 and color2 serve func_82790_a's passes, name builds the translation
     * key, and blink drives func_77636_d.
     */
    private class EggInfo {
        public int id;
        public Class<? extends Entity> clazz;
        public int color1;
        public int color2;
        public String name;
        public boolean blink;
    }
}
