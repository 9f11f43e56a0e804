/*
 * Gives the GeckoLib base fixed praying mantis geometry, texture and animation paths. Unlike the
 * beetle and ladybug models, it reads nothing from the entity, so every mantis uses the same three
 * files.
 */
package com.jalvadex.bunchobugs.entity.client;

import com.jalvadex.bunchobugs.entity.custom.PrayingMantisEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class PrayingMantisModel extends AnimatedGeoModel<PrayingMantisEntity> {
    @Override
    public ResourceLocation getModelResource(PrayingMantisEntity object) {
        return new ResourceLocation("bunchobugs", "geo/praying_mantis/praying_mantis.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(PrayingMantisEntity object) {
        // Same path as PrayingMantisRenderer.getTextureLocation; the two must keep matching.
        return new ResourceLocation("bunchobugs", "textures/entity/praying_mantis/praying_mantis.png");
    }

    @Override
    public ResourceLocation getAnimationResource(PrayingMantisEntity animatable) {
        return new ResourceLocation("bunchobugs", "animations/praying_mantis/praying_mantis.animation.json");
    }
}
