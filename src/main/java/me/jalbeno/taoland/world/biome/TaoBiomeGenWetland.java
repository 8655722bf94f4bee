/*
 * Configures a biome with sheep and chicken spawns, frogs in two further spawn lists, and six
 * counts on field_76760_I. It also sets reed and cotton counts after casting field_76760_I to
 * TaoBiomeDecorator, so the constructor throws ClassCastException if that object is of another
 * type. It overrides the choice of grass generator, the colour lookup per position and the tree
 * generator.
 */
package me.jalbeno.taoland.world.biome;

import java.util.Random;

import me.jalbeno.taoland.entity.creature.EntityFrog;

import net.minecraft.block.BlockTallGrass;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.util.BlockPos;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TaoBiomeGenWetland extends TaoBiomeGenBase {

    public TaoBiomeGenWetland(int id) {
        super(id);
        field_76762_K.add(new BiomeGenBase.SpawnListEntry(EntitySheep.class, 4, 4, 4));
        field_76762_K.add(new BiomeGenBase.SpawnListEntry(EntityChicken.class, 16, 4, 4));
        // Frogs, weighted 10 and spawning singly, go into field_82914_M and field_76755_L rather
        // than the list used above.
        field_82914_M.add(new SpawnListEntry(EntityFrog.class, 10, 1, 1));
        field_76755_L.add(new SpawnListEntry(EntityFrog.class, 10, 1, 1));
        field_76760_I.field_76803_B = 10;
        field_76760_I.field_76833_y = 9;
        field_76760_I.field_76798_D = 8;
        field_76760_I.field_76799_E = 8;
        field_76760_I.field_76832_z = 2;
        field_76760_I.field_76802_A = 1;
        ((TaoBiomeDecorator)field_76760_I).taoReedsPerChunk = 10;
        ((TaoBiomeDecorator)field_76760_I).cottonsPerChunk = 2;
    }

    /**
     * One call in four returns a fern generator and the rest return grass; a new generator is
     * built on every call.
     */
    @Override
    public WorldGenerator func_76730_b(Random randomIn)
    {
        return randomIn.nextInt(4) == 0 ?
                new WorldGenTallGrass(BlockTallGrass.EnumType.FERN) :
                new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int func_180627_b(BlockPos pos)
    {
        // Samples field_180281_af at x and z scaled by 0.0225, about one unit per 44 blocks, and
        // picks one of two constants on either side of -0.1; client only.
        double d0 = field_180281_af.func_151601_a(pos.func_177958_n() * 0.0225D, pos.func_177952_p() * 0.0225D);
        return d0 < -0.1D ? 0x4C763C : 0x6A7039;
    }

    /**
     * Returns field_76763_Q whatever the Random.
     */
    @Override
    public WorldGenAbstractTree func_150567_a(Random random) {
        return field_76763_Q;
    }
}
