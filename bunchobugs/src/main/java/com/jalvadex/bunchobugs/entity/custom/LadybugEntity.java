/*
 * Defines a ladybug animal that, when spawned, gets a random LadybugVariant whose id is kept in a
 * synched int entry. Saving writes that entry under the "Variant" tag key, and loading reads it
 * back, so the variant survives reloads. Its goals make it target AphidEntity, avoid players and
 * PrayingMantisEntity, panic, breed, wander, and strike back through HurtByTargetGoal. A single
 * GeckoLib controller switches between walk and idle loops.
 */
package com.jalvadex.bunchobugs.entity.custom;

import com.jalvadex.bunchobugs.entity.ModEntityTypes;
import com.jalvadex.bunchobugs.entity.variant.LadybugVariant;
import com.jalvadex.bunchobugs.sound.ModSounds;

import net.minecraft.Util;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

public class LadybugEntity extends Animal implements IAnimatable {
    /**
     * Each ladybug owns its own factory, which getFactory returns.
     */
    private final AnimationFactory factory = new AnimationFactory(this);
    /**
     * Synched int entry tied to LadybugEntity. getTypeVariant reads it, and both setVariant and
     * m_7378_ write it.
     */
    private static final EntityDataAccessor<Integer> DATA_ID_TYPE_VARIANT =
            SynchedEntityData.m_135353_(LadybugEntity.class, EntityDataSerializers.f_135028_);

    public LadybugEntity(EntityType<? extends Animal> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Sets five attribute values on top of Animal.m_21552_(), and m_22265_ builds the supplier.
     */
    public static AttributeSupplier setAttributes() {
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 10)
                .m_22268_(Attributes.f_22281_, 6)
                .m_22268_(Attributes.f_22284_, 4)
                .m_22268_(Attributes.f_22283_,2.0D)
                .m_22268_(Attributes.f_22279_, 0.24f).m_22265_();
    }

    /**
     * The aphid goal and HurtByTargetGoal (with m_26044_ applied) go into f_21346_, and the rest
     * into f_21345_. Both AvoidEntityGoal entries keep away within 6 blocks, at speeds 1.0 and
     * 1.2.
     */
    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0F, true));
        // No filter predicate is given, so any AphidEntity can be chosen.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, AphidEntity.class, true));
        this.f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, Player.class, 6.0F, 1.0D, 1.2D));
        this.f_21345_.m_25352_(1, new AvoidEntityGoal<>(this, PrayingMantisEntity.class, 6.0F, 1.0D, 1.2D));
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new PanicGoal(this, 1.25D));
        this.f_21345_.m_25352_(2, new BreedGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(6, (new HurtByTargetGoal(this)).m_26044_());
    }

    /**
     * Creates a new ladybug from the registered type. The partner is not read, so the variant is
     * set only later by m_6518_ or loading.
     */
    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel serverLevel, AgeableMob ageableMob) {
        return ModEntityTypes.LADYBUG.get().m_20615_(serverLevel);
    }

    /**
     * Returns true only when the stack's m_41720_ is Items.f_41865_.
     */
    @Override
    public boolean m_6898_(ItemStack pStack) {
        return pStack.m_41720_() == Items.f_41865_;
    }


    /**
     * Loops walk while moving and idle otherwise, always returning CONTINUE.
     */
    private <E extends IAnimatable> PlayState predicate(AnimationEvent<E> event) {
        if(event.isMoving()) {
            event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ladybug.walk", true));
            return PlayState.CONTINUE;
        }

        event.getController().setAnimation(new AnimationBuilder().addAnimation("animation.ladybug.idle", true));
        return PlayState.CONTINUE;
    }

    /**
     * Registers one controller only, so no attack clip is ever chosen for this entity.
     */
    @Override
    public void registerControllers(AnimationData animationData) {
        animationData.addAnimationController(new AnimationController(this,"controller", 0 , this::predicate));
    }

    @Override
    public AnimationFactory getFactory() {
        return factory;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return ModSounds.LADYBUG_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.LADYBUG_HURT.get();
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);

        if(this.m_6898_(itemstack)) {
            return super.m_6071_(player, hand);
        }

        return super.m_6071_(player, hand);
    }
    /**
     * Needs the inherited m_218104_ test, m_123342_ of pos above 60, and the block state at pos
     * matching Blocks.f_50034_. All three must hold.
     */
    public static boolean canSpawn(EntityType<LadybugEntity> entityType, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return m_218104_(entityType, level, spawnType, pos, random) &&
                pos.m_123342_() > 60 && level.m_8055_(pos).m_60713_(Blocks.f_50034_);
    }


    /**
     * Reads the int under "Variant", the same key m_7380_ writes, straight into the synched entry.
     * It is not masked here; getVariant masks it on read.
     */
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, tag.m_128451_("Variant"));
    }

    /**
     * Saves the raw stored int, so m_7378_ restores exactly what was synched.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("Variant", this.getTypeVariant());
    }


    /**
     * Once super has set up its own entries, the variant entry gets the starting value 0. This
     * gives later reads and writes an existing entry to work on.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_ID_TYPE_VARIANT, 0);
    }

    /**
     * Passes every LadybugVariant value and this.f_19796_ to Util.m_214670_, stores the result,
     * and only then calls super. Super's result is returned unchanged.
     */
    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData, @Nullable CompoundTag dataTag) {
        LadybugVariant variant = Util.m_214670_(LadybugVariant.values(), this.f_19796_);
        this.setVariant(variant);
        return super.m_6518_(level, difficulty, spawnType, spawnGroupData, dataTag);
    }
    /**
     * Keeps only the low 8 bits of the stored int before calling LadybugVariant.byId, e.g. 3 stays
     * 3 and 259 becomes 3.
     */
    public LadybugVariant getVariant() {
        return LadybugVariant.byId(this.getTypeVariant() & 255);
    }
    private int getTypeVariant() {
        return this.f_19804_.m_135370_(DATA_ID_TYPE_VARIANT);
    }

    /**
     * Stores the id masked to 0–255, so an id of 256 would be stored as 0.
     */
    private void setVariant(LadybugVariant variant) {
        this.f_19804_.m_135381_(DATA_ID_TYPE_VARIANT, variant.getId() & 255);
    }
}
