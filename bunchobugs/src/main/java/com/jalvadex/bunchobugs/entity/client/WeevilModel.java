/*
 * Gives GeckoLib fixed weevil geometry, texture and animation paths under the "bunchobugs"
 * namespace. No entity state is read, so each call returns an equal location and every weevil uses
 * the same three files.
 */
package com.jalvadex.bunchobugs.entity.client;

import com.jalvadex.bunchobugs.entity.custom.WeevilEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class WeevilModel extends AnimatedGeoModel<WeevilEntity> {
    @Override
    public ResourceLocation getModelResource(WeevilEntity object) {
        return new ResourceLocation("bunchobugs", "geo/weevil/weevil.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(WeevilEntity object) {
        return new ResourceLocation("bunchobugs", "textures/entity/weevil/weevil.png");
    }

    @Override
    public ResourceLocation getAnimationResource(WeevilEntity animatable) {
        return new ResourceLocation("bunchobugs", "animations/weevil/weevil.animation.json");
    }
}
