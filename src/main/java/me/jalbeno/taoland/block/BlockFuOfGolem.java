/*
 * Turns a placed fu block into a golem when it completes a plank figure, and otherwise points the
 * placer's nearby golems at it. On the server, onBlockPlacedBy (func_180633_a) first tries
 * findAndTransformTaoGolem and falls back to setNearTaoGolemHome. The block's FACING is mapped to
 * a row index into checkList and removeList. checkList gives candidate base positions around the
 * placed fu, checkTaoGolem verifies the figure at each, and removeList gives the eight blocks
 * cleared before an EntityTaoGolem is spawned. The constructor also stores an ItemReed for this
 * block in the static FuOfGolem.adapted.
 */
package me.jalbeno.taoland.block;

import java.util.List;

import me.jalbeno.taoland.entity.monster.EntityTaoGolem;
import me.jalbeno.taoland.item.fu.FuOfGolem;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemReed;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class BlockFuOfGolem extends BlockFu {

    public BlockFuOfGolem(int fuIndex) {
        super(Material.field_151594_q, fuIndex);

        // ItemReed is the vanilla item that places a given block, so using FuOfGolem.adapted
        // places this fu block.
        FuOfGolem.adapted = new ItemReed(this);
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        // Only the server side builds golems or changes homes, so client-side placement does
        // nothing.
        if(worldIn.field_72995_K) {
            return;
        }
        // A fu block that completes a figure is consumed with the figure and never becomes a home
        // marker; only a placement that finds no figure updates golem homes.
        if(!findAndTransformTaoGolem(worldIn, pos, state, placer)) {
            setNearTaoGolemHome(worldIn, pos, placer);
        }
    }

    // Offsets from the placed fu block to the golem's base block, per facing: {x[], y[], z[]}
    private static final int[][][] checkList = new int[][][] {
            new int[0][],
            new int[][] {{-1, -1, -1}, {-2, -1, -1}, {0, -1, 1}},
            new int[][] {{1, 1, 1}, {-2, -1, -1}, {0, -1, 1}},
            new int[][] {{0, -1, 1}, {-2, -1, -1}, {-1, -1, -1}},
            new int[][] {{0, -1, 1}, {-2, -1, -1}, {1, 1, 1}}
    };

    // Offsets from the golem's base block to every block of the structure, per facing: {x[], y[], z[]}
    private static final int[][][] removeList = new int[][][] {
            new int[0][],
            new int[][] {{0, 0, 0, 0, 0, 1, 1, 1}, {0, 1, 2, 1, 1, 2, 1, 1}, {0, 0, 0, -1, 1, 0, -1, 1}},
            new int[][] {{0, 0, 0, 0, 0, -1, -1, -1}, {0, 1, 2, 1, 1, 2, 1, 1}, {0, 0, 0, -1, 1, 0, -1, 1}},
            new int[][] {{0, 0, 0, -1, 1, 0, -1, 1}, {0, 1, 2, 1, 1, 2, 1, 1}, {0, 0, 0, 0, 0, 1, 1, 1}},
            new int[][] {{0, 0, 0, -1, 1, 0, -1, 1}, {0, 1, 2, 1, 1, 2, 1, 1}, {0, 0, 0, 0, 0, -1, -1, -1}}
    };

    /**
     * Returns true and replaces the structure with a golem if the placed fu is one of the three fu
     * blocks of a complete figure.
     */
    private boolean findAndTransformTaoGolem(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer) {
        EnumFacing facing = (EnumFacing) state.func_177229_b(FACING);
        // For horizontal facings this gives rows 1 to 4 of the tables; for example EAST has index
        // 5, so meta is 1, and NORTH has index 2, so meta is 4.
        int meta = 6 - facing.func_176745_a();

        BlockPos base = null;
        // The placed fu can be any of the three fu blocks, so each of the three offsets is tried
        // as the base. For meta 1 the candidates are pos+(-1,-2,0), which makes the placed block
        // the top fu, and pos+(-1,-1,-1) and pos+(-1,-1,1), which make it one of the side fu
        // blocks.
        for(int i = 0; i < 3; i++) {
            BlockPos checkPos = pos.func_177982_a(checkList[meta][0][i], checkList[meta][1][i], checkList[meta][2][i]);
            if(checkTaoGolem(worldIn, checkPos, meta, facing)) {
                base = checkPos;
                break;
            }
        }

        if(base == null) {
            return false;
        }

        // Flag 2 sends each change to clients but leaves out the neighbour-update flag, so nothing
        // reacts to a half-removed figure while the eight blocks are being cleared.
        for(int i = 0; i < 8; i++) {
            worldIn.func_180501_a(base.func_177982_a(removeList[meta][0][i], removeList[meta][1][i], removeList[meta][2][i]),
                Blocks.field_150350_a.func_176223_P(), 2);
        }

        EntityTaoGolem taoGolem = new EntityTaoGolem(worldIn);
        if(placer instanceof  EntityPlayer) {
            taoGolem.setCreator((EntityPlayer)placer);
        }
        // The golem is centred on the base column, slightly above the block surface, with zero yaw
        // and pitch.
        taoGolem.func_70012_b(base.func_177958_n() + 0.5D, base.func_177956_o() + 0.05D, base.func_177952_p() + 0.5D, 0.0F, 0.0F);
        worldIn.func_72838_d(taoGolem);

        // This second pass runs only after the golem has been spawned, so the world is told about
        // each cleared position, with air as the changed block, once the whole figure is already
        // gone.
        for(int i = 0; i < 8; i++) {
            worldIn.func_180496_d(base.func_177982_a(removeList[meta][0][i], removeList[meta][1][i], removeList[meta][2][i]),
                    Blocks.field_150350_a);
        }

        return true;
    }

    /**
     * Checks that pos is the bottom of a three-high plank column with plank arms at the middle
     * height, and that three fu blocks with the same facing sit on the facing side. Rows 1 and 2
     * have their arms along z, while rows 3 and 4 have them along x.
     */
    private boolean checkTaoGolem(World worldIn, BlockPos pos, int meta, EnumFacing facing) {

        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();

        if(!isBlockPlanks(worldIn.func_180495_p(new BlockPos(x, y, z)).func_177230_c())
        || !isBlockPlanks(worldIn.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c())
        || !isBlockPlanks(worldIn.func_180495_p(new BlockPos(x, y + 2, z)).func_177230_c())) {
            return false;
        }

        if(meta <= 2) {
            if(!isBlockPlanks(worldIn.func_180495_p(new BlockPos(x, y + 1, z - 1)).func_177230_c())
            || !isBlockPlanks(worldIn.func_180495_p(new BlockPos(x, y + 1, z + 1)).func_177230_c())) {
                return false;
            }
        } else {
            if(!isBlockPlanks(worldIn.func_180495_p(new BlockPos(x - 1, y + 1, z)).func_177230_c())
            || !isBlockPlanks(worldIn.func_180495_p(new BlockPos(x + 1, y + 1, z)).func_177230_c())) {
                return false;
            }
        }

        // States are compared by reference, which matches because block states are shared
        // instances. The fu blocks must have exactly the placed block's facing.
        IBlockState golemFuState = TaoLandBlocks.fuOfGolemBlock.func_176223_P().func_177226_a(FACING, facing);
        switch(meta) {
            case 1:
                if(worldIn.func_180495_p(new BlockPos(x + 1, y + 1, z - 1)) != golemFuState
                || worldIn.func_180495_p(new BlockPos(x + 1, y + 1, z + 1)) != golemFuState
                || worldIn.func_180495_p(new BlockPos(x + 1, y + 2, z)) != golemFuState) {
                    return false;
                }
                break;
            case 2:
                if(worldIn.func_180495_p(new BlockPos(x - 1, y + 1, z - 1)) != golemFuState
                || worldIn.func_180495_p(new BlockPos(x - 1, y + 1, z + 1)) != golemFuState
                || worldIn.func_180495_p(new BlockPos(x - 1, y + 2, z)) != golemFuState) {
                    return false;
                }
                break;
            case 3:
                if(worldIn.func_180495_p(new BlockPos(x - 1, y + 1, z + 1)) != golemFuState
                || worldIn.func_180495_p(new BlockPos(x + 1, y + 1, z + 1)) != golemFuState
                || worldIn.func_180495_p(new BlockPos(x, y + 2, z + 1)) != golemFuState) {
                    return false;
                }
                break;
            case 4:
                if(worldIn.func_180495_p(new BlockPos(x - 1, y + 1, z - 1)) != golemFuState
                || worldIn.func_180495_p(new BlockPos(x + 1, y + 1, z - 1)) != golemFuState
                || worldIn.func_180495_p(new BlockPos(x, y + 2, z - 1)) != golemFuState) {
                    return false;
                }
                break;
        }

        return true;
    }

    /**
     * Compares only items, not metadata, so any variant of a block whose item is registered under
     * "plankWood" counts. The ore list is scanned again on every call.
     */
    private boolean isBlockPlanks(Block block) {
        List<ItemStack> list = OreDictionary.getOres("plankWood");
        for(ItemStack stack : list) {
            if(stack.func_77973_b() == Item.func_150898_a(block)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Looks for golems within 32 blocks in every direction of the placed block. Only golems whose
     * creator is this exact placer object are asked to take the new position as their home.
     */
    private void setNearTaoGolemHome(World worldIn, BlockPos pos, EntityLivingBase placer) {
        List<?> list = worldIn.func_72872_a(EntityTaoGolem.class, new AxisAlignedBB(pos, pos.func_177982_a(1, 1, 1))
                .func_72314_b(32.0D, 32.0D, 32.0D));
        for(Object obj : list) {
            EntityTaoGolem golem = (EntityTaoGolem)obj;
            if(golem.getCreator() == placer) {
                golem.trySetFuOfGolemBlockHome(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            }
        }
    }
}
