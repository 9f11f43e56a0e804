/*
 * Defines a breedable mob, animated by GeckoLib, that implements ItemSteerable and Saddleable and
 * keeps that state in two synced values handled by an ItemBasedSteering helper. The constructor
 * builds the helper over f_19804_ and the two static accessors, m_8097_ gives those accessors
 * their defaults, and the two tag overrides pass the helper the same CompoundTag the parent uses.
 * m_6071_ either calls player.m_20329_ or defers to Animal, and m_6688_ hands control to a Player
 * only while it holds FRUIT_BLEND_ON_A_STICK. Two GeckoLib controllers run side by side: one loops
 * walk or idle, the other plays a one-shot attack clip.
 */
package com.jalvadex.bunchobugs.entity.custom;

import com.jalvadex.bunchobugs.entity.ModEntityTypes;
import com.jalvadex.bunchobugs.item.ModItems;
import com.jalvadex.bunchobugs.sound.ModSounds;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ItemBasedSteering;
import net.minecraft.world.entity.ItemSteerable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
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
import net.minecraft.world.entity.vehicle.DismountHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class GoliathBeetleEntity extends Animal implements IAnimatable, NeutralMob, ItemSteerable, Saddleable {
    /**
     * Both accessors are registered against this class and passed to the steering helper; m_8097_
     * gives them the starting values false and 0.
     */
    private static final EntityDataAccessor<Boolean> DATA_SADDLE_ID = SynchedEntityData.m_135353_(GoliathBeetleEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> DATA_BOOST_TIME = SynchedEntityData.m_135353_(GoliathBeetleEntity.class, EntityDataSerializers.f_135028_);

    private final AnimationFactory factory = new AnimationFactory(this);

    /**
     * The helper works through f_19804_ and the two accessors handed to it in the constructor.
     */
    private final ItemBasedSteering steering;

    public GoliathBeetleEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
        this.steering = new ItemBasedSteering(this.f_19804_, DATA_BOOST_TIME, DATA_SADDLE_ID);
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        // Builds a new beetle from ModEntityTypes.GOLIATH_BEETLE in the given server level; the
        // second argument is ignored.
        return ModEntityTypes.GOLIATH_BEETLE.get().m_20615_(serverLevel);
    }

    public static AttributeSupplier setAttributes(){
        // Sets seven attributes on Animal.m_21552_'s builder. The 0.2f given for f_22279_ is also
        // the value that m_6748_ scales by 0.225F.
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 35D)
                .m_22268_(Attributes.f_22281_, 4D)
                .m_22268_(Attributes.f_22284_, 20D)
                .m_22268_(Attributes.f_22283_, 1D)
                .m_22268_(Attributes.f_22278_, 0.2f)
                .m_22268_(Attributes.f_22282_, 0.1f)
                .m_22268_(Attributes.f_22279_, 0.2f).m_22265_();
    }

    protected void m_8099_() {
        // Movement goals go to f_21345_ and targeting goals to f_21346_. Two f_21346_ entries
        // share number 3 and the hurt-by goal has 2. MeleeAttackGoal's true argument keeps it
        // pursuing a target it cannot see. The plain player goal uses interval 10, requires sight
        // but not reach, and filters with m_21674_.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21346_.m_25352_(3, new GoliathBeetleAttackPlayersGoal());
        this.f_21346_.m_25352_(2, new GoliathBeetleEntityHurtByTargetGoal());
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<Player>(this, Player.class, 10, true, false, this::m_21674_));
        this.f_21345_.m_25352_(1, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(4, new FloatGoal(this));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(8, new ResetUniversalAngerTargetGoal<>(this, true));
    }

    /**
     * These five overrides meet NeutralMob with fixed results: the int getter always returns 0,
     * the UUID getter always returns null, and the two setters and the no-argument method do
     * nothing, so none of this is stored.
     */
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

    @Override
    public AnimationFactory getFactory() {
        return this.factory;
    }

    /**
     * Loops walk while moving and idle otherwise, always returning CONTINUE; this controller runs
     * alongside the attack controller rather than replacing it.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if (event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.goliath_beetle.walk", true));
            return PlayState.CONTINUE;
        } else {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.goliath_beetle.idle", true));
            return PlayState.CONTINUE;
        }
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        // This override and the next both return GOLIATH_BEETLE_HURT for every call, and this one
        // ignores the damage source.
        return ModSounds.GOLIATH_BEETLE_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.GOLIATH_BEETLE_HURT.get();
    }

    /**
     * Fires only when f_20911_ is set and the attack controller has stopped. The clip is reloaded
     * and played once, without looping, and f_20911_ is cleared so the next tick does not restart
     * it. While a clip is still running, the flag stays set and is acted on after that clip stops.
     */
    private PlayState attackPredicate(AnimationEvent event) {
        if (this.f_20911_ && event.getController().getAnimationState().equals(AnimationState.Stopped)) {
            event.getController().markNeedsReload();
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.goliath_beetle.attack", false));
            this.f_20911_ = false;
        }

        return PlayState.CONTINUE;
    }

    @Override
    public void registerControllers(AnimationData animationData) {
        // Both controllers use a 0-tick transition. The attack controller keeps returning CONTINUE
        // even when it starts nothing.
        animationData.addAnimationController(new AnimationController(this, "controller", 0, this::predicate));
        animationData.addAnimationController(new AnimationController(this, "attackController", 0, this::attackPredicate));
    }

    /**
     * Targets players only when this beetle is not m_6162_ and a beetle that is m_6162_ stands
     * nearby. It is built with interval 20, requires both sight and reach, and has no filter.
     */
    class GoliathBeetleAttackPlayersGoal extends NearestAttackableTargetGoal<Player> {
        public GoliathBeetleAttackPlayersGoal() {
            super(GoliathBeetleEntity.this, Player.class, 20, true, true, null);
        }

        public boolean m_8036_() {
            // The m_6162_ test comes first, so the parent's search and the box scan run only for
            // beetles that can pass. The loop returns at the first matching beetle.
            if (GoliathBeetleEntity.this.m_6162_()) {
                return false;
            } else if (super.m_8036_()) {
                // The box grows 8 blocks horizontally and 4 vertically on each side; it also lists
                // this beetle, which cannot match because the m_6162_ check above already excluded it.
                for(GoliathBeetleEntity goliathBeetleEntity : GoliathBeetleEntity.this.f_19853_.m_45976_(GoliathBeetleEntity.class, GoliathBeetleEntity.this.m_20191_().m_82377_(8.0D, 4.0D, 8.0D))) {
                    if (goliathBeetleEntity.m_6162_()) {
                        return true;
                    }
                }

                return false;
            } else {
                return false;
            }
        }

        protected double m_7623_() {
            // Halves whatever the parent returns; for example, 16.0 becomes 8.0.
            return super.m_7623_() * 0.5D;
        }
    }

    /**
     * A plain HurtByTargetGoal bound to the outer beetle, with no behaviour of its own.
     */
    class GoliathBeetleEntityHurtByTargetGoal extends HurtByTargetGoal {
        public GoliathBeetleEntityHurtByTargetGoal() {
            super(GoliathBeetleEntity.this);
        }
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        boolean isFood = this.m_6898_(player.m_21120_(hand));
        // The first branch needs all four conditions: m_6898_ rejects the held item, m_6254_ is
        // true, m_20160_ is false and the player is not m_36341_. Anything else falls through to
        // Animal's handling.
        if (!isFood && this.m_6254_() && !this.m_20160_() && !player.m_36341_()) {
            // Only the side where f_46443_ is false calls m_20329_, but both sides return
            // InteractionResult.m_19078_ of that same flag.
            if (!this.f_19853_.f_46443_) {
                player.m_20329_(this);
            }
            return InteractionResult.m_19078_(this.f_19853_.f_46443_);
        } else {
            InteractionResult interactionResult = super.m_6071_(player, hand);
            // When the parent's result fails m_19077_, a held Items.f_42450_ stack gets m_41647_
            // on this beetle, and any other stack returns PASS.
            if (!interactionResult.m_19077_()) {
                ItemStack itemStack = player.m_21120_(hand);
                return itemStack.m_150930_(Items.f_42450_) ? itemStack.m_41647_(player, this, hand) : InteractionResult.PASS;
            } else {
                return interactionResult;
            }
        }
    }

    public boolean m_6741_() {
        // True only when m_6084_ holds and m_6162_ does not.
        return this.m_6084_() && !this.m_6162_();
    }

    protected void m_5907_() {
        super.m_5907_();
        // After the parent's work, adds one Items.f_42450_ through m_19998_, but only while
        // m_6254_ is true.
        if (this.m_6254_()) {
            this.m_19998_(Items.f_42450_);
        }

    }

    public boolean m_6254_() {
        return this.steering.m_20851_();
    }

    public void m_5853_(@Nullable SoundSource soundSource) {
        // Updates the helper with true in every case. The sound, with arguments 0.5F and 1.0F,
        // plays only when a source is given, so a null source changes state silently.
        this.steering.m_20849_(true);
        if (soundSource != null) {
            this.f_19853_.m_6269_(null, this, SoundEvents.f_12236_, soundSource, 0.5F, 1.0F);
        }

    }

    public Vec3 m_7688_(LivingEntity livingEntity) {
        // A facing on the Y axis goes straight to the parent. Otherwise the poses from m_7431_
        // form the outer loop and the offsets from DismountHelper.m_38467_ the inner one, so every
        // offset is tried for the first pose before the next pose. The first spot that m_38439_
        // and m_38456_ both accept wins, and the passenger is switched to that pose.
        Direction direction = this.m_6374_();
        if (direction.m_122434_() == Direction.Axis.Y) {
            return super.m_7688_(livingEntity);
        } else {
            int[][] offsets = DismountHelper.m_38467_(direction);
            BlockPos beetlePos = this.m_20183_();
            BlockPos.MutableBlockPos dismountPos = new BlockPos.MutableBlockPos();

            for(Pose pose : livingEntity.m_7431_()) {
                AABB aabb = livingEntity.m_21270_(pose);

                for(int[] offset : offsets) {
                    // Only x and z shift while y stays the beetle's; for example, a beetle at (10,
                    // 64, -3) with offset {1, -1} tests (11, 64, -4). The same mutable position is
                    // overwritten for each candidate, and the Vec3 is built from it before the
                    // method returns.
                    dismountPos.m_122178_(beetlePos.m_123341_() + offset[0], beetlePos.m_123342_(), beetlePos.m_123343_() + offset[1]);
                    double floorHeight = this.f_19853_.m_45573_(dismountPos);
                    if (DismountHelper.m_38439_(floorHeight)) {
                        Vec3 vec3 = Vec3.m_82514_(dismountPos, floorHeight);
                        if (DismountHelper.m_38456_(this.f_19853_, livingEntity, aabb.m_82383_(vec3))) {
                            livingEntity.m_20124_(pose);
                            return vec3;
                        }
                    }
                }
            }

            // Reached only when no pose and offset pair fits.
            return super.m_7688_(livingEntity);
        }
    }

    public void m_7023_(Vec3 vec3) {
        // Passes this beetle and its steering helper, with the movement input, to ItemSteerable's
        // m_20854_.
        m_20854_(this, this.steering, vec3);
    }

    public float m_6748_() {
        // Scales f_22279_ by 0.225F; with the 0.2 from setAttributes left unchanged, 0.2 × 0.225
        // gives 0.045.
        return (float) this.m_21133_(Attributes.f_22279_) * 0.225F;
    }

    public void m_7760_(Vec3 vec3) {
        // Calls the parent m_7023_ directly, not the override above.
        super.m_7023_(vec3);
    }

    public boolean m_6746_() {
        // The helper decides using this entity's own random source from m_217043_.
        return this.steering.m_217032_(this.m_217043_());
    }

    @Nullable
    public Entity m_6688_() {
        // Returns m_146895_'s entity only if canBeControlledBy accepts it; either no entity or a
        // refused one gives null.
        Entity entity = this.m_146895_();
        return entity != null && this.canBeControlledBy(entity) ? entity : null;
    }

    private boolean canBeControlledBy(Entity entity) {
        // Requires m_6254_ and a Player holding FRUIT_BLEND_ON_A_STICK in either of the two slots
        // checked; any other entity type is refused.
        if (this.m_6254_() && entity instanceof Player player) {
            return player.m_21205_().m_150930_(ModItems.FRUIT_BLEND_ON_A_STICK.get()) || player.m_21206_().m_150930_(ModItems.FRUIT_BLEND_ON_A_STICK.get());
        } else {
            return false;
        }
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> entityDataAccessor) {
        // Only a DATA_BOOST_TIME change on the side where f_46443_ is true reaches
        // steering.m_20844_. Every change, this one included, still goes to the parent afterwards.
        if (DATA_BOOST_TIME.equals(entityDataAccessor) && this.f_19853_.f_46443_) {
            this.steering.m_20844_();
        }

        super.m_7350_(entityDataAccessor);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // These starting values for the two accessors the helper uses are added after the parent's
        // own definitions.
        this.f_19804_.m_135372_(DATA_SADDLE_ID, false);
        this.f_19804_.m_135372_(DATA_BOOST_TIME, 0);
    }

    @Override
    public void m_7380_(CompoundTag compoundTag) {
        super.m_7380_(compoundTag);
        // This override and the next let the parent handle the tag first, then pass that same tag
        // to the helper, so the helper's values travel with the parent's.
        this.steering.m_20847_(compoundTag);
    }

    @Override
    public void m_7378_(CompoundTag compoundTag) {
        super.m_7378_(compoundTag);
        this.steering.m_20852_(compoundTag);
    }

    public static boolean canSpawn(EntityType<GoliathBeetleEntity> entityType, LevelAccessor level, MobSpawnType mobSpawnType, BlockPos blockPos, RandomSource random){
        // Uses the same three short-circuited tests as AphidEntity.canSpawn: Animal's rule,
        // m_123342_ above 60, and the block at blockPos matching Blocks.f_50034_.
        return Animal.m_218104_(entityType, level, mobSpawnType, blockPos, random) && blockPos.m_123342_() > 60 && level.m_8055_(blockPos).m_60713_(Blocks.f_50034_);
    }

}
