/*
 * Defines a portal block drawn as a thin slab whose plane is set by a horizontal FACING. It
 * removes itself once an up, down or in-plane neighbour is neither opaque nor portal. Entities
 * touching it move between dimension 0 and the configured dimension: players go through the
 * server's player transfer, and other entities are re-created in the target world. The constructor
 * wires an item-toss handler and a repeating task around the shared yinyangBalls list. The handler
 * records tossed yin-yang balls; the task turns burning ones into a new portal and drops entries
 * for dead items.
 */
package me.jalbeno.taoland.block;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import me.jalbeno.taoland.TaoLandAchievement;
import me.jalbeno.taoland.TaoLandMod;
import me.jalbeno.taoland.TaoLandModConfig;
import me.jalbeno.taoland.TaoTeleporter;
import me.jalbeno.taoland.client.ParticleHandler;
import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBreakable;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumWorldBlockLayer;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockTaoPortal extends BlockBreakable {

    /**
     * Limited to the four horizontal directions; func_176203_a maps vertical metadata to SOUTH so
     * the state stays valid.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", (Predicate) EnumFacing.Plane.HORIZONTAL);

    /**
     * Each instance registers its own handler and loop task, and both use that instance's
     * yinyangBalls list.
     */
    public BlockTaoPortal() {
        super(Material.field_151567_E, false);

        MinecraftForge.EVENT_BUS.register(new EventHandler());

        TaoLandMod.runner.registerLoopTask(new CheckYinyangBallTask());
    }

    /**
     * No collision box, so entities walk into the block and trigger func_180634_a.
     */
    public AxisAlignedBB func_180640_a(World world, BlockPos pos, IBlockState state) {
        return null;
    }

    public boolean func_149686_d() {
        return false;
    }

    public int func_149745_a(Random rand) {
        return 0;
    }

    @SideOnly(Side.CLIENT)
    public final Item func_180665_b(World world, BlockPos pos) {
        return null;
    }

    @SideOnly(Side.CLIENT)
    public EnumWorldBlockLayer func_180664_k()
    {
        return EnumWorldBlockLayer.TRANSLUCENT;
    }

    /**
     * A 0.2-thick slab centred in the block, thin along X for EAST/WEST and thin along Z
     * otherwise.
     */
    public void func_180654_a(IBlockAccess world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        EnumFacing facing = (EnumFacing)state.func_177229_b(FACING);
        if(facing == EnumFacing.EAST || facing == EnumFacing.WEST) {
            func_149676_a(0.4F, 0.0F, 0.0F, 0.6F, 1.0F, 1.0F);
        } else {
            func_149676_a(0.0F, 0.0F, 0.4F, 1.0F, 1.0F, 0.6F);
        }
    }

    // Breaks the portal block when it is no longer framed by portal or solid blocks
    @Override
    public void func_176204_a(World world, BlockPos pos, IBlockState state, Block block)
    {
        EnumFacing facing = (EnumFacing)state.func_177229_b(FACING);

        boolean shouldBreak = false;

        // Above and below are always checked. The two horizontal neighbours checked depend on
        // facing, so the frame is tested only within the portal's plane.
        shouldBreak |= !blockIsPortalOrSolid(world.func_180495_p(pos.func_177977_b()).func_177230_c()) || !blockIsPortalOrSolid(world.func_180495_p(pos.func_177984_a()).func_177230_c());

        if (facing == EnumFacing.EAST || facing == EnumFacing.WEST)
        {
            shouldBreak |= !blockIsPortalOrSolid(world.func_180495_p(pos.func_177978_c()).func_177230_c()) || !blockIsPortalOrSolid(world.func_180495_p(pos.func_177968_d()).func_177230_c());
        }
        else
        {
            shouldBreak |= !blockIsPortalOrSolid(world.func_180495_p(pos.func_177974_f()).func_177230_c()) || !blockIsPortalOrSolid(world.func_180495_p(pos.func_177976_e()).func_177230_c());
        }

        if (shouldBreak)
        {
            // Replacing the block with Blocks.field_150350_a notifies neighbouring portal blocks,
            // which then fail their own check in turn, so a broken frame clears the portal block
            // by block.
            world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
        }
    }

    /**
     * Uses func_149662_c, so any opaque block counts as frame, not just a specific frame block.
     */
    public boolean blockIsPortalOrSolid(Block block)
    {
        return block.func_149662_c() || block == this;
    }

    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity)
    {
        // Skips entities that are riding or being ridden, and those whose portal cooldown has not
        // run out.
        if (entity.field_70154_o == null && entity.field_70153_n == null && entity.field_71088_bW <= 0)
        {
            int id = TaoLandModConfig.instance().dimensionId;

            // The destination flips between worlds: from the configured dimension it is 0, and
            // from any other dimension, including 0, it is the configured one.
            if(entity.field_71093_bK == id) {
                id = 0;
            }

            if (entity instanceof EntityPlayerMP) {
                EntityPlayerMP player = (EntityPlayerMP)entity;
                MinecraftServer mcServer = player.field_71133_b;

                // The return trip grants nothing. Entering the configured dimension grants tao
                // before the transfer and taoWorld after it.
                if(id == 0) {
                    Teleporter teleporter = new TaoTeleporter(mcServer.func_71218_a(id));
                    mcServer.func_71203_ab().transferPlayerToDimension(player, id, teleporter);
                } else {
                    player.func_71029_a(TaoLandAchievement.tao);

                    Teleporter teleporter = new TaoTeleporter(mcServer.func_71218_a(id));
                    mcServer.func_71203_ab().transferPlayerToDimension(player, id, teleporter);

                    player.func_71029_a(TaoLandAchievement.taoWorld);
                }
            } else {
                // Non-players cannot use the player transfer path, so they are re-created in the
                // target world.
                travelToDimension(entity, id);
            }
         }
    }

    private void travelToDimension(Entity entity, int dim) {
        // Runs only on the server and only for entities not already marked dead.
        if (!entity.field_70170_p.field_72995_K && !entity.field_70128_L) {
            entity.field_70170_p.field_72984_F.func_76320_a("changeDimension");
            MinecraftServer server = MinecraftServer.func_71276_C();
            int oldId = entity.field_71093_bK;
            WorldServer oldWorld = server.func_71218_a(oldId);
            WorldServer newWorld = server.func_71218_a(dim);
            entity.field_71093_bK = dim;

            // Mirrors the vanilla handling of dimension 1: a move from 1 to 1 lands in dimension 0
            // at that world's spawn point, adjusted by func_175672_r.
            if (oldId == 1 && dim == 1) {
                newWorld = server.func_71218_a(0);
                entity.field_71093_bK = 0;
            }

            // Removing the entity marks it dead; the flag is cleared so the transfer below handles
            // it as a live entity, and it is set again once the copy exists.
            entity.field_70170_p.func_72900_e(entity);
            entity.field_70128_L = false;
            entity.field_70170_p.field_72984_F.func_76320_a("reposition");
            server.func_71203_ab().transferEntityToWorld(entity, oldId, oldWorld, newWorld, new TaoTeleporter(newWorld));
            entity.field_70170_p.field_72984_F.func_76318_c("reloading");
            // A new entity of the same type is created in the target world and given the old one's
            // data. If creation returns null, the entity ends up only removed from the old world.
            Entity newEntity = EntityList.func_75620_a(EntityList.func_75621_b(entity), newWorld);

            if (newEntity != null) {
                newEntity.func_180432_n(entity);
                if (oldId == 1 && dim == 1) {
                    BlockPos spawnPoint = newWorld.func_175694_M();
                    spawnPoint = entity.field_70170_p.func_175672_r(spawnPoint);
                    newEntity.func_70012_b(spawnPoint.func_177958_n(), spawnPoint.func_177956_o(), spawnPoint.func_177952_p(), newEntity.field_70177_z, newEntity.field_70125_A);
                }
                newWorld.func_72838_d(newEntity);
            }

            entity.field_70128_L = true;
            // The two end calls close the "changeDimension" and "reposition" sections opened
            // above; "reloading" replaces "reposition" in between, so the profiler stays balanced.
            entity.field_70170_p.field_72984_F.func_76319_b();
            oldWorld.func_82742_i();
            newWorld.func_82742_i();
            entity.field_70170_p.field_72984_F.func_76319_b();
        }
    }

    public IBlockState func_176203_a(int meta)
    {
        // Example: meta 0 or 1 is a vertical facing and becomes SOUTH; meta 2 to 5 keep their
        // horizontal facing.
        EnumFacing facing = EnumFacing.func_82600_a(meta);

        if(facing.func_176740_k() == EnumFacing.Axis.Y) {
            return this.func_176223_P().func_177226_a(FACING, EnumFacing.SOUTH);
       }
       return this.func_176223_P().func_177226_a(FACING, facing);
    }

    public int func_176201_c(IBlockState state)
    {
        // Only horizontal facings are ever stored, so this index always decodes back to the same
        // state.
        return ((EnumFacing)state.func_177229_b(FACING)).func_176745_a();
    }

    protected BlockState func_180661_e()
    {
        return new BlockState(this, new IProperty[] {FACING});
    }

    @SideOnly(Side.CLIENT)
    public void func_180655_c(World world, BlockPos pos, IBlockState state, Random rand)
    {
        EnumFacing.Axis axis = ((EnumFacing)state.func_177229_b(FACING)).func_176740_k();

        boolean alongZ = axis == EnumFacing.Axis.Z;
        // i is randomly -1 or +1, so particles drift either way along the facing axis.
        int i = rand.nextInt(2) * 2 - 1;

        // The final argument is true whenever the block is outside dimension 0.
        TaoLandMod.proxy.spawnParticleInWorld(ParticleHandler.ParticleType.PORTAL, world, pos.func_177958_n() + rand.nextDouble(), pos.func_177956_o() + rand.nextDouble(), pos.func_177952_p() + rand.nextDouble(), i * (alongZ ? 0 : 1), 0.0, i * (alongZ ? 1 : 0), Boolean.valueOf(world.field_73011_w.func_177502_q() != 0));
    }

    /**
     * Only yin-yang balls tossed in dimension 0 or the configured dimension are recorded, so
     * portals are never built from balls elsewhere.
     */
    public class EventHandler {
        @SubscribeEvent
        public void onItemToss(ItemTossEvent event) {
            EntityItem ei = event.entityItem;
            if(ei.func_92059_d().func_77973_b() == TaoLandItems.yinyangBall && (ei.field_71093_bK == 0 || ei.field_71093_bK == TaoLandModConfig.instance().dimensionId)) {
                yinyangBalls.add(ei);
            }
        }
    }

    /**
     * Filled by EventHandler and emptied by CheckYinyangBallTask.
     */
    private List<EntityItem> yinyangBalls = new ArrayList<EntityItem>();

    // Turns a tossed yin-yang ball that catches fire into a new portal at its position
    class CheckYinyangBallTask implements Runnable {
        @Override
        public void run() {
            // Checks every recorded ball on each run and uses the iterator to remove entries while
            // looping.
            for(Iterator<EntityItem> it = yinyangBalls.iterator(); it.hasNext();) {
                EntityItem ei = it.next();

                int x = MathHelper.func_76128_c(ei.field_70165_t);
                int y = MathHelper.func_76128_c(ei.field_70163_u);
                int z = MathHelper.func_76128_c(ei.field_70161_v);

                // A burning ball is killed and makes a 1.0-strength explosion with its last flag
                // false at its own position.
                if(ei.func_70027_ad()) {
                    ei.func_70106_y();
                    ei.field_70170_p.func_72876_a(ei, ei.field_70165_t, ei.field_70163_u, ei.field_70161_v, 1.0F, false);
                    // The portal base is one block below the ball. Its orientation meta is 1 to 4,
                    // and the origin offset is 1 on the axis that meta selects and 2 on the other.
                    // Example: a ball at (10, 65, 20) with meta 1 gives buildPortal(9, 64, 18, 1,
                    // false).
                    y--;
                    int meta = ei.field_70170_p.field_73012_v.nextInt(4) + 1;
                    new TaoTeleporter((WorldServer) ei.field_70170_p).buildPortal(x - (meta == 1 ? 1 : 2), y, z - (meta == 3 ? 1 : 2), meta, false);
                }

                // A ball that has just burned was killed above, so it leaves the list in the same
                // pass. Other balls stay listed until they die some other way.
                if(ei.field_70128_L) {
                    it.remove();
                }
            }
        }
    }

}
