// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

/**
 * Now and then (1 in 1000 ticks, 1 in 50 for children) grazes the grass block it stands on for 40
 * ticks: the grass becomes dirt and the entity gets its grazing bonus.
 */
public class EntityAIEatGrass extends EntityAIBase {

    private final EntityLiving grassEaterEntity;
    private final World entityWorld;
    private int eatingGrassTimer;

    public EntityAIEatGrass(EntityLiving entity) {
        this.grassEaterEntity = entity;
        this.entityWorld = entity.field_70170_p;
        this.func_75248_a(7);
    }

    private BlockPos below() {
        return new BlockPos(grassEaterEntity.field_70165_t, grassEaterEntity.field_70163_u, grassEaterEntity.field_70161_v).func_177977_b();
    }

    public boolean func_75250_a() {
        if (grassEaterEntity.func_70681_au().nextInt(grassEaterEntity instanceof net.minecraft.entity.EntityAgeable
                && ((net.minecraft.entity.EntityAgeable) grassEaterEntity).func_70631_g_() ? 50 : 1000) != 0) {
            return false;
        }
        // Only grass below counts here; the game also accepts tall grass at the entity's own
        // block.
        return entityWorld.func_180495_p(below()).func_177230_c() == Blocks.field_150349_c;
    }

    public void func_75249_e() {
        this.eatingGrassTimer = 40;
        entityWorld.func_72960_a(grassEaterEntity, (byte) 10);
        grassEaterEntity.func_70661_as().func_75499_g();
    }

    public void func_75251_c() {
        this.eatingGrassTimer = 0;
    }

    public boolean func_75253_b() {
        return eatingGrassTimer > 0;
    }

    public int func_151499_f() {
        return eatingGrassTimer;
    }

    public void func_75246_d() {
        this.eatingGrassTimer = Math.max(0, eatingGrassTimer - 1);
        if (eatingGrassTimer == 4) {
            BlockPos pos = below();
            // Changes the block regardless of the mobGriefing rule; the game leaves the block
            // alone when that rule is off.
            if (entityWorld.func_180495_p(pos).func_177230_c() == Blocks.field_150349_c) {
                entityWorld.func_175656_a(pos, Blocks.field_150346_d.func_176223_P());
                grassEaterEntity.func_70615_aA();
            }
        }
    }
}
