// Stand-in for Minecraft 1.19.2's ChunkStatus.
package net.minecraft.world.level.chunk;

public class ChunkStatus {
    public static final ChunkStatus f_62326_ = new ChunkStatus();
}
