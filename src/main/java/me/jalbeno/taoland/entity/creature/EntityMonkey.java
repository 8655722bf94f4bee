/*
 * A skittish animal that keeps a list of player UUIDs it treats as friends. A non-friend becomes a
 * friend by offering an accepted food from within 3 blocks while the tempt task is running. Until
 * then, every other interaction from that player is refused. Hitting the monkey as a server player
 * removes that player from the list. Offspring get the union of both parents' lists, the list is
 * saved as FriendlyPlayers, and the monkey takes damage as if falls were half as high.
 */
package me.jalbeno.taoland.entity.creature;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.jalbeno.taoland.entity.ai.EntityAIMonkeyAvoidEntity;
import me.jalbeno.taoland.item.TaoLandItems;
import me.jalbeno.taoland.util.NBTUtil;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIFollowParent;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.potion.Potion;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class EntityMonkey extends EntityAnimal {

    /**
     * It is kept so that func_70085_c can tell whether the monkey is currently being tempted.
     */
    private EntityAITempt aiTempt;

    /**
     * Adding through func_70085_c checks for duplicates, but loading from NBT appends entries
     * without any check.
     */
    public List<UUID> friendlyPlayers = new ArrayList<UUID>();

    public EntityMonkey(World world) {
        super(world);
        this.func_70105_a(0.4F, 1.2F);
        ((PathNavigateGround)this.func_70661_as()).func_179690_a(true);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIPanic(this, 1.5D));
        this.field_70714_bg.func_75776_a(2, new EntityAIMate(this, 1.0D));
        this.field_70714_bg.func_75776_a(3, this.aiTempt = new EntityAITempt(this, 0.6D, TaoLandItems.peach, true));
        this.field_70714_bg.func_75776_a(4, new EntityAIMonkeyAvoidEntity(this, EntityPlayer.class, 16.0F, 0.8D, 1.33D));
        this.field_70714_bg.func_75776_a(5, new EntityAIFollowParent(this, 1.1D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        // The fall distance is halved before the base damage step, so a 10-block fall counts as 5.
        super.func_180430_e(distance / 2.0F, damageMultiplier);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float value) {
        Entity e = source.func_76346_g();
        // A hit by a server player, directly or with a projectile, drops that player, even if
        // super then rejects the damage.
        if(e instanceof EntityPlayerMP) {
            this.friendlyPlayers.remove(((EntityPlayerMP)e).func_110124_au());
        }
        return super.func_70097_a(source, value);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(6.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4D);
    }

    public EntityMonkey createChild(EntityAgeable ageable) {
        EntityMonkey offspring = new EntityMonkey(this.field_70170_p);
        // Both parents' lists are joined, and a player known to both is listed once.
        offspring.friendlyPlayers.addAll(this.friendlyPlayers);
        // ageable must be a monkey because of the cast.
        for(UUID playerId : ((EntityMonkey)ageable).friendlyPlayers) {
            if(!offspring.friendlyPlayers.contains(playerId)) {
                offspring.friendlyPlayers.add(playerId);
            }
        }
        return offspring;
    }

    @Override
    public boolean func_70085_c(EntityPlayer player) {
        if(TaoLandItems.spawnEgg.checkInteract(player, this)) {
            return true;
        }
        // Friends fall through to the normal animal interaction; non-friends only get the taming
        // attempt.
        if(!this.friendlyPlayers.contains(player.func_110124_au())) {
            ItemStack itemstack = player.func_70694_bm();

            // All four conditions must hold: the tempt task is running, an item is held, it is
            // accepted food, and the player is within 3 blocks (9 is the squared distance).
            if(this.aiTempt.func_75277_f() && itemstack != null && this.func_70877_b(itemstack) && player.func_70068_e(this) < 9.0D) {
                this.friendlyPlayers.add(player.func_110124_au());
                // Creative players keep the item; otherwise one is used up, and an emptied stack
                // clears the selected slot.
                if(!player.field_71075_bZ.field_75098_d) {
                    --itemstack.field_77994_a;

                    if(itemstack.field_77994_a <= 0) {
                        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
                    }
                }
                // Status 18 is sent to clients, and true marks the click as handled.
                this.field_70170_p.func_72960_a(this, (byte) 18);
                return true;
            }
            // A failed attempt by a non-friend returns false without reaching super.
            return false;
        }
        return super.func_70085_c(player);
    }

    /**
     * Three items are accepted, the peach among them; the same check decides taming in
     * func_70085_c.
     */
    public boolean func_70877_b(ItemStack itemstack) {
        Item item = itemstack.func_77973_b();
        return item == Items.field_151034_e || item == Items.field_151153_ao || item == TaoLandItems.peach;
    }

    @Override
    protected void func_70664_aZ() {
        // The base upward push is 0.58, and jump boost adds (amplifier + 1) × 0.1, so amplifier 1
        // gives 0.78.
        this.field_70181_x = 0.58D;

        if (this.func_70644_a(Potion.field_76430_j)) {
            this.field_70181_x += (double)((float)(this.func_70660_b(Potion.field_76430_j).func_76458_c() + 1) * 0.1F);
        }

        if (this.func_70051_ag()) {
            // Sprinting adds a horizontal push of 0.2 toward the facing yaw, converted to radians.
            float f = this.field_70177_z * 0.017453292F;
            this.field_70159_w -= (double)(MathHelper.func_76126_a(f) * 0.2F);
            this.field_70179_y += (double)(MathHelper.func_76134_b(f) * 0.2F);
        }

        this.field_70160_al = true;
        // Marks the monkey airborne and lets Forge listeners see the jump.
        ForgeHooks.onLivingJump(this);
    }

    @Override
    protected String func_70639_aQ() {
        return "taoland:mob.monkey.say";
    }

    @Override
    protected String func_70621_aR() {
        return "taoland:mob.monkey.hurt";
    }

    @Override
    protected String func_70673_aS() {
        return "taoland:mob.monkey.hurt";
    }

    @Override
    protected void func_180429_a(BlockPos pos, Block block) {
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        NBTTagList list = new NBTTagList();
        // One compound is written per friend, holding the UUID under the key Id.
        for(UUID playerId : this.friendlyPlayers) {
            list.func_74742_a(NBTUtil.setUUID(null, "Id", playerId));
        }
        nbt.func_74782_a("FriendlyPlayers", list);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        NBTTagList list = nbt.func_150295_c("FriendlyPlayers", 10);
        // Entries are appended to any friends already in the list.
        for(int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound compound = list.func_150305_b(i);
            this.friendlyPlayers.add(NBTUtil.getUUID(compound, "Id"));
        }
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable ageable) {
        return this.createChild(ageable);
    }
}
