// Stand-in for Minecraft 1.19.2's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    private final String name;
    private final BlockState defaultState = new BlockState(this);

    public Block(String name, boolean hasCollision) {
        super(hasCollision);
        this.name = name;
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    public boolean isAir() {
        // Only AIR is air here, unlike the game, where cave air is too.
        return this == Blocks.AIR;
    }

    @Override
    public String toString() {
        return "Block{" + name + "}";
    }
}
