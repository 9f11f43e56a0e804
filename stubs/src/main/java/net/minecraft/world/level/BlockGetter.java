// Stand-in for Minecraft 1.19.2's BlockGetter.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockGetter {
    BlockState m_8055_(BlockPos pos);

    /**
     * The height above pos at which an entity can stand: 1 on a block with collision, 0 in an open
     * block over one, and negative infinity with nothing to stand on. Blocks are full cubes here.
     */
    default double m_45573_(BlockPos pos) {
        if (m_8055_(pos).hasCollision()) {
            return 1.0D;
        }
        return m_8055_(pos.m_7495_()).hasCollision() ? 0.0D : Double.NEGATIVE_INFINITY;
    }
}
