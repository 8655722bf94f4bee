// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockFalling;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.BlockSnow;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** The vanilla blocks the mod uses, each registered in Block.field_149771_c under its vanilla name. */
public class Blocks {

    public static final Block field_150350_a = register("air", new Block(Material.field_151579_a));
    public static final Block field_150348_b = register("stone", new Block(Material.field_151576_e));
    public static final Block field_150349_c = register("grass", new Block(Material.field_151577_b));
    public static final BlockDirt field_150346_d = register("dirt", new BlockDirt());
    public static final Block field_150347_e = register("cobblestone", new Block(Material.field_151576_e));
    public static final BlockPlanks field_150344_f = register("planks", new BlockPlanks());
    public static final Block field_150345_g = register("sapling", new BlockSapling());
    public static final Block field_150357_h = register("bedrock", new Block(Material.field_151576_e));
    /**
     * Vanilla uses BlockDynamicLiquid for the flowing forms and BlockStaticLiquid for still water;
     * here all three are bare BlockLiquid subclasses.
     */
    public static final BlockLiquid field_150358_i = register("flowing_water", new BlockLiquid(Material.field_151586_h) { });
    public static final BlockLiquid field_150355_j = register("water", new BlockLiquid(Material.field_151586_h) { });
    public static final BlockLiquid field_150356_k = register("flowing_lava", new BlockLiquid(Material.field_151587_i) { });
    public static final BlockFalling field_150354_m = register("sand", new BlockFalling());
    public static final BlockFalling field_150351_n = register("gravel", new BlockFalling());
    public static final BlockLeaves field_150362_t = register("leaves", new BlockLeaves() {
        @Override
        public BlockPlanks.EnumType func_176233_b(int meta) {
            // Every meta gives OAK here, where vanilla reads the wood type from the meta.
            return BlockPlanks.EnumType.OAK;
        }

        @Override
        public List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune) {
            List<ItemStack> ret = new ArrayList<ItemStack>();
            // Shearing always drops meta 0 here, where vanilla keeps the leaf's variant.
            ret.add(new ItemStack(this, 1, 0));
            return ret;
        }
    });
    public static final Block field_150322_A = register("sandstone", new Block(Material.field_151576_e));
    public static final BlockTallGrass field_150329_H = register("tallgrass", new BlockTallGrass());
    public static final BlockFlower field_150327_N = register("yellow_flower", new BlockFlower() {
        @Override
        public EnumFlowerColor func_176495_j() {
            return EnumFlowerColor.YELLOW;
        }
    });
    public static final BlockFlower field_150328_O = register("red_flower", new BlockFlower() {
        @Override
        public EnumFlowerColor func_176495_j() {
            return EnumFlowerColor.RED;
        }
    });
    public static final Block field_150341_Y = register("mossy_cobblestone", new Block(Material.field_151576_e));
    public static final Block field_150343_Z = register("obsidian", new Block(Material.field_151576_e));
    public static final BlockFire field_150480_ab = register("fire", new BlockFire());
    public static final BlockContainer field_150486_ae = register("chest", new BlockContainer(Material.field_151575_d) {
        @Override
        public TileEntity func_149915_a(World world, int meta) {
            return new TileEntityChest();
        }

        @Override
        public boolean func_149662_c() {
            return false;
        }
    });
    public static final BlockSnow field_150431_aC = register("snow_layer", new BlockSnow());
    public static final Block field_150432_aD = register("ice", new Block(Material.field_151588_w));
    public static final Block field_150433_aE = register("snow", new Block(Material.field_151596_z));
    public static final Block field_150435_aG = register("clay", new Block(Material.field_151571_B));
    public static final Block field_150417_aV = register("stonebrick", new Block(Material.field_151576_e));
    public static final Block field_150391_bh = register("mycelium", new Block(Material.field_151577_b));
    public static final Block field_150406_ce = register("stained_hardened_clay", new Block(Material.field_151576_e));
    public static final Block field_150403_cj = register("packed_ice", new Block(Material.field_151598_x));

    private static <T extends Block> T register(String name, T block) {
        // Every block gets -1 as its id here, where vanilla gives each block its own fixed id.
        Block.field_149771_c.func_177775_a(-1, name, block);
        // The unlocalized name is just the registry name here, while vanilla often uses another
        // one, such as "wood" for planks or "stonebrick" for cobblestone.
        block.func_149663_c(name);
        return block;
    }
}
