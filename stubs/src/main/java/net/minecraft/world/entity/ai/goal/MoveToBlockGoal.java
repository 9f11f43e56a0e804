// Stand-in for Minecraft 1.19.2's MoveToBlockGoal: finds the nearest valid block around the mob
// and walks the mob straight to the block above it.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.phys.Vec3;

public abstract class MoveToBlockGoal extends Goal {
    private static final double ACCEPTED_DISTANCE = 1.0D;
    private static final int GIVE_UP_TICKS = 1200;
    protected final PathfinderMob f_25598_;
    private final double speedModifier;
    protected int f_25600_;
    protected int tryTicks;
    protected BlockPos f_25602_ = BlockPos.ZERO;
    private boolean reachedTarget;
    private final int searchRange;
    private final int verticalSearchRange;

    public MoveToBlockGoal(PathfinderMob mob, double speedModifier, int searchRange, int verticalSearchRange) {
        this.f_25598_ = mob;
        this.speedModifier = speedModifier;
        this.searchRange = searchRange;
        this.verticalSearchRange = verticalSearchRange;
    }

    @Override
    public boolean m_8036_() {
        if (f_25600_ > 0) {
            --f_25600_;
            return false;
        }
        f_25600_ = m_6099_(f_25598_);
        return m_25626_();
    }

    protected int m_6099_(PathfinderMob mob) {
        return m_186073_(200 + mob.m_217043_().nextInt(200));
    }

    @Override
    public boolean m_8045_() {
        return tryTicks <= GIVE_UP_TICKS && m_6465_(f_25598_.f_19853_, f_25602_);
    }

    @Override
    public void m_8056_() {
        tryTicks = 0;
        reachedTarget = false;
    }

    /** A step toward the block above the target, at the mob's speed; reached once close. */
    @Override
    public void m_8037_() {
        Vec3 goal = Vec3.m_82514_(f_25602_.m_7494_(), 0.0D);
        Vec3 at = f_25598_.position();
        double distance = Math.sqrt(at.distanceToSqr(goal));
        if (distance > 0.0D) {
            // Minecraft steers the mob with its path navigation, but this stub slides it straight
            // through any blocks, at most movement speed times speedModifier each tick.
            double step = Math.min(distance, f_25598_.m_21133_(Attributes.f_22279_) * speedModifier) / distance;
            f_25598_.setPos(at.f_82479_ + (goal.f_82479_ - at.f_82479_) * step, at.f_82480_ + (goal.f_82480_ - at.f_82480_) * step,
                    at.f_82481_ + (goal.f_82481_ - at.f_82481_) * step);
        }
        reachedTarget = f_25598_.position().distanceToSqr(goal) <= ACCEPTED_DISTANCE * ACCEPTED_DISTANCE;
        if (!reachedTarget) {
            ++tryTicks;
        }
    }

    protected boolean m_25625_() {
        return reachedTarget;
    }

    /** The nearest valid block within the search range around the mob, kept in f_25602_. */
    protected boolean m_25626_() {
        BlockPos origin = f_25598_.m_20183_();
        BlockPos nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (int dy = -verticalSearchRange; dy <= verticalSearchRange; dy++) {
            for (int dx = -searchRange; dx <= searchRange; dx++) {
                for (int dz = -searchRange; dz <= searchRange; dz++) {
                    int distance = dx * dx + dy * dy + dz * dz;
                    BlockPos pos = origin.offset(dx, dy, dz);
                    // Minecraft scans outward and takes the first valid block within the mob's
                    // home restriction; this stub takes the smallest squared distance, ties going
                    // to the lowest dy, then dx, then dz.
                    if (distance < nearestDistance && m_6465_(f_25598_.f_19853_, pos)) {
                        nearest = pos;
                        nearestDistance = distance;
                    }
                }
            }
        }
        if (nearest == null) {
            return false;
        }
        f_25602_ = nearest;
        return true;
    }

    protected abstract boolean m_6465_(LevelReader level, BlockPos pos);
}
