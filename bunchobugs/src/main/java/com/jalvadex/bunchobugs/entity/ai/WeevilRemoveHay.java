/*
 * Drives a mob to a nearby block of a chosen kind and, after it has stayed there long enough,
 * removes that block with particles. It extends MoveToBlockGoal, passing 24 as the horizontal
 * search range. m_8036_ gates starting on the mob-griefing event and a countdown, and m_6465_
 * filters candidate positions. m_8037_ runs after the parent's tick, bobbing the mob and counting
 * calls in ticksSinceReachedGoal while m_25625_ reports true. m_8056_ resets that counter each
 * time the goal starts.
 */
package com.jalvadex.bunchobugs.entity.ai;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.MoveToBlockGoal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public class WeevilRemoveHay extends MoveToBlockGoal {
    /**
     * The block type tested at candidate positions in m_6465_ and around the mob in
     * getPosWithBlock.
     */
    private final Block blockToRemove;
    private final Mob removerMob;
    /**
     * Counts m_8037_ calls made while m_25625_ is true and a matching block sits at or next to the
     * mob; m_8056_ resets it to 0.
     */
    private int ticksSinceReachedGoal;
    private static final int WAIT_AFTER_BLOCK_FOUND = 20;

    public WeevilRemoveHay(Block pBlockToRemove, PathfinderMob pMob, double pSpeedModifier, int pVerticalSearchRange) {
        super(pMob, pSpeedModifier, 24, pVerticalSearchRange);
        this.blockToRemove = pBlockToRemove;
        this.removerMob = pMob;
    }

    public boolean m_8036_() {

        // Checks in order: griefing must be allowed, then the inherited countdown f_25600_ must
        // have run out, with each refused call lowering it by one, then a block must be found.
        // Success reloads the countdown from WAIT_AFTER_BLOCK_FOUND via m_186073_, and failure
        // reloads it from m_6099_, so a search is not attempted on every call.
        if (!ForgeEventFactory.getMobGriefingEvent(this.removerMob.f_19853_, this.removerMob)) {
            return false;
        } else if (this.f_25600_ > 0) {
            --this.f_25600_;
            return false;
        } else if (this.tryFindBlock()) {
            this.f_25600_ = m_186073_(WAIT_AFTER_BLOCK_FOUND);
            return true;
        } else {
            this.f_25600_ = this.m_6099_(this.f_25598_);
            return false;
        }
    }

    private boolean tryFindBlock() {
        // && binds tighter than ||, so the previous target f_25602_ is reused when it is non-null
        // and still passes m_6465_. Otherwise, or when it is null, the parent's m_25626_ search
        // runs.
        return this.f_25602_ != null && this.m_6465_(this.f_25598_.f_19853_, this.f_25602_) || this.m_25626_();
    }

    public void m_8041_() {
        super.m_8041_();
        this.removerMob.f_19789_ = 1.0F;
    }

    public void m_8056_() {
        super.m_8056_();
        this.ticksSinceReachedGoal = 0;
    }

    public void playDestroyProgressSound(LevelAccessor pLevel, BlockPos pPos) {
    }

    public void playBreakSound(Level pLevel, BlockPos pPos) {
    }

    public void m_8037_() {
        super.m_8037_();
        Level level = this.removerMob.f_19853_;
        BlockPos mobPos = this.removerMob.m_20183_();
        // The block is looked up around the mob's current position on each call rather than taken
        // from f_25602_, so the block removed is whichever match getPosWithBlock finds first.
        BlockPos blockPos = getPosWithBlock(mobPos, level);
        RandomSource random = this.removerMob.m_217043_();
        if (this.m_25625_() && blockPos != null) {
            // From the second qualifying call on, the y motion is set to 0.3, and on the server 3
            // item particles spawn centred on the block, 0.7 above its base.
            if (this.ticksSinceReachedGoal > 0) {
                Vec3 motion = this.removerMob.m_20184_();
                this.removerMob.m_20334_(motion.f_82479_, 0.3D, motion.f_82481_);
                if (!level.f_46443_) {
                    ((ServerLevel)level).m_8767_(new ItemParticleOption(ParticleTypes.f_123752_, new ItemStack(Items.f_42405_)), blockPos.m_123341_() + 0.5D, blockPos.m_123342_() + 0.7D, blockPos.m_123343_() + 0.5D, 3, (random.m_188501_() - 0.5D) * 0.08D, (random.m_188501_() - 0.5D) * 0.08D, (random.m_188501_() - 0.5D) * 0.08D, 0.15F);
                }
            }

            // Even counts overwrite the y motion with -0.3, so counts 0, 2, 4 end pushing down and
            // odd counts end pushing up. Every sixth count (0, 6, 12) also calls the sound hook.
            if (this.ticksSinceReachedGoal % 2 == 0) {
                Vec3 motion = this.removerMob.m_20184_();
                this.removerMob.m_20334_(motion.f_82479_, -0.3D, motion.f_82481_);
                if (this.ticksSinceReachedGoal % 6 == 0) {
                    this.playDestroyProgressSound(level, this.f_25602_);
                }
            }

            // The counter must exceed 60, so removal first happens on the 62nd qualifying call
            // (count 61). The 20 particles and the break hook run only on the server side, guarded
            // by f_46443_ being false.
            if (this.ticksSinceReachedGoal > 60) {
                level.m_7471_(blockPos, false);
                if (!level.f_46443_) {
                    for(int i = 0; i < 20; ++i) {
                        double dx = random.m_188583_() * 0.02D;
                        double dy = random.m_188583_() * 0.02D;
                        double dz = random.m_188583_() * 0.02D;
                        ((ServerLevel)level).m_8767_(ParticleTypes.f_123759_, blockPos.m_123341_() + 0.5D, blockPos.m_123342_(), blockPos.m_123343_() + 0.5D, 1, dx, dy, dz, 0.15F);
                    }

                    this.playBreakSound(level, blockPos);
                }
            }

            // Only advances while the mob is at the goal and a matching block is found, so time
            // spent travelling does not count.
            ++this.ticksSinceReachedGoal;
        }

    }

    @Nullable
    private BlockPos getPosWithBlock(BlockPos pPos, BlockGetter pLevel) {
        // Tests the mob's own position first, then the six positions in the array in order, the
        // last being m_7495_ applied twice. The first match wins, and null means none of the seven
        // matched.
        if (pLevel.m_8055_(pPos).m_60713_(this.blockToRemove)) {
            return pPos;
        } else {
            BlockPos[] neighbours = new BlockPos[]{pPos.m_7495_(), pPos.m_122024_(), pPos.m_122029_(), pPos.m_122012_(), pPos.m_122019_(), pPos.m_7495_().m_7495_()};

            for(BlockPos blockpos : neighbours) {
                if (pLevel.m_8055_(blockpos).m_60713_(this.blockToRemove)) {
                    return blockpos;
                }
            }

            return null;
        }
    }

    protected boolean m_6465_(LevelReader pLevel, BlockPos pPos) {
        ChunkAccess chunk = pLevel.m_6522_(SectionPos.m_123171_(pPos.m_123341_()), SectionPos.m_123171_(pPos.m_123343_()), ChunkStatus.f_62326_, false);
        // A null chunk lookup rejects the position outright, before any block state is read.
        if (chunk == null) {
            return false;
        } else {
            // A candidate must allow this mob to destroy it through Forge's canEntityDestroy and
            // be the target block. It must also have m_60795_ true at the positions from m_7494_
            // and m_6630_(2).
            if (!chunk.m_8055_(pPos).canEntityDestroy(pLevel, pPos, this.removerMob)) {
                return false;
            } else {
                return chunk.m_8055_(pPos).m_60713_(this.blockToRemove) && chunk.m_8055_(pPos.m_7494_()).m_60795_() && chunk.m_8055_(pPos.m_6630_(2)).m_60795_();
            }
        }
    }
}
