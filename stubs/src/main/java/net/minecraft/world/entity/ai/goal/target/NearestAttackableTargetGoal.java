// Stand-in for Minecraft 1.19.2's NearestAttackableTargetGoal: now and then, the nearest living
// entity of a class within follow range that its predicate accepts becomes the target.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    private static final int DEFAULT_RANDOM_INTERVAL = 10;
    protected final Class<T> targetType;
    protected final int randomInterval;
    @Nullable
    private final Predicate<LivingEntity> selector;
    @Nullable
    protected LivingEntity target;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, DEFAULT_RANDOM_INTERVAL, mustSee, false, null);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, Predicate<LivingEntity> selector) {
        this(mob, targetType, DEFAULT_RANDOM_INTERVAL, mustSee, false, selector);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, @Nullable Predicate<LivingEntity> selector) {
        super(mob, mustSee, mustReach);
        this.targetType = targetType;
        this.randomInterval = m_186073_(randomInterval);
        this.selector = selector;
    }

    @Override
    public boolean m_8036_() {
        if (randomInterval > 0 && mob.m_217043_().nextInt(randomInterval) != 0) {
            return false;
        }
        double range = m_7623_();
        // Minecraft searches only 4 blocks up and down and applies its targeting conditions, such
        // as sight and invisibility; this stub searches follow range every way and checks just
        // self, liveness and the selector.
        target = mob.f_19853_.m_45976_(targetType, mob.m_20191_().m_82377_(range, range, range)).stream()
                .filter(candidate -> candidate != mob && candidate.m_6084_() && (selector == null || selector.test(candidate)))
                .min(Comparator.comparingDouble(candidate -> candidate.position().distanceToSqr(mob.position())))
                .orElse(null);
        return target != null;
    }

    @Override
    public void m_8056_() {
        mob.m_6710_(target);
    }
}
