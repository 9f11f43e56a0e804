package com.jalvadex.bunchobugs.item.custom;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

/**
 * A sword-like polearm; its damage and repair material come from the tier.
 */
public class BeetleHalberd extends SwordItem {
    public BeetleHalberd(Tier tier, int attackDamageModifier, float attackSpeedModifier, Properties properties) {
        super(tier, attackDamageModifier, attackSpeedModifier, properties);
    }
}
