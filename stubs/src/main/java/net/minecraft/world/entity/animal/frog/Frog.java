// Stand-in for Minecraft 1.19.2's Frog: the mod names only its class.
package net.minecraft.world.entity.animal.frog;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class Frog extends Animal {
    protected Frog(EntityType<? extends Frog> type, Level level) {
        super(type, level);
    }
}
