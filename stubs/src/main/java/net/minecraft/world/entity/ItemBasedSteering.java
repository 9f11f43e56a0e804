// Stand-in for Minecraft 1.19.2's ItemBasedSteering: the saddle flag and boost of a mob steered
// with an item on a stick, kept in the mob's synced data.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;

public class ItemBasedSteering {
    private static final int MIN_BOOST_TICKS = 140;
    private static final int MAX_EXTRA_BOOST_TICKS = 840;
    private final SynchedEntityData entityData;
    private final EntityDataAccessor<Integer> boostTimeAccessor;
    private final EntityDataAccessor<Boolean> hasSaddleAccessor;
    private boolean boosting;
    private int boostTime;
    private int boostTimeTotal;

    public ItemBasedSteering(SynchedEntityData entityData, EntityDataAccessor<Integer> boostTimeAccessor, EntityDataAccessor<Boolean> hasSaddleAccessor) {
        this.entityData = entityData;
        this.boostTimeAccessor = boostTimeAccessor;
        this.hasSaddleAccessor = hasSaddleAccessor;
    }

    public void m_20844_() {
        boosting = true;
        boostTime = 0;
        boostTimeTotal = entityData.m_135370_(boostTimeAccessor);
    }

    public boolean m_217032_(RandomSource random) {
        if (boosting) {
            return false;
        }
        boosting = true;
        boostTime = 0;
        boostTimeTotal = MIN_BOOST_TICKS + random.nextInt(MAX_EXTRA_BOOST_TICKS + 1);
        entityData.m_135381_(boostTimeAccessor, boostTimeTotal);
        return true;
    }

    /** One tick of steering: half again as fast while a boost runs, which ends after its length. */
    public float tickBoostFactor() {
        if (boosting && ++boostTime > boostTimeTotal) {
            boosting = false;
        }
        return boosting ? 1.5F : 1.0F;
    }

    public void m_20847_(CompoundTag tag) {
        tag.putBoolean("Saddle", m_20851_());
    }

    public void m_20852_(CompoundTag tag) {
        m_20849_(tag.getBoolean("Saddle"));
    }

    public void m_20849_(boolean saddled) {
        entityData.m_135381_(hasSaddleAccessor, saddled);
    }

    public boolean m_20851_() {
        return entityData.m_135370_(hasSaddleAccessor);
    }
}
