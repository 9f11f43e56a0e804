// Stand-in for Minecraft 1.19.2's DismountHelper: where a rider may step off.
package net.minecraft.world.entity.vehicle;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.CollisionGetter;
import net.minecraft.world.phys.AABB;

public class DismountHelper {
    /** The x/z offsets beside a vehicle facing that way: its two sides, then behind, then ahead. */
    public static int[][] m_38467_(Direction facing) {
        Direction right = facing.getClockWise();
        return new int[][]{{right.getStepX(), right.getStepZ()}, {-right.getStepX(), -right.getStepZ()},
                {-facing.getStepX(), -facing.getStepZ()}, {facing.getStepX(), facing.getStepZ()}};
    }

    public static boolean m_38439_(double floorHeight) {
        return !Double.isInfinite(floorHeight) && floorHeight < 1.0D;
    }

    public static boolean m_38456_(CollisionGetter level, LivingEntity rider, AABB box) {
        return level.noCollision(rider, box);
    }
}
