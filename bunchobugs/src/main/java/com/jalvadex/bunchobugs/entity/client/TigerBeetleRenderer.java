/*
 * Draws the tiger beetle through GeckoLib. The base GeoEntityRenderer poses the TigerBeetleModel
 * built here and skins it with the single texture that getTextureLocation returns.
 */
package com.jalvadex.bunchobugs.entity.client;

import com.jalvadex.bunchobugs.entity.custom.TigerBeetleEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class TigerBeetleRenderer extends GeoEntityRenderer<TigerBeetleEntity> {
    public TigerBeetleRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new TigerBeetleModel());
        // Sets the inherited field f_114477_ to 0.3, the same field WeevilRenderer sets to 0.2.
        this.f_114477_ = 0.3f;
    }

    @Override
    public ResourceLocation getTextureLocation(TigerBeetleEntity instance) {
        // Each call builds a new ResourceLocation, but every beetle gets the same path under the
        // bunchobugs namespace.
        return new ResourceLocation("bunchobugs", "textures/entity/tiger_beetle/tiger_beetle.png");
    }
}
