// Stand-in for Minecraft 1.19.2's LivingEntity: attributes from the default table, health, hurt
// and death sounds, hands, and plain movement.
package net.minecraft.world.entity;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    public boolean f_20911_;
    private final AttributeSupplier attributes;
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private float health;
    private float speed;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type);
        this.health = getMaxHealth();
        this.speed = (float) m_21133_(Attributes.f_22279_);
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.f_22276_).add(Attributes.f_22278_)
                .add(Attributes.f_22279_).add(Attributes.f_22284_);
    }

    @Override
    protected void m_8097_() {
    }

    /**
     * This method and the next read and write nothing, so health and attributes are not kept
     * across a save, unlike the game.
     */
    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    public double m_21133_(Attribute attribute) {
        return attributes.getValue(attribute);
    }

    public float getMaxHealth() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public float getHealth() {
        return health;
    }

    public boolean m_6162_() {
        return false;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0.0F;
    }

    /** Lowers health and plays the hurt sound; at no health the entity dies instead. */
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_()) {
            return false;
        }
        // No armour, invulnerability ticks or client-side refusal here; the full amount comes off
        // at once.
        health = Math.max(0.0F, health - amount);
        if (health > 0.0F) {
            playSound(m_7975_(source));
        } else {
            playSound(m_5592_());
            m_5907_();
            // Removed at once, where the game keeps a dead entity in its death animation for about
            // twenty ticks first.
            discard();
        }
        return true;
    }

    private void playSound(@Nullable SoundEvent sound) {
        if (sound != null) {
            f_19853_.m_6269_(null, this, sound, SoundSource.NEUTRAL, 1.0F, 1.0F);
        }
    }

    @Nullable
    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    @Nullable
    protected SoundEvent m_5592_() {
        return null;
    }

    protected void m_5907_() {
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return hands[hand.ordinal()];
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands[hand.ordinal()] = stack;
    }

    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    public ItemStack m_21206_() {
        return m_21120_(InteractionHand.OFF_HAND);
    }

    public void swing(InteractionHand hand) {
        f_20911_ = true;
    }

    public RandomSource m_217043_() {
        return f_19796_;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /** One step of the input (x sideways, z forward, turned by the yaw) at this entity's speed. */
    public void m_7023_(Vec3 input) {
        double sin = Math.sin(Math.toRadians(getYRot()));
        double cos = Math.cos(Math.toRadians(getYRot()));
        double dx = (input.f_82479_ * cos - input.f_82481_ * sin) * speed;
        double dz = (input.f_82481_ * cos + input.f_82479_ * sin) * speed;
        m_20334_(dx, m_20184_().f_82480_, dz);
        Vec3 at = position();
        // Moves straight to the new spot with no gravity, friction or block collision, all of
        // which the game applies.
        setPos(at.f_82479_ + dx, at.f_82480_, at.f_82481_ + dz);
    }

    public ImmutableList<Pose> m_7431_() {
        return ImmutableList.of(Pose.STANDING);
    }

    public AABB m_21270_(Pose pose) {
        double half = getType().getWidth() / 2.0D;
        return new AABB(-half, 0.0D, -half, half, getType().getHeight(), half);
    }
}
