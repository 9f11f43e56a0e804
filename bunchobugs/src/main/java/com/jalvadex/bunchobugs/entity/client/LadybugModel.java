/*
 * Selects ladybug assets. When m_6162_() is true, the larvae geometry, texture and animation are
 * used. Otherwise the adult geometry and animation are used, and the adult texture is looked up by
 * the entity's variant in LadybugRenderer's map, so the model and the renderer share one variant
 * table.
 */
package com.jalvadex.bunchobugs.entity.client;

import com.jalvadex.bunchobugs.entity.custom.LadybugEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class LadybugModel extends AnimatedGeoModel<LadybugEntity> {
    @Override
    public ResourceLocation getModelResource(LadybugEntity object) {
        if (object.m_6162_())
            return new ResourceLocation("bunchobugs", "geo/ladybug/ladybug_larvae.geo.json");

        return new ResourceLocation("bunchobugs", "geo/ladybug/ladybug.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(LadybugEntity object) {
        if (object.m_6162_())
            return new ResourceLocation("bunchobugs", "textures/entity/ladybug/ladybug_larvae.png");

        // The adult texture comes only from LOCATION_BY_VARIANT, which holds entries for DEFAULT
        // and BLACK; for instance, a BLACK adult resolves to ladybug_black.png.
        return LadybugRenderer.LOCATION_BY_VARIANT.get(object.getVariant());
    }

    @Override
    public ResourceLocation getAnimationResource(LadybugEntity animatable) {
        if (animatable.m_6162_())
            return new ResourceLocation("bunchobugs", "animations/ladybug/ladybug_larvae.animation.json");

        return new ResourceLocation("bunchobugs", "animations/ladybug/ladybug.animation.json");
    }
}
