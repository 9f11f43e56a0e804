// Stand-in for Minecraft 1.19.2's Player: a living entity that holds items and may sneak.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Needs only a level, unlike the game's Player, which also takes a position and profile.
 */
public class Player extends LivingEntity {
    private boolean secondaryUseActive;

    public Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D);
    }

    public boolean m_36341_() {
        return secondaryUseActive;
    }

    public void setShiftKeyDown(boolean sneaking) {
        this.secondaryUseActive = sneaking;
    }
}
