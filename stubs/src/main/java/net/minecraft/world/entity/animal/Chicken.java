// Stand-in for Minecraft 1.19.2's Chicken: the mod names only its class.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Chicken extends Animal {
    protected Chicken(EntityType<? extends Chicken> type, Level level) {
        super(type, level);
    }
}
