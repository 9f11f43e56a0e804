/*
 * Draws the weevil through GeckoLib. GeoEntityRenderer poses the WeevilModel built here and
 * applies the one fixed texture that getTextureLocation returns for any weevil.
 */
package com.jalvadex.bunchobugs.entity.client;

import com.jalvadex.bunchobugs.entity.custom.WeevilEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class WeevilRenderer extends GeoEntityRenderer<WeevilEntity> {
    public WeevilRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new WeevilModel());
        // Sets inherited f_114477_ to 0.2, against 0.3 for the tiger beetle.
        this.f_114477_ = 0.2f;
    }

    @Override
    public ResourceLocation getTextureLocation(WeevilEntity instance) {
        // The path is the same for every instance, and the argument is ignored.
        return new ResourceLocation("bunchobugs", "textures/entity/weevil/weevil.png");
    }
}
