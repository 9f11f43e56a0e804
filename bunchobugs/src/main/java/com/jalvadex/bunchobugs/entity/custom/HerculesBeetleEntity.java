/*
 * Defines a beetle animal: its stats, AI goals, breeding item, sounds and spawn rule, plus two
 * GeckoLib controllers that pick walk, idle or attack clips on each animation tick. Beetles whose
 * m_6162_ is false target one another, and an inner goal lets such beetles target players only
 * when a beetle with m_6162_ true is close by. Every beetle moves away from beetles whose m_6162_
 * is true. The attack clip starts from the f_20911_ flag, which attackPredicate clears once the
 * clip begins.
 */
package com.jalvadex.bunchobugs.entity.custom;

import com.jalvadex.bunchobugs.entity.ModEntityTypes;
import com.jalvadex.bunchobugs.sound.ModSounds;

import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class HerculesBeetleEntity extends Animal implements IAnimatable, NeutralMob {

    public HerculesBeetleEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Passes for any entity whose m_6162_ is false. The beetle-on-beetle target goal uses it, so
     * only such beetles are picked.
     */
    public static final Predicate<LivingEntity> isNotBaby = baby -> !baby.m_6162_();

    /**
     * The reverse test, used by the avoid goal so a beetle moves away from beetles whose m_6162_
     * is true.
     */
    public static final Predicate<LivingEntity> isBaby = baby -> baby.m_6162_();

    /**
     * Each beetle owns its own factory, which getFactory returns. It holds this entity's GeckoLib
     * animation data.
     */
    private final AnimationFactory factory = new AnimationFactory(this);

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
     * Sets seven attribute values on top of Animal.m_21552_(), and m_22265_ turns the builder into
     * the finished supplier.
     */
    public static AttributeSupplier setAttributes() {
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 12)
                .m_22268_(Attributes.f_22281_, 5)
                .m_22268_(Attributes.f_22284_, 15)
                .m_22268_(Attributes.f_22283_,2.0D)
                .m_22268_(Attributes.f_22278_, 0.2f)
                .m_22268_(Attributes.f_22282_, 0.1f)
                .m_22268_(Attributes.f_22279_, 0.2f).m_22265_();
    }

    /**
     * Target-picking goals all go into f_21346_ and the rest into f_21345_. Players can be picked
     * by two entries at 3: the inner goal, and a NearestAttackableTargetGoal with a check interval
     * of 10 that is filtered through this::m_21674_.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0F, true));
        this.f_21346_.m_25352_(3, new HerculesBeetleAttackPlayersGoal());
        this.f_21346_.m_25352_(2, new HerculesBeetleEntityHurtByTargetGoal());
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::m_21674_));
        this.f_21345_.m_25352_(1, new BreedGoal(this, 1.0D));
        // Any beetle can target another beetle, but only one that passes isNotBaby.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, HerculesBeetleEntity.class, true, isNotBaby));
        // Keeps away from beetles passing isBaby within 6 blocks, moving at speed 1.0 when farther
        // off and 1.2 when close.
        this.f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, HerculesBeetleEntity.class, 6.0F, 1.0D, 1.2D, isBaby));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(8, new ResetUniversalAngerTargetGoal<>(this, true));
    }

    /**
     * Builds a fresh beetle from the registered type in the given server level. The partner passed
     * in is never read.
     */
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        return ModEntityTypes.HERCULES_BEETLE.get().m_20615_(serverLevel);
    }

    /**
     * Returns true only when the stack's m_41720_ is Items.f_42410_. Every other item gives false.
     */
    @Override
    public boolean m_6898_(ItemStack pStack) {
        return pStack.m_41720_() == Items.f_42410_;
    }


    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    /**
     * Loops the walk clip while GeckoLib reports movement and otherwise loops idle. Both branches
     * return CONTINUE, so this controller never halts.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if(event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.hercules_beetle.walk", true));
            return PlayState.CONTINUE;
        }

        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.hercules_beetle.idle", true));
        return PlayState.CONTINUE;
    }

    /**
     * Starts the one-shot attack clip only when f_20911_ is set and the controller is Stopped,
     * meaning no earlier attack clip is still running. markNeedsReload lets the same clip replay
     * from its start, and clearing f_20911_ stops one set flag from starting it twice. A flag set
     * while a clip still plays stays set, and the clip starts on a later tick.
     */
    private PlayState attackPredicate(AnimationEvent event) {
        if(this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.hercules_beetle.attack", false));
            this.f_20911_ = false;
        }

        return PlayState.CONTINUE;
    }

    /**
     * Both controllers use 0 transition ticks. "controller" handles walk and idle, and
     * "attackController" runs the attack clip separately from them.
     */
    @Override
    public void registerControllers(AnimationData animationData) {
        animationData.addAnimationController(new AnimationController(this,"controller", 0 , this::predicate));
        animationData.addAnimationController(new AnimationController(this,"attackController", 0 , this::attackPredicate));
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return ModSounds.HERCULES_BEETLE_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.HERCULES_BEETLE_DEATH.get();
    }

    // Adult beetles only target players while a baby beetle is nearby.
    class HerculesBeetleAttackPlayersGoal extends NearestAttackableTargetGoal<Player> {
        /**
         * Uses a check interval of 20 with both flags true. The null predicate leaves candidates
         * unfiltered, so the extra condition is checked in m_8036_.
         */
        public HerculesBeetleAttackPlayersGoal() {
            super(HerculesBeetleEntity.this, Player.class, 20, true, true, null);
        }

        /**
         * Checks run in this order: own m_6162_, then super's player search, then the box scan.
         * The entity query therefore runs only for qualifying beetles that already found a player.
         * The box is the bounding box grown by 8, 4 and 8. The beetle itself lies inside it but
         * never matches, because its own m_6162_ had to be false to get here.
         */
        public boolean m_8036_() {
            if (!HerculesBeetleEntity.this.m_6162_()) {
                if (super.m_8036_()) {
                    for (HerculesBeetleEntity beetle : HerculesBeetleEntity.this.f_19853_.m_45976_(HerculesBeetleEntity.class, HerculesBeetleEntity.this.m_20191_().m_82377_(8.0D, 4.0D, 8.0D))) {
                        if (beetle.m_6162_()) {
                            return true;
                        }
                    }
                }
                return false;
            } else {
                return false;
            }
        }

        /**
         * Returns half of the parent's value, e.g. 16.0 becomes 8.0.
         */
        protected double m_7623_() {
            return super.m_7623_() * 0.5D;
        }
    }

    /**
     * A plain HurtByTargetGoal bound to the outer beetle, registered at 2 in f_21346_.
     */
    class HerculesBeetleEntityHurtByTargetGoal extends HurtByTargetGoal {
        public HerculesBeetleEntityHurtByTargetGoal() {
            super(HerculesBeetleEntity.this);
        }
    }

    /**
     * All three checks must pass: the inherited m_218104_ test, m_123342_ of pos above 60 (61
     * passes, 60 fails), and the block state at pos matching Blocks.f_50034_.
     */
    public static boolean canSpawn(EntityType<HerculesBeetleEntity> entityType, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return m_218104_(entityType, level, spawnType, pos, random) &&
                pos.m_123342_() > 60 && level.m_8055_(pos).m_60713_(Blocks.f_50034_);
    }
}
