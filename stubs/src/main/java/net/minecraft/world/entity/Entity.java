// Stand-in for Minecraft 1.19.2's Entity: position, box, motion, synced data, riding and saves.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private final int id = ENTITY_COUNTER.incrementAndGet();
    private final UUID uuid = UUID.randomUUID();
    public Level f_19853_;
    public float f_19789_;
    protected final RandomSource f_19796_ = RandomSource.create();
    protected final SynchedEntityData f_19804_;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private AABB bb;
    private float yRot;
    private Pose pose = Pose.STANDING;
    private final List<Entity> passengers = new ArrayList<>();
    @Nullable
    private Entity vehicle;
    private boolean removed;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.f_19804_ = new SynchedEntityData(this);
        setPos(0, 0, 0);
        this.m_8097_();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    public CompoundTag saveWithoutId(CompoundTag tag) {
        // Writes only the subclass's extra data; the game first also saves position, motion,
        // rotation, UUID and more.
        m_7380_(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        m_7378_(tag);
    }

    public void m_7350_(EntityDataAccessor<?> key) {
    }

    public EntityType<?> getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public UUID getUUID() {
        return uuid;
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
        double half = type.getWidth() / 2.0D;
        bb = new AABB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
    }

    public Vec3 position() {
        return position;
    }

    public BlockPos m_20183_() {
        return BlockPos.containing(position.f_82479_, position.f_82480_, position.f_82481_);
    }

    public AABB m_20191_() {
        return bb;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20334_(double x, double y, double z) {
        deltaMovement = new Vec3(x, y, z);
    }

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public Direction m_6374_() {
        return Direction.fromYRot(yRot);
    }

    public Pose getPose() {
        return pose;
    }

    public void m_20124_(Pose pose) {
        this.pose = pose;
    }

    public boolean m_6084_() {
        return !removed;
    }

    public void discard() {
        removed = true;
        f_19853_.removeEntity(this);
    }

    @Nullable
    public ItemEntity m_19998_(ItemLike item) {
        // This spawns even on a client level or with an empty stack, where the game returns null,
        // and it sets no pickup delay.
        ItemEntity drop = new ItemEntity(f_19853_, position, new ItemStack(item));
        f_19853_.m_7967_(drop);
        return drop;
    }

    public boolean m_20329_(Entity vehicle) {
        // Refuses while already riding, where the game first leaves the old vehicle; the game also
        // refuses riding loops and vehicles that reject the passenger.
        if (this.vehicle != null || vehicle == this) {
            return false;
        }
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    /** Leaves the vehicle; a living rider is put at the vehicle's dismount spot. */
    public void m_8127_() {
        if (vehicle != null) {
            Entity old = vehicle;
            vehicle = null;
            old.passengers.remove(this);
            if (this instanceof LivingEntity rider) {
                Vec3 spot = old.m_7688_(rider);
                setPos(spot.f_82479_, spot.f_82480_, spot.f_82481_);
            }
        }
    }

    @Nullable
    public Entity getVehicle() {
        return vehicle;
    }

    public boolean m_20160_() {
        return !passengers.isEmpty();
    }

    @Nullable
    public Entity m_146895_() {
        return passengers.isEmpty() ? null : passengers.get(0);
    }

    @Nullable
    public Entity m_6688_() {
        return null;
    }

    /** On top of this entity, at its centre. */
    public Vec3 m_7688_(LivingEntity passenger) {
        return new Vec3(position.f_82479_, bb.maxY, position.f_82481_);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + type + " #" + id + " at " + position + "]";
    }
}
