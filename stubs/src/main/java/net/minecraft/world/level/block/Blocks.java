// Stand-in for Minecraft 1.19.2's Blocks: the blocks that the mod and its host use.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block("air", false);
    /** The short grass plant, which entities walk through. */
    public static final Block f_50034_ = new Block("grass", false);
    public static final Block GRASS_BLOCK = new Block("grass_block", true);
    public static final Block f_50335_ = new Block("hay_block", true);
}
