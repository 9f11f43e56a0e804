// Stand-in for Forge 43's ForgeEventFactory.
package net.minecraftforge.event;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ForgeEventFactory {
    /** Whether the entity may change the world: the level's mob-griefing rule. */
    public static boolean getMobGriefingEvent(Level level, @Nullable Entity entity) {
        return level.isMobGriefing();
    }
}
