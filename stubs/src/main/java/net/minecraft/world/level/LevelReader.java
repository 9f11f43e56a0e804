// Stand-in for Minecraft 1.19.2's LevelReader.
package net.minecraft.world.level;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkStatus;

public interface LevelReader extends BlockGetter, CollisionGetter {
    @Nullable
    ChunkAccess m_6522_(int chunkX, int chunkZ, ChunkStatus status, boolean require);

    /**
     * Abstract here, unlike the game's light-engine default.
     */
    int getRawBrightness(BlockPos pos, int skyDarken);
}
