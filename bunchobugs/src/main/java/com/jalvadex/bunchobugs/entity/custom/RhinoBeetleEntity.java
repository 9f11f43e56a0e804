/*
 * Defines a neutral beetle mob that breeds, attacks other non-baby beetles, and turns on players
 * either through its anger state or when a baby beetle is close by. Anger is split between a
 * synced integer timer kept in f_19804_ and a plain UUID field. The timer is defined in m_8097_
 * and is read and written only through m_6784_ and m_7870_. Goals are registered in m_8099_. Two
 * GeckoLib controllers pick animations: one switches between walk and idle, and the other plays a
 * one-shot attack whenever f_20911_ is set.
 */
package com.jalvadex.bunchobugs.entity.custom;

import com.jalvadex.bunchobugs.entity.ModEntityTypes;
import com.jalvadex.bunchobugs.sound.ModSounds;

import java.util.UUID;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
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

public class RhinoBeetleEntity extends Animal implements IAnimatable, NeutralMob {

    /**
     * Holds for any living entity whose m_6162_ is false. The beetle-on-beetle target goal uses
     * it, so only such beetles are picked as targets.
     */
    public static final Predicate<LivingEntity> isNotBaby = baby -> !baby.m_6162_();

    /**
     * The inverse of isNotBaby. It is passed to the avoid goal, so the beetle keeps away from
     * beetles whose m_6162_ is true.
     */
    public static final Predicate<LivingEntity> isBaby = baby -> baby.m_6162_();

    public RhinoBeetleEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * One animation factory per entity instance, handed to GeckoLib through getFactory.
     */
    private final AnimationFactory factory = new AnimationFactory(this);

    /**
     * Synced integer behind the anger timer, created against this class. It must be defined in
     * m_8097_ before m_6784_ or m_7870_ touch it.
     */
    private static final EntityDataAccessor<Integer> DATA_REMAINING_ANGER_TIME = SynchedEntityData.m_135353_(RhinoBeetleEntity.class, EntityDataSerializers.f_135028_);
    /**
     * The range that m_6825_ samples with the entity's own random source. The bounds 20 and 39 go
     * to TimeUtil.m_145020_ as they stand.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    /**
     * Target of the persistent anger, or null when there is none. It is held only in this field,
     * not in the synced data.
     */
    @Nullable
    private UUID persistentAngerTarget;

    /**
     * Builds the attribute set from Animal's base builder, with m_22268_ pairing each of seven
     * attributes with a value. m_22265_ then produces the finished supplier.
     */
    public static AttributeSupplier setAttributes() {
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 10D)
                .m_22268_(Attributes.f_22281_, 4D)
                .m_22268_(Attributes.f_22284_, 15D)
                .m_22268_(Attributes.f_22283_, 1D)
                .m_22268_(Attributes.f_22278_, 0.2F)
                .m_22268_(Attributes.f_22282_, 0.1F)
                .m_22268_(Attributes.f_22279_, 0.2F)
                .m_22265_();
    }

    @Override
    protected void m_8099_() {
        // Melee chase at speed multiplier 1.0. The true flag keeps it pursuing a target that is
        // out of sight.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1D, true));
        // Custom player targeting that fires only for an adult near a baby beetle. It sits at the
        // same priority as the anger-filtered player goal.
        this.f_21346_.m_25352_(3, new RhinoBeetleAttackPlayersGoal());

        // Retaliates against whatever hurt the beetle, and ranks ahead of the priority-3 player
        // goals.
        this.f_21346_.m_25352_(2, new RhinoBeetleEntityHurtByTargetGoal());
        // Players qualify only if this::m_21674_ accepts them. The check runs on a random interval
        // of 10, and the true flag requires line of sight.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, this::m_21674_));

        // Breeding shares the top priority with avoiding baby beetles.
        this.f_21345_.m_25352_(1, new BreedGoal(this,  1.0D));

        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, RhinoBeetleEntity.class, true, isNotBaby));
        // Flees beetles that pass isBaby within 6.0 blocks, walking at 1.0 and sprinting at 1.2.
        this.f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, RhinoBeetleEntity.class, 6.0F, 1.0D, 1.2D, isBaby));

        this.f_21345_.m_25352_(4, new FloatGoal(this));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(8, new ResetUniversalAngerTargetGoal<>(this, true));
    }


    @Override
    public @Nullable AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob mob) {
        // Always creates a fresh rhino beetle from the registered type; the partner mob is never
        // consulted.
        return ModEntityTypes.RHINO_BEETLE.get().m_20615_(serverLevel);
    }

    @Override
    public boolean m_6898_(ItemStack pStack) {
        // Matches on item identity only, so stack count and any extra data are ignored.
        return pStack.m_41720_() == Items.f_42410_;
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    /**
     * Drives the main controller: a looping walk while moving, a looping idle otherwise. Returning
     * CONTINUE in both cases keeps the controller playing at all times.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if(event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.rhino_beetle.walk", true));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.rhino_beetle.idle", true));
        return PlayState.CONTINUE;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn)
    {
        // The damage source is ignored; every hit gives the same sound.
        return ModSounds.RHINO_BEETLE_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_()
    {
        // Returns the same registered sound as m_7975_.
        return ModSounds.RHINO_BEETLE_HURT.get();
    }

    /**
     * Plays the attack clip once each time f_20911_ is set. The clip starts only when the
     * controller has stopped, and the flag is then cleared so the next poll does not restart it.
     * Example: if the flag is set mid-attack, the controller is still playing, so the flag stays
     * set and the clip starts again right after the current one stops.
     */
    private PlayState attackPredicate(AnimationEvent event){
        if(this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)){
            // Forces a reload so that setting the same non-looping clip again takes effect instead
            // of staying finished.
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.rhino_beetle.attack", false));
            this.f_20911_ = false;
        }

        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData data) {
        // Both controllers use a transition length of 0, so changes snap at once. They run side by
        // side, so the attack clip can play while walk or idle keeps going.
        data.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
        data.addAnimationController(new AnimationController(this, "attackController", 0, this::attackPredicate));
    }

    // Adult beetles target players only while a baby beetle is nearby
    class RhinoBeetleAttackPlayersGoal extends NearestAttackableTargetGoal<Player> {
        public RhinoBeetleAttackPlayersGoal() {
            // Random interval 20, with sight and reachability both required. The null filter lets
            // any player that passes those checks qualify.
            super(RhinoBeetleEntity.this, Player.class, 20, true, true, null);
        }

        public boolean m_8036_() {
            // A beetle whose m_6162_ is true never uses this goal.
            if (RhinoBeetleEntity.this.m_6162_()) {
                return false;
            } else {
                // The parent search must find a player first. Only then is the box from m_20191_,
                // expanded through m_82377_(8, 4, 8), scanned for beetles.
                if (super.m_8036_()) {
                    for(RhinoBeetleEntity rhinoBeetle : RhinoBeetleEntity.this.f_19853_.m_45976_(RhinoBeetleEntity.class, RhinoBeetleEntity.this.m_20191_().m_82377_(8.0D, 4.0D, 8.0D))) {
                        // The scan includes this beetle itself, but it cannot match, since it
                        // already failed the m_6162_ check above. A single matching beetle is
                        // enough.
                        if (rhinoBeetle.m_6162_()) {
                            return true;
                        }
                    }
                }

                return false;
            }
        }

        /**
         * Halves whatever value the parent gives, so a parent value of 16.0 becomes 8.0.
         */
        protected double m_7623_() {
            return super.m_7623_() * 0.5D;
        }
    }

    /**
     * Only binds the goal to the enclosing beetle; the behaviour is the parent's, unchanged.
     */
    class RhinoBeetleEntityHurtByTargetGoal extends HurtByTargetGoal {
        public RhinoBeetleEntityHurtByTargetGoal() {
            super(RhinoBeetleEntity.this);
        }
    }

    /**
     * All three conditions must hold, checked left to right with short-circuiting: the Animal base
     * check, m_123342_ above 60 (61 passes, 60 fails), and the state at pos matching
     * Blocks.f_50034_.
     */
    public static boolean canSpawn(EntityType<RhinoBeetleEntity> entityType, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return Animal.m_218104_(entityType, level, spawnType, pos, random) && pos.m_123342_() > 60 && level.m_8055_(pos).m_60713_(Blocks.f_50034_);
    }

    public int m_6784_() {
        // Reads the synced anger timer, which stays 0 until m_7870_ or m_6825_ writes a value.
        return this.f_19804_.m_135370_(DATA_REMAINING_ANGER_TIME);
    }

    public void m_7870_(int angerTime) {
        this.f_19804_.m_135381_(DATA_REMAINING_ANGER_TIME, angerTime);
    }

    @Nullable
    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    public void m_6925_(@Nullable UUID target) {
        this.persistentAngerTarget = target;
    }

    public void m_6825_() {
        // Draws a new timer from PERSISTENT_ANGER_TIME and stores it through m_7870_, so the
        // synced value changes as well.
        this.m_7870_(PERSISTENT_ANGER_TIME.m_214085_(this.f_19796_));
    }

    @Override
    protected void m_8097_() {
        // The parent's data is defined first, then the anger timer starts at 0. This definition
        // must stay here, because m_6784_ and m_7870_ reach the entry through its accessor.
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_REMAINING_ANGER_TIME, 0);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        if (m_6898_(itemstack)) {
            return super.m_6071_(player, hand);
        }


        return super.m_6071_(player, hand);
    }

}
