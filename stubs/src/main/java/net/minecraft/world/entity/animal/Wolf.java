// Stand-in for Minecraft 1.19.2's Wolf: the mod names only its class.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Wolf extends Animal {
    protected Wolf(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
    }
}
