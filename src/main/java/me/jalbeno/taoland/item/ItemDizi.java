/*
 * An item whose use lasts 99999 ticks. While it is in use, onUsingTick plays a looping note
 * sequence from the music table and sometimes spawns note particles. When field_72995_K is false,
 * it also raises the dizzyTime of a ridden EntityCattle and adds the player's id to the
 * friendlyPlayers of EntityMonkey instances within 16 blocks. The static block runs once: it
 * rewrites the note table into start ticks and builds the pitch table that onUsingTick indexes.
 */
package me.jalbeno.taoland.item;

import java.util.List;
import java.util.Random;

import me.jalbeno.taoland.entity.creature.EntityCattle;
import me.jalbeno.taoland.entity.creature.EntityMonkey;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

public class ItemDizi extends Item {

    public EnumAction func_77661_b(ItemStack item) {
        return EnumAction.BLOCK;
    }

    public int func_77626_a(ItemStack item)
    {
        return 99999;
    }

    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
    {
        player.func_71008_a(item, this.func_77626_a(item));
        return item;
    }

    /**
     * Each row starts as {duration in ticks, pitch index into level}. The static block replaces
     * each duration with the row's start tick. For example, {15,5},{5,6},{5,8} become starts 0, 15
     * and 20.
     */
    private static int[][] music = new int[][] {
            {15, 5},
            {5, 6},{5, 8},{5, 9},{5, 10},{5, 12},
            {10, 13},{10, 13},{10, 13},{10, 13},
            {5, 13},{10, 15},{5, 13},{5, 12},{5, 10},{10, 12},
            {5, 13},{10, 15},{5, 13},{5, 12},{5, 10},{10, 12},
            {5, 13},{10, 15},{5, 13},{5, 12},{5, 10},{5, 12},
            {5, 13},
            {10, 10},{10, 10},{10, 10},{10, 10},{5, 10},{10, 12},
            {5, 10},{5, 9},{5, 8},
            {10, 9},{5, 10},{10, 12},
            {5, 10},{5, 9},{5, 8},
            {10, 9},{5, 10},{10, 12},
            {5, 10},{5, 9},{5, 8},
            {5, 5},{5, 6},
            {10, 8},
            {10, 8},{10, 8},
            {10, 8},
    };

    /**
     * Entries 1 to 21 are filled. Index 0 stays 0.0, and no row uses it, since pitch indices run
     * from 5 to 15.
     */
    private static float[] level = new float[22];
    private static int musicLength = 0;
    static {
        int[] semitones = {0, 2, 4, 5, 7, 9, 11};
        for(int i = 0; i < 21; ++i) {
            // i / 7 is integer division and selects the octave. For i = 4 that gives 2^(-1 + 7/12)
            // ≈ 0.749 into level[5]; for i = 7 it gives 2^0 = 1.0 into level[8].
            level[i+1] = ((float)Math.pow(2, i / 7 - 1 + semitones[i % 7] / 12.0));
        }
        for(int i = 0; i < music.length; ++i) {
            int len = music[i][0];
            music[i][0] = musicLength;
            // Every duration is positive, so start ticks strictly increase and musicLength ends as
            // the total length of the sequence.
            musicLength += len;
        }
    }

    public void onUsingTick(ItemStack item, EntityPlayer player, int count) {

        Random rand = player.func_70681_au();
        if(rand.nextInt(10) == 0) {
            player.field_70170_p.func_175688_a(
                    EnumParticleTypes.NOTE,
                    player.field_70165_t + rand.nextDouble() - 0.5,
                    player.field_70163_u + 1.4,
                    player.field_70161_v + rand.nextDouble() - 0.5,
                    rand.nextDouble(), 0, 0);
        }

        // r is the full use duration minus count. Taking it modulo musicLength + 30 replays the
        // sequence with 30 silent ticks before each repeat.
        int r = this.func_77626_a(item) - count;
        int t = r % (musicLength + 30);

        // Because starts ascend, the loop stops at the first row that begins after t. At most one
        // row can start exactly at t.
        for(int i = 0; i< music.length && music[i][0] <= t; ++i) {
            if(music[i][0] == t)
                player.field_70170_p.func_72956_a(player, "taoland:note.dizi", 0.5F, level[music[i][1]]);
        }

        if(!player.field_70170_p.field_72995_K) {
            if(player.field_70154_o != null && player.field_70154_o instanceof EntityCattle) {
                EntityCattle cattle = (EntityCattle)player.field_70154_o;
                // Adds 2 only while dizzyTime is below 200, so a value of 199 becomes 201 and
                // growth then stops.
                if(cattle.dizzyTime < 200) cattle.dizzyTime += 2;
            }

            List<?> monkeys = player.field_70170_p.func_72872_a(
                    EntityMonkey.class,
                    player.func_174813_aQ().func_72314_b(16, 16, 16)
            );
            for(int i = 0; i < monkeys.size(); ++i)  {
                EntityMonkey monkey = (EntityMonkey)monkeys.get(i);
                // The contains check keeps each player id in friendlyPlayers at most once,
                // although this runs every tick.
                if(!monkey.friendlyPlayers.contains(player.func_110124_au()))
                    monkey.friendlyPlayers.add(player.func_110124_au());
            }
        }
    }
}
