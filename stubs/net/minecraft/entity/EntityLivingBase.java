// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ServersideAttributeMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

/**
 * Health through the max-health attribute, potion effects walked each tick, damage with a short
 * hurt cooldown, death with drops, and the walking/jumping movement.
 */
public abstract class EntityLivingBase extends Entity {

    public float field_70759_as;
    public float field_70761_aq;
    public float field_70760_ar;
    public float field_70702_br;
    public float field_70701_bs;
    protected boolean field_70703_bu;
    private BaseAttributeMap attributeMap;
    private final Map<Integer, PotionEffect> activePotionsMap = new HashMap<Integer, PotionEffect>();
    private float health;
    private int hurtResistantTime;
    private float lastDamage;
    private int deathTime;
    private int jumpTicks;
    private int recentlyHit;
    private EntityLivingBase revengeTarget;
    private int revengeTimer;
    private int swingTicks = -1;
    private float aiMoveSpeed;
    private final ItemStack[] previousEquipment = new ItemStack[5];

    public EntityLivingBase(World worldIn) {
        super(worldIn);
        this.func_110147_ax();
        this.func_70606_j(this.func_110138_aP());
        this.field_70759_as = this.field_70761_aq = this.field_70177_z;
    }

    /**
     * Registers no watched data, so health stays in a plain field, unlike Minecraft, which keeps
     * it in the data watcher for clients.
     */
    protected void func_70088_a() {
    }

    protected void func_110147_ax() {
        // Only max health and movement speed are registered, unlike Minecraft, which also
        // registers knockback resistance.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
    }

    public BaseAttributeMap func_110140_aT() {
        if (attributeMap == null) {
            attributeMap = new ServersideAttributeMap();
        }
        return attributeMap;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return func_110140_aT().func_111151_a(attribute);
    }

    public final float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float value) {
        this.health = MathHelper.func_76131_a(value, 0.0F, func_110138_aP());
    }

    public final float func_110138_aP() {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    public java.util.Random func_70681_au() {
        return field_70146_Z;
    }

    public boolean func_70631_g_() {
        return false;
    }

    public abstract ItemStack func_70694_bm();

    public abstract ItemStack func_71124_b(int slot);

    public abstract void func_70062_b(int slot, ItemStack stack);

    public abstract ItemStack func_82169_q(int slot);

    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    /** The armour points of the worn ItemArmor pieces. */
    public int func_70658_aO() {
        int total = 0;
        for (int i = 0; i < 4; ++i) {
            ItemStack stack = this.func_82169_q(i);
            if (stack != null && stack.func_77973_b() instanceof ItemArmor) {
                total += ((ItemArmor) stack.func_77973_b()).field_77879_b;
            }
        }
        return total;
    }

    public boolean func_70089_S() {
        return !this.field_70128_L && this.health > 0.0F;
    }

    public boolean func_70067_L() {
        return !this.field_70128_L;
    }

    public EntityLivingBase func_70643_av() {
        return revengeTarget;
    }

    public int func_142015_aE() {
        return revengeTimer;
    }

    public void func_70604_c(EntityLivingBase target) {
        this.revengeTarget = target;
        this.revengeTimer = this.field_70173_aa;
    }

    public boolean func_70652_k(Entity target) {
        return false;
    }

    // ---- potion effects

    public boolean func_70644_a(Potion potion) {
        return activePotionsMap.containsKey(potion.field_76415_H);
    }

    public PotionEffect func_70660_b(Potion potion) {
        return activePotionsMap.get(potion.field_76415_H);
    }

    /**
     * A new effect is only stored, unlike Minecraft, which skips effects the creature can't take
     * and applies the potion's attribute modifiers.
     */
    public void func_70690_d(PotionEffect effect) {
        PotionEffect old = activePotionsMap.get(effect.func_76456_a());
        if (old != null) {
            old.func_76452_a(effect);
        } else {
            activePotionsMap.put(effect.func_76456_a(), effect);
        }
    }

    public void func_82170_o(int id) {
        PotionEffect effect = activePotionsMap.remove(id);
        if (effect != null) {
            this.onFinishedPotionEffect(effect);
        }
    }

    /** An effect that ended or was removed takes its potion's modifiers off. */
    private void onFinishedPotionEffect(PotionEffect effect) {
        Potion potion = Potion.field_76425_a[effect.func_76456_a()];
        if (potion != null && !field_70170_p.field_72995_K) {
            potion.func_111187_a(this, func_110140_aT(), effect.func_76458_c());
        }
    }

    /** Walks the active-effect map itself while each effect runs, as the host does. */
    protected void func_70679_bo() {
        Iterator<Integer> it = activePotionsMap.keySet().iterator();
        while (it.hasNext()) {
            PotionEffect effect = activePotionsMap.get(it.next());
            if (!effect.func_76455_a(this) && !field_70170_p.field_72995_K) {
                it.remove();
                this.onFinishedPotionEffect(effect);
            }
        }
    }

    // ---- damage and death

    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || !ForgeHooks.onLivingAttack(this, source, amount)) {
            return false;
        }
        if (health <= 0.0F) {
            return false;
        }
        if (hurtResistantTime > 10) {
            if (amount <= lastDamage) {
                return false;
            }
            damageEntity(amount - lastDamage);
            lastDamage = amount;
        } else {
            lastDamage = amount;
            hurtResistantTime = 20;
            damageEntity(amount);
        }
        Entity attacker = source.func_76346_g();
        if (attacker instanceof EntityLivingBase) {
            this.func_70604_c((EntityLivingBase) attacker);
        }
        if (attacker instanceof EntityPlayer) {
            this.recentlyHit = 100;
        }
        if (attacker != null) {
            double dx = attacker.field_70165_t - field_70165_t;
            double dz = attacker.field_70161_v - field_70161_v;
            double d = Math.max(MathHelper.func_76133_a(dx * dx + dz * dz), 1.0E-4D);
            this.field_70159_w = field_70159_w / 2.0D - dx / d * 0.4D;
            this.field_70181_x = Math.min(0.4D, field_70181_x / 2.0D + 0.4D);
            this.field_70179_y = field_70179_y / 2.0D - dz / d * 0.4D;
        }
        if (health <= 0.0F) {
            this.func_70645_a(source);
        }
        return true;
    }

    private void damageEntity(float amount) {
        // Only armour scales damage: 10 with 5 armour points gives 10 * 20 / 25 = 8; unlike
        // Minecraft, armour does not wear and there is no resistance effect, absorption or Forge
        // hurt event.
        amount = amount * (25 - func_70658_aO()) / 25.0F;
        this.func_70606_j(health - amount);
    }

    public void func_70645_a(DamageSource source) {
        if (ForgeHooks.onLivingDeath(this, source)) {
            return;
        }
        if (!field_70170_p.field_72995_K) {
            // Looting is fixed at 0 and the mob-loot game rule is not read, unlike Minecraft,
            // which uses the killer's looting level and adds 1% a level to the rare-drop chance.
            this.func_82160_b(recentlyHit > 0, 0);
            this.func_70628_a(recentlyHit > 0, 0);
            if (recentlyHit > 0 && field_70146_Z.nextFloat() < 0.025F) {
                this.func_82164_bB();
            }
        }
    }

    protected void func_70628_a(boolean wasRecentlyHit, int lootingLevel) {
    }

    protected void func_82164_bB() {
    }

    protected void func_82160_b(boolean wasRecentlyHit, int lootingLevel) {
    }

    protected void func_70609_aI() {
        // No experience orbs or death particles appear, unlike Minecraft at this tick.
        ++deathTime;
        if (deathTime >= 20) {
            this.func_70106_y();
        }
    }

    public void func_180430_e(float distance, float damageMultiplier) {
        super.func_180430_e(distance, damageMultiplier);
        // Jump boost and the Forge fall event are not consulted, unlike Minecraft, where both can
        // cut or cancel fall damage.
        int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
        if (damage > 0) {
            this.func_70097_a(DamageSource.field_76379_h, (float) damage);
        }
    }

    // ---- sounds (ignored)

    protected String func_70621_aR() {
        return "game.neutral.hurt";
    }

    protected String func_70673_aS() {
        return "game.neutral.die";
    }

    protected float func_70599_aP() {
        return 1.0F;
    }

    // ---- arm swing

    public void func_71038_i() {
        swingTicks = 0;
    }

    public float func_70678_g(float partialTicks) {
        // The swing always lasts 6 ticks, unlike Minecraft, where haste and mining fatigue change
        // it.
        return swingTicks < 0 ? 0.0F : (swingTicks + partialTicks) / 6.0F;
    }

    public void func_71001_a(Entity item, int count) {
    }

    // ---- ticking and movement

    public void func_70030_z() {
        super.func_70030_z();
        if (health <= 0.0F) {
            this.func_70609_aI();
        }
        if (hurtResistantTime > 0) {
            --hurtResistantTime;
        }
        if (recentlyHit > 0) {
            --recentlyHit;
        }
        if (revengeTarget != null && (!revengeTarget.func_70089_S() || field_70173_aa - revengeTimer > 100)) {
            this.func_70604_c(null);
        }
        this.func_70679_bo();
        this.field_70760_ar = field_70761_aq;
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        this.updateEquipmentModifiers();
        this.func_70636_d();
        if (swingTicks >= 0 && ++swingTicks >= 6) {
            swingTicks = -1;
        }
        this.field_70761_aq = this.field_70759_as = field_70177_z;
    }

    /** On the server, a held or worn stack that changed swaps its attribute modifiers for the new one's. */
    private void updateEquipmentModifiers() {
        if (field_70170_p == null || field_70170_p.field_72995_K) {
            return;
        }
        for (int i = 0; i < previousEquipment.length; ++i) {
            ItemStack before = previousEquipment[i];
            ItemStack now = this.func_71124_b(i);
            if (!ItemStack.func_77989_b(now, before)) {
                if (before != null) {
                    func_110140_aT().func_111148_a(before.func_111283_C());
                }
                if (now != null) {
                    func_110140_aT().func_111147_b(now.func_111283_C());
                }
                previousEquipment[i] = now == null ? null : now.func_77946_l();
            }
        }
    }

    public void func_70636_d() {
        if (jumpTicks > 0) {
            --jumpTicks;
        }
        if (this.func_70610_aX()) {
            this.field_70703_bu = false;
            this.field_70702_br = 0.0F;
            this.field_70701_bs = 0.0F;
        } else if (!field_70170_p.field_72995_K) {
            this.func_70626_be();
        }
        if (field_70703_bu) {
            if (func_70090_H() || func_70058_J()) {
                this.field_70181_x += 0.04D;
            } else if (field_70122_E && jumpTicks == 0) {
                this.func_70664_aZ();
                this.jumpTicks = 10;
            }
        }
        this.field_70702_br *= 0.98F;
        this.field_70701_bs *= 0.98F;
        this.func_70612_e(field_70702_br, field_70701_bs);
    }

    protected boolean func_70610_aX() {
        return health <= 0.0F;
    }

    protected void func_70626_be() {
        this.func_70619_bc();
    }

    protected void func_70619_bc() {
    }

    public void func_70637_d(boolean jumping) {
        this.field_70703_bu = jumping;
    }

    protected void func_70664_aZ() {
        // Always 0.42, unlike Minecraft, which adds jump boost and a forward push while sprinting.
        this.field_70181_x = 0.42D;
        this.field_70160_al = true;
        ForgeHooks.onLivingJump(this);
    }

    /** Speed the move helper asks for; the walk below turns it into motion. */
    public float func_70689_ay() {
        return aiMoveSpeed;
    }

    public void func_70659_e(float speed) {
        this.aiMoveSpeed = speed;
    }

    /** Adds the wanted heading to the motion, moves, then applies gravity and drag. */
    public void func_70612_e(float strafe, float forward) {
        boolean liquid = func_70090_H() || func_70058_J();
        // Ground speed is aiMoveSpeed as is and ground drag a fixed 0.546, unlike Minecraft, which
        // derives both from the slipperiness of the block beneath; lava also gets water's 0.8 drag
        // rather than Minecraft's 0.5.
        float factor = liquid ? 0.02F : (field_70122_E ? func_70689_ay() : 0.02F);
        float len = strafe * strafe + forward * forward;
        if (len >= 1.0E-4F) {
            len = Math.max(1.0F, MathHelper.func_76129_c(len));
            float s = strafe * factor / len, f = forward * factor / len;
            float sin = MathHelper.func_76126_a(field_70177_z * (float) Math.PI / 180.0F);
            float cos = MathHelper.func_76134_b(field_70177_z * (float) Math.PI / 180.0F);
            this.field_70159_w += s * cos - f * sin;
            this.field_70179_y += f * cos + s * sin;
        }
        this.func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        if (liquid) {
            this.field_70159_w *= 0.8D;
            this.field_70181_x = field_70181_x * 0.8D - 0.02D;
            this.field_70179_y *= 0.8D;
        } else {
            double drag = field_70122_E ? 0.546D : 0.91D;
            this.field_70181_x = (field_70181_x - 0.08D) * 0.98D;
            this.field_70159_w *= drag;
            this.field_70179_y *= drag;
        }
    }

    // ---- saving

    protected void func_70014_b(NBTTagCompound tag) {
        tag.func_74776_a("Health", health);
        NBTTagList effects = new NBTTagList();
        for (PotionEffect e : activePotionsMap.values()) {
            NBTTagCompound c = new NBTTagCompound();
            c.func_74774_a("Id", (byte) e.func_76456_a());
            c.func_74774_a("Amplifier", (byte) e.func_76458_c());
            c.func_74768_a("Duration", e.func_76459_b());
            effects.func_74742_a(c);
        }
        tag.func_74782_a("ActiveEffects", effects);
    }

    protected void func_70037_a(NBTTagCompound tag) {
        if (tag.func_74764_b("Health")) {
            this.func_70606_j(tag.func_74760_g("Health"));
        }
        NBTTagList effects = tag.func_150295_c("ActiveEffects", 10);
        for (int i = 0; i < effects.func_74745_c(); ++i) {
            NBTTagCompound c = effects.func_150305_b(i);
            PotionEffect e = new PotionEffect(c.func_74771_c("Id"), c.func_74762_e("Duration"), c.func_74771_c("Amplifier"));
            activePotionsMap.put(e.func_76456_a(), e);
        }
    }
}
