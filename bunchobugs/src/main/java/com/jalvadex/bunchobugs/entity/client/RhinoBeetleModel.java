/*
 * Selects rhino beetle assets with one test. When m_6162_() is true, the beetle_grub geometry,
 * texture and animation are returned; otherwise the rhino_beetle files are returned, all from the
 * rhino_beetle folders.
 */
package com.jalvadex.bunchobugs.entity.client;

import com.jalvadex.bunchobugs.entity.custom.RhinoBeetleEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class RhinoBeetleModel extends AnimatedGeoModel<RhinoBeetleEntity> {
    @Override
    public ResourceLocation getModelResource(RhinoBeetleEntity object) {
        if (object.m_6162_()) {
            // HerculesBeetleModel also returns these grub paths, so the two beetles share one grub
            // model, texture and animation. Renaming them means updating both models and both
            // renderers.
            return new ResourceLocation("bunchobugs", "geo/rhino_beetle/beetle_grub.geo.json");
        }
        return new ResourceLocation("bunchobugs", "geo/rhino_beetle/rhino_beetle.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(RhinoBeetleEntity object) {
        if (object.m_6162_()) {
            return new ResourceLocation("bunchobugs", "textures/entity/rhino_beetle/beetle_grub.png");
        }
        return new ResourceLocation("bunchobugs", "textures/entity/rhino_beetle/rhino_beetle.png");
    }

    @Override
    public ResourceLocation getAnimationResource(RhinoBeetleEntity animatable) {
        if (animatable.m_6162_()) {
            return new ResourceLocation("bunchobugs", "animations/rhino_beetle/beetle_grub.animation.json");
        }
        return new ResourceLocation("bunchobugs", "animations/rhino_beetle/rhino_beetle.animation.json");
    }
}
