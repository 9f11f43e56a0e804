/*
 * Defines the tiger beetle mob. setAttributes gives its default attributes, m_8099_ fills its goal
 * priorities, and canSpawn is the natural spawn rule that common setup registers. GeckoLib calls
 * registerControllers once to get the single controller, then calls predicate on it to pick walk
 * or idle, and reads per-entity animation state through getFactory.
 */
package com.jalvadex.bunchobugs.entity.custom;

import com.jalvadex.bunchobugs.sound.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * A wandering beetle with no breeding; one controller switches between looping walk and idle
 * clips by movement.
 */
public class TigerBeetleEntity extends Animal implements IAnimatable {

    /**
     * Holds one factory per beetle. getFactory returns this same object each time, so the
     * animation state stays with this instance.
     */
    private final AnimationFactory factory = new AnimationFactory(this);

    public TigerBeetleEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Adds five overrides to Animal's base builder and seals the set. LoadingTest expects the
     * registered defaults for this type to equal this result exactly.
     */
    public static AttributeSupplier setAttributes() {
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 12D)
                .m_22268_(Attributes.f_22281_, 4D)
                .m_22268_(Attributes.f_22284_, 6D)
                .m_22268_(Attributes.f_22283_, 2D)
                .m_22268_(Attributes.f_22279_, 0.3f).m_22265_();
    }

    /**
     * A lower number means higher priority. Floating at 1 comes before strolling at 2, and the two
     * look goals run only when no goal ahead of them holds the same controls.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
    }

    /**
     * Yields no offspring for any partner.
     */
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        return null;
    }

    /**
     * Runs for the controller on each animation update. Moving picks the looping walk clip and
     * anything else picks the looping idle clip, and both branches return CONTINUE, so the
     * controller never halts.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.tiger_beetle.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.tiger_beetle.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        // With 0 transition ticks, walk and idle swap at once instead of blending.
        animationData.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    /**
     * Both sound getters call get(), so they need ModSounds already registered.
     */
    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return ModSounds.TIGER_BEETLE_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.TIGER_BEETLE_DEATH.get();
    }

    /**
     * All three checks must pass, and Animal's check runs first. The y value must exceed 60, so y
     * 61 passes and y 60 fails. Blocks.f_50034_ must fill pos itself, not the block below it.
     */
    public static boolean canSpawn(EntityType<TigerBeetleEntity> entityType, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return Animal.m_218104_(entityType, level, spawnType, pos, random) && pos.m_123342_() > 60 && level.m_8055_(pos).m_60713_(Blocks.f_50034_);
    }
}
