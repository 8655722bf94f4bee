// Stand-in for the host (Minecraft), written for this project: not the host's own code.
package net.minecraft.entity.monster;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;

public interface IMob {

    Predicate<Entity> field_82192_a = new Predicate<Entity>() {
        public boolean apply(Entity entity) {
            return entity instanceof IMob;
        }
    };
}
