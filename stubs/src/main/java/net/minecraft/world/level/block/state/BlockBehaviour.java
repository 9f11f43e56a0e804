// Stand-in for Minecraft 1.19.2's BlockBehaviour and its BlockStateBase.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {
    protected final boolean hasCollision;

    protected BlockBehaviour(boolean hasCollision) {
        this.hasCollision = hasCollision;
    }

    public abstract static class BlockStateBase {
        private final Block owner;

        protected BlockStateBase(Block owner) {
            this.owner = owner;
        }

        public boolean m_60713_(Block block) {
            return owner == block;
        }

        public boolean m_60795_() {
            return owner.isAir();
        }

        /** Whether the block stops an entity: plants and air don't. */
        public boolean hasCollision() {
            return owner.hasCollision;
        }

        /** Forge's hook for blocks that an entity may not break; no block here is protected. */
        public boolean canEntityDestroy(BlockGetter level, BlockPos pos, Entity entity) {
            return true;
        }
    }
}
