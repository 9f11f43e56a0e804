/*
 * Defines a passive bug mob with no offspring that panics, keeps away from PrayingMantisEntity,
 * goes after one block type through WeevilEatHay, and otherwise wanders. Goals are set in m_8099_,
 * and a single GeckoLib controller swaps between looping walk and idle clips. canSpawn applies the
 * same height and block rules as RhinoBeetleEntity.canSpawn.
 */
package com.jalvadex.bunchobugs.entity.custom;

import com.jalvadex.bunchobugs.entity.ai.WeevilRemoveHay;
import com.jalvadex.bunchobugs.sound.ModSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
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

public class WeevilEntity extends Animal implements IAnimatable {

    public WeevilEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Sets five attribute values on top of Animal's base builder; the numbers are used as given.
     */
    public static AttributeSupplier setAttributes() {
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22284_, 2D)
                .m_22268_(Attributes.f_22276_, 8D)
                .m_22268_(Attributes.f_22281_, 0D)
                .m_22268_(Attributes.f_22283_, 2D)
                .m_22268_(Attributes.f_22279_, 0.2F)
                .m_22265_();
    }

    @Override
    protected void m_8099_()
    {
        // Panic and mantis avoidance share the top priority and rank ahead of block seeking and
        // wandering.
        this.f_21345_.m_25352_(1, new PanicGoal(this, 1.25D));
        // Has no filter, so it applies to any PrayingMantisEntity within 6.0 blocks, walking at
        // 1.0 and sprinting at 1.2.
        this.f_21345_.m_25352_(1, new AvoidEntityGoal(this, PrayingMantisEntity.class, 6.0F, 1.0D, 1.2D));
        // Speed 1.0 and a maxYDifference of 3, passed to the WeevilRemoveHay-based goal.
        this.f_21345_.m_25352_(2, new WeevilEatHay(this, 1D, 3));
        this.f_21345_.m_25352_(3, new FloatGoal(this));
        this.f_21345_.m_25352_(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        // Unlike the other goals, it is added to f_21346_, and m_26044_ is applied to the goal
        // before it is added.
        this.f_21346_.m_25352_(7, (new HurtByTargetGoal(this)).m_26044_());

    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob mob) {
        // Returns null for every partner, so no offspring is produced here.
        return null;
    }

    /**
     * The same walk/idle switch as the rhino beetle, always returning CONTINUE so the controller
     * never stops.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if(event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.weevil.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.weevil.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        animationData.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    }

    /**
     * Per-instance factory that getFactory returns to GeckoLib.
     */
    private AnimationFactory factory = new AnimationFactory(this);

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn)
    {
        return ModSounds.WEEVIL_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_()
    {
        return ModSounds.WEEVIL_DEATH.get();
    }

    /**
     * An inner class, so its sound methods can reach the weevil's random source. The constructor
     * fixes the block to Blocks.f_50335_ and leaves speed and maxYDifference to the caller.
     */
    class WeevilEatHay extends WeevilRemoveHay {
        WeevilEatHay(PathfinderMob pathfinderMob, double speedModifier, int maxYDifference) {
            super(Blocks.f_50335_, pathfinderMob, speedModifier, maxYDifference);
        }

        public void playDestroyProgressSound(LevelAccessor levelAccessor, BlockPos pos) {
            // Volume 0.5 under HOSTILE. Pitch is 0.9 plus 0.2 times a draw from the weevil's
            // random, so a draw of 0.5 gives a pitch of 1.0.
            levelAccessor.m_5594_(null, pos, SoundEvents.f_11912_, SoundSource.HOSTILE, 0.5F, 0.9F + WeevilEntity.this.f_19796_.m_188501_() * 0.2F);
        }

        public void playBreakSound(Level level, BlockPos pos) {
            // Louder at 0.7 and filed under BLOCKS. Pitch uses the level's random instead of the
            // weevil's, with the same rule of 0.9 plus 0.2 times the draw.
            level.m_5594_(null, pos, SoundEvents.f_12465_, SoundSource.BLOCKS, 0.7F, 0.9F + level.f_46441_.m_188501_() * 0.2F);
        }
    }

    public static boolean canSpawn(EntityType<WeevilEntity> entityType, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // The same three conditions as RhinoBeetleEntity.canSpawn: the Animal base check,
        // m_123342_ above 60, and the state at pos matching Blocks.f_50034_.
        return Animal.m_218104_(entityType, level, spawnType, pos, random) && pos.m_123342_() > 60 && level.m_8055_(pos).m_60713_(Blocks.f_50034_);
    }
}
