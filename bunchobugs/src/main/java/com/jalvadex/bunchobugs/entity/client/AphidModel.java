/*
 * Supplies the aphid's geometry, texture and animation files to the GeckoLib model base, always
 * under the "bunchobugs" namespace and without reading any state from the entity, so every aphid
 * uses the same three files.
 */
package com.jalvadex.bunchobugs.entity.client;

import com.jalvadex.bunchobugs.entity.custom.AphidEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class AphidModel extends AnimatedGeoModel<AphidEntity> {
    @Override
    public ResourceLocation getModelResource(AphidEntity object) {
        return new ResourceLocation("bunchobugs", "geo/aphid/aphid.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(AphidEntity object) {
        // This texture path matches the one AphidRenderer.getTextureLocation returns, so changing
        // the file name means changing both methods.
        return new ResourceLocation("bunchobugs", "textures/entity/aphid/aphid.png");
    }

    @Override
    public ResourceLocation getAnimationResource(AphidEntity animatable) {
        return new ResourceLocation("bunchobugs", "animations/aphid/aphid.animation.json");
    }
}
