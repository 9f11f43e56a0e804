// Stand-in for Minecraft 1.19.2's CollisionGetter: block collisions of full-cube blocks.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public interface CollisionGetter extends BlockGetter {
    /**
     * Full cubes only; the game also checks real shapes, entities and border.
     */
    default boolean noCollision(Entity entity, AABB box) {
        for (int x = (int) Math.floor(box.minX); x < Math.ceil(box.maxX); x++) {
            for (int y = (int) Math.floor(box.minY); y < Math.ceil(box.maxY); y++) {
                for (int z = (int) Math.floor(box.minZ); z < Math.ceil(box.maxZ); z++) {
                    if (m_8055_(new BlockPos(x, y, z)).hasCollision()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
