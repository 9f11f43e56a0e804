/*
 * Builds two FoodProperties sets, raw and cooked weevil meat, once at class load as shared
 * constants.
 */
package com.jalvadex.bunchobugs.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

public class ModFoodItems {

    public static final FoodProperties WEEVIL_MEAT = new FoodProperties.Builder().m_38760_(3).m_38758_(0.2f)
            .m_38762_(new MobEffectInstance(MobEffects.f_19604_, 200, 0), 0.8f).m_38757_().m_38767_();

    public static final FoodProperties COOKED_WEEVIL_MEAT = new FoodProperties.Builder().m_38760_(8).m_38758_(0.8f)
            .m_38757_().m_38767_();
}
