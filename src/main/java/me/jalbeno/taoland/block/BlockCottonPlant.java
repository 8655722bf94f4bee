/*
 * A crop with an AGE from 0 to 4, where 4 is mature. Random ticks raise the age by one, by chance,
 * when the level read above the plant is high enough. func_176474_b raises it by 1 to 4 at once. A
 * mature plant drops several cotton items; younger ones drop a single cotton seed. The ray-trace
 * box grows taller with age, and the metadata stores the age directly.
 */
package me.jalbeno.taoland.block;

import java.util.Random;

import me.jalbeno.taoland.item.TaoLandItems;

import net.minecraft.block.BlockBush;
import net.minecraft.block.IGrowable;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.BlockPos;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockCottonPlant extends BlockBush implements IGrowable {

    public static final PropertyInteger AGE = PropertyInteger.func_177719_a("age", 0, 4);

    protected BlockCottonPlant() {
        func_149675_a(true);
        float deltaSize = 0.4F;
        // Sets the box to 0.1 to 0.9 across and 0.25 high; func_180636_a later resets the height
        // for each age.
        func_149676_a(0.5F - deltaSize, 0.0F, 0.5F - deltaSize, 0.5F + deltaSize, 0.25F, 0.5F + deltaSize);
        func_149647_a(null);
        func_149649_H();
    }

    @SideOnly(Side.CLIENT)
    public final Item func_180665_b(World world, BlockPos pos)
    {
        return TaoLandItems.cottonSeeds;
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        // Growth needs a value of at least 9 from the position above the plant.
        if (world.func_175671_l(pos.func_177984_a()) >= 9) {
            int age = ((Integer) world.func_180495_p(pos).func_177229_b(AGE)).intValue();

            if (age < 4) {
                // The chance is 1 in (int)(12 / f) + 1. For a biome value of 0.8, f is 0.9, 12 /
                // 0.9 truncates to 13, so nextInt(14) gives 1 in 14; a value of 0 gives 1 in 121.
                float f = world.func_180494_b(pos).field_76751_G + 0.1f;

                if (rand.nextInt((int) (12.0F / f) + 1) == 0) {
                    world.func_180501_a(pos, func_176223_P().func_177226_a(AGE, age + 1), 2);
                }
            }
        }

        // The superclass tick still runs after the growth roll, whether or not the plant grew.
        super.func_180650_b(world, pos, state, rand);
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return ((Integer) state.func_177229_b(AGE)).intValue() == 4 ? TaoLandItems.cotton : TaoLandItems.cottonSeeds;
    }

    @Override
    public int quantityDropped(IBlockState state, int fortune, Random rand) {
        // Mature plants drop fortune + 2 to fortune + 5 items; any younger age drops exactly one.
        return ((Integer) state.func_177229_b(AGE)).intValue() == 4 ? fortune + 2 + rand.nextInt(4) : 1;
    }

    @Override
    public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) {
        // Allows growth while the age is below 4.
        return world.func_180495_p(pos).func_177229_b(AGE).compareTo(4) < 0;
    }

    @Override
    public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state) {
        return true;
    }

    @Override
    public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) {
        int age = ((Integer) state.func_177229_b(AGE)).intValue();
        int inc = 1;
        // inc starts at 1, and three separate rolls with chances 1 in 5, 1 in 8 and 1 in 11 each
        // add one, so inc is 1 to 4.
        for(int i = 0; i < 3; i++) {
            if (rand.nextInt(5 + i * 3) == 0) {
                inc++;
            }
        }

        if (age < 4) {
            age += inc;
            // Clamped to the property's range: age 2 with inc 3 gives 5, which is stored as 4.
            if (age > 4) {
                age = 4;
            }
            world.func_180501_a(pos, state.func_177226_a(AGE, Integer.valueOf(age)), 2);
        }
    }

    @Override
    public MovingObjectPosition func_180636_a(World world, BlockPos pos, Vec3 start, Vec3 end) {
        int age = ((Integer) world.func_180495_p(pos).func_177229_b(AGE)).intValue();

        float deltaSize = 0.4F;
        // The height is 0.25 times (age + 1), capped at 1: age 0 gives 0.25, age 3 gives 1, and
        // age 4 gives 1.25, capped to 1. The shared block bounds are set just before the
        // superclass uses them for the hit test.
        func_149676_a(0.5F - deltaSize, 0.0F, 0.5F - deltaSize, 0.5F + deltaSize, Math.min(1, 0.25F * (1 + age)), 0.5F + deltaSize);

        return super.func_180636_a(world, pos, start, end);
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        return func_176223_P().func_177226_a(AGE, Integer.valueOf(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return ((Integer) state.func_177229_b(AGE)).intValue();
    }

    @Override
    protected BlockState func_180661_e()
    {
        return new BlockState(this,
                new IProperty[] { AGE });
    }

}
