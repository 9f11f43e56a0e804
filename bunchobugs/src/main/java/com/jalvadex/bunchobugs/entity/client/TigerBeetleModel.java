/*
 * Returns fixed tiger beetle geometry, texture and animation paths in the "bunchobugs" namespace.
 * Unlike the other beetle models here, it has no m_6162_() branch, so every tiger beetle uses one
 * set of files.
 */
package com.jalvadex.bunchobugs.entity.client;

import com.jalvadex.bunchobugs.entity.custom.TigerBeetleEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class TigerBeetleModel extends AnimatedGeoModel<TigerBeetleEntity> {
    @Override
    public ResourceLocation getModelResource(TigerBeetleEntity object) {
        return new ResourceLocation("bunchobugs", "geo/tiger_beetle/tiger_beetle.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(TigerBeetleEntity object) {
        return new ResourceLocation("bunchobugs", "textures/entity/tiger_beetle/tiger_beetle.png");
    }

    @Override
    public ResourceLocation getAnimationResource(TigerBeetleEntity animatable) {
        return new ResourceLocation("bunchobugs", "animations/tiger_beetle/tiger_beetle.animation.json");
    }
}
