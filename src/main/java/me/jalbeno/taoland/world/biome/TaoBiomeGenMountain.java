/*
 * Registers a biome that adds three spawn entries: goats weighted 12 in groups of four, chickens
 * weighted 8 in groups of one to four, and cattle weighted 8 in groups of four. It also sets two
 * fields of field_76760_I.
 */
package me.jalbeno.taoland.world.biome;

import me.jalbeno.taoland.entity.creature.EntityCattle;
import me.jalbeno.taoland.entity.creature.EntityGoat;

import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TaoBiomeGenMountain extends TaoBiomeGenBase {

    public TaoBiomeGenMountain(int id) {
        super(id);
        field_76762_K.add(new BiomeGenBase.SpawnListEntry(EntityGoat.class, 12, 4, 4));
        field_76762_K.add(new BiomeGenBase.SpawnListEntry(EntityChicken.class, 8, 1, 4));
        field_76762_K.add(new BiomeGenBase.SpawnListEntry(EntityCattle.class, 8, 4, 4));
        field_76760_I.field_76802_A = -999;
        field_76760_I.field_76803_B = 7;
    }

    /**
     * Exists only on the client and returns one constant whatever the argument.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public int func_76731_a(float p_76731_1_)
    {
        return -8865828;
    }
}
