/*
 * A damage source that keeps a direct entity and a separate indirect one and reports them
 * separately. Its death message names the target, the responsible entity and a translated name
 * built from the damage type. When no indirect entity is given, the message names the direct
 * entity instead. The types "flame" and "thunder" colour that name yellow and blue.
 */
package me.jalbeno.taoland.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IChatComponent;

public class FuDamageSource extends EntityDamageSource {

	/**
	 * May be null, in which case the message falls back to the direct entity.
	 */
	private Entity indirectEntity;
	
	public FuDamageSource(String damageType, Entity damageSource, Entity indirectEntity)
	{
		super(damageType, damageSource);
		this.indirectEntity = indirectEntity;
	}
	
	@Override
    public Entity func_76364_f()
    {
		return field_76386_o;
    }

    @Override
    public Entity func_76346_g()
    {
        return indirectEntity;
    }
	
	@Override
	public IChatComponent func_151519_b(EntityLivingBase target)
    {
        IChatComponent ichatcomponent = this.indirectEntity == null ? this.field_76386_o.func_145748_c_() : this.indirectEntity.func_145748_c_();
        // The key is built from the damage type, so "flame" gives "item.fu.flame.name".
        ChatComponentTranslation fuName = new ChatComponentTranslation("item.fu." + field_76373_n + ".name", new Object[0]);
        
        if (field_76373_n.equals("flame"))
        {
        	fuName.func_150256_b().func_150238_a(EnumChatFormatting.YELLOW);
        }
        else if (field_76373_n.equals("thunder"))
        {
        	fuName.func_150256_b().func_150238_a(EnumChatFormatting.BLUE);
        }
        
        // The arguments are, in order, the target's name, the responsible entity's name and the
        // coloured item name.
        return new ChatComponentTranslation("death.attack.fu", new Object[] {
        		target.func_145748_c_(), ichatcomponent, fuName});
    }

}
