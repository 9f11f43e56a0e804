/*
 * Defines a praying mantis animal that targets weevils, ladybugs, chickens, spiders and players.
 * It also sets its stats, hurt and death sounds, and a height-only spawn rule. Two GeckoLib
 * controllers run side by side: one loops walk or idle, and the other plays a one-shot attack clip
 * started from f_20911_, which attackPredicate clears. It registers no BreedGoal, and m_142606_
 * returns null.
 */
package com.jalvadex.bunchobugs.entity.custom;

import com.jalvadex.bunchobugs.sound.ModSounds;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class PrayingMantisEntity extends Animal implements IAnimatable, NeutralMob{

    /**
     * Each mantis owns its own factory, which getFactory returns.
     */
    private final AnimationFactory factory = new AnimationFactory(this);

    public PrayingMantisEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Sets six attribute values on top of Animal.m_21552_(), and m_22265_ builds the supplier.
     */
    public static AttributeSupplier setAttributes() {
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 20)
                .m_22268_(Attributes.f_22281_, 7)
                .m_22268_(Attributes.f_22284_, 4)
                .m_22268_(Attributes.f_22283_,4D)
                .m_22268_(Attributes.f_22278_,0.1f)
                .m_22268_(Attributes.f_22279_, 0.27f).m_22265_();
    }

    /**
     * MeleeAttackGoal sits at 1 in f_21345_. All five NearestAttackableTargetGoal entries share 3
     * in f_21346_, and none has a filter predicate, so any instance of those classes can be
     * picked.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0F, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, WeevilEntity.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LadybugEntity.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Chicken.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Spider.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
    }

    /**
     * Returns null, so this method never produces an offspring.
     */
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        return null;
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    /**
     * Loops the walk clip while moving and the idle clip otherwise. Both paths return CONTINUE.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if(event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.praying_mantis.walk", true));
            return PlayState.CONTINUE;
        }

        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.praying_mantis.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return ModSounds.PRAYING_MANTIS_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.PRAYING_MANTIS_DEATH.get();
    }

    /**
     * Starts the attack clip only when f_20911_ is set and the controller is Stopped.
     * markNeedsReload allows the same clip to replay, and clearing the flag keeps one set from
     * starting it twice. A flag set mid-clip waits for a later tick.
     */
    private PlayState attackPredicate(AnimationEvent event) {
        if(this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.praying_mantis.attack", false));
            this.f_20911_ = false;
        }

        return PlayState.CONTINUE;
    }

    /**
     * Both controllers have 0 transition ticks, so the attack clip is chosen independently of walk
     * and idle.
     */
    @Override
    public void registerControllers(AnimationData animationData) {
        animationData.addAnimationController(new AnimationController(this,"controller", 0 , this::predicate));
        animationData.addAnimationController(new AnimationController(this,"attackController", 0 , this::attackPredicate));
    }

    @Override
    public int m_6784_() {
        return 0;
    }

    @Override
    public void m_7870_(int angerTime) {

    }

    @Nullable
    @Override
    public UUID m_6120_() {
        return null;
    }

    @Override
    public void m_6925_(@Nullable UUID target) {

    }

    @Override
    public void m_6825_() {

    }
    /**
     * Unlike the ladybug and beetle rules, there is no block test here. The inherited m_218104_
     * check plus m_123342_ of pos above 60 is enough; for example, 61 passes and 60 fails.
     */
    public static boolean canSpawn(EntityType<PrayingMantisEntity> entityType, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return m_218104_(entityType, level, spawnType, pos, random) &&
                pos.m_123342_() > 60;
    }
}
