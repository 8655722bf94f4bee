// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Now and then looks at the nearest entity of the class (or its target) for 40 to 80 ticks.
 */
public class EntityAIWatchClosest extends EntityAIBase {

    private final EntityLiving theWatcher;
    private final Class watchedClass;
    private final float maxDistance;
    private Entity closestEntity;
    private int lookTime;

    public EntityAIWatchClosest(EntityLiving entity, Class watchTarget, float maxDistance) {
        this.theWatcher = entity;
        this.watchedClass = watchTarget;
        this.maxDistance = maxDistance;
        this.func_75248_a(2);
    }

    public boolean func_75250_a() {
        if (theWatcher.func_70681_au().nextFloat() >= 0.02F) {
            return false;
        }
        if (theWatcher.func_70638_az() != null) {
            this.closestEntity = theWatcher.func_70638_az();
        } else if (watchedClass == EntityPlayer.class) {
            this.closestEntity = theWatcher.field_70170_p.func_72890_a(theWatcher, maxDistance);
        } else {
            this.closestEntity = null;
            double best = Double.MAX_VALUE;
            List<?> list = theWatcher.field_70170_p.func_72872_a(watchedClass, theWatcher.func_174813_aQ().func_72314_b(maxDistance, 3.0D, maxDistance));
            for (Object o : list) {
                Entity e = (Entity) o;
                if (e != theWatcher && theWatcher.func_70068_e(e) < best) {
                    best = theWatcher.func_70068_e(e);
                    this.closestEntity = e;
                }
            }
        }
        return closestEntity != null;
    }

    public boolean func_75253_b() {
        return closestEntity.func_70089_S() && theWatcher.func_70068_e(closestEntity) <= maxDistance * maxDistance && lookTime > 0;
    }

    public void func_75249_e() {
        this.lookTime = 40 + theWatcher.func_70681_au().nextInt(40);
    }

    public void func_75251_c() {
        this.closestEntity = null;
    }

    public void func_75246_d() {
        // The pitch speed is fixed at 40, unlike the game's vertical face speed.
        theWatcher.func_70671_ap().func_75650_a(closestEntity.field_70165_t, closestEntity.field_70163_u + closestEntity.func_70047_e(),
                closestEntity.field_70161_v, 10.0F, 40.0F);
        --lookTime;
    }
}
