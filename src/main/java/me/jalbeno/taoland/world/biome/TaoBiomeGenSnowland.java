/*
 * Registers a biome that adds goat and cattle spawns, each weighted 8 in groups of exactly four,
 * and sets field_76832_z and field_76802_A of field_76760_I to -999.
 */
package me.jalbeno.taoland.world.biome;

import me.jalbeno.taoland.entity.creature.EntityCattle;
import me.jalbeno.taoland.entity.creature.EntityGoat;

import net.minecraft.world.biome.BiomeGenBase;

public class TaoBiomeGenSnowland extends TaoBiomeGenBase {

    public TaoBiomeGenSnowland(int id) {
        super(id);
        field_76762_K.add(new BiomeGenBase.SpawnListEntry(EntityGoat.class, 8, 4, 4));
        field_76762_K.add(new BiomeGenBase.SpawnListEntry(EntityCattle.class, 8, 4, 4));
        field_76760_I.field_76832_z = -999;
        field_76760_I.field_76802_A = -999;
    }
}
