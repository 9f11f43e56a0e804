/*
 * Defines a small passive mob that GeckoLib animates. The static setAttributes supplies its
 * attribute values, m_8099_ fills its goal lists with fleeing, panic, breeding and wandering
 * behaviour, and predicate drives its single animation controller. The static canSpawn gates
 * natural spawning with Animal's own rule plus a height and block test.
 */
package com.jalvadex.bunchobugs.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.frog.Frog;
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

public class AphidEntity extends Animal implements IAnimatable {

    private final AnimationFactory factory = new AnimationFactory(this);

    public AphidEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier setAttributes(){
        // Starts from the builder that Animal.m_21552_ returns and sets five attributes, with zero
        // for both f_22281_ and f_22284_; m_22265_ then builds the supplier.
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 6D)
                .m_22268_(Attributes.f_22281_, 0D)
                .m_22268_(Attributes.f_22284_, 0D)
                .m_22268_(Attributes.f_22283_, 2D)
                .m_22268_(Attributes.f_22279_, 0.3f).m_22265_();
    }

    protected void m_8099_() {
        // Each of the four avoidance goals flees one kind of entity within 6 blocks, using 1.0 as
        // the walk modifier and 1.2 as the sprint modifier. All four share number 1 with
        // FloatGoal.
        this.f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, LadybugEntity.class, 6.0f, 1.0D, 1.2D));
        this.f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, Player.class, 6.0f, 1.0D, 1.2D));
        this.f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, PrayingMantisEntity.class, 6.0f, 1.0D, 1.2D));
        this.f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, Frog.class, 6.0f, 1.0D, 1.2D));
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new PanicGoal(this, 1.25D));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        // This is the only entry in f_21346_, so it is chosen apart from the movement goals held
        // in f_21345_.
        this.f_21346_.m_25352_(6, (new HurtByTargetGoal(this)).m_26044_());
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        // Returns null for any pair of arguments, whereas GoliathBeetleEntity's version builds a
        // new beetle.
        return null;
    }

    /**
     * Loops the walk clip while the event reports movement and loops the idle clip otherwise; both
     * branches return CONTINUE, so the controller never stops.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.aphid.walk", true));
            return PlayState.CONTINUE;
        }
        else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.aphid.idle", true));
            return PlayState.CONTINUE;
        }
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Registers one controller with a 0-tick transition, so walk and idle switch without
        // blending.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    public static boolean canSpawn(EntityType<AphidEntity> entityType, LevelAccessor level, MobSpawnType spawnType, BlockPos blockPos, RandomSource random){
        // The && operator stops at the first failure: Animal.m_218104_ is checked first, then
        // m_123342_ must exceed 60 (61 passes, 60 fails), then the block at blockPos itself must
        // match Blocks.f_50034_.
        return Animal.m_218104_(entityType, level, spawnType, blockPos, random) && blockPos.m_123342_() > 60 && level.m_8055_(blockPos).m_60713_(Blocks.f_50034_);
    }
}
