// Stand-in for Minecraft 1.19.2's Spider: the mod names only its class.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public abstract class Spider extends PathfinderMob {
    protected Spider(EntityType<? extends Spider> type, Level level) {
        super(type, level);
    }
}
