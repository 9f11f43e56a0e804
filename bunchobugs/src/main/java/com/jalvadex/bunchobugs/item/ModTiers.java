/*
 * One tool tier repaired with the rhino beetle horn; the supplier defers the item lookup until an
 * ingredient is requested.
 */
package com.jalvadex.bunchobugs.item;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.ForgeTier;

public class ModTiers {

    public static final ForgeTier RHINO_BEETLE = new ForgeTier(2, 200, 0.0F, 1.0F, 22,
            BlockTags.f_144285_, () -> Ingredient.m_43929_(ModItems.RHINO_BEETLE_HORN.get()));
}
