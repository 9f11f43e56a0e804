// Stand-in for Minecraft 1.19.2's BlockTags.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    /**
     * Only a name is kept here, whereas Minecraft's tag key also holds the block registry.
     */
    public static final TagKey<Block> f_144285_ = new TagKey<>(new ResourceLocation("needs_iron_tool"));
}
