/*
 * Chooses the Hercules beetle's assets with one test on the entity. When m_6162_() is true, all
 * three getters return the beetle_grub files from the rhino_beetle folders; otherwise they return
 * the hercules_beetle files.
 */
package com.jalvadex.bunchobugs.entity.client;

import com.jalvadex.bunchobugs.entity.custom.HerculesBeetleEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class HerculesBeetleModel extends AnimatedGeoModel<HerculesBeetleEntity> {
    @Override
    public ResourceLocation getModelResource(HerculesBeetleEntity object) {
        if (object.m_6162_()) {
            // These grub geometry, texture and animation paths are the same ones RhinoBeetleModel
            // returns, so editing or renaming those files changes the grubs of both beetles at
            // once.
            return new ResourceLocation("bunchobugs", "geo/rhino_beetle/beetle_grub.geo.json");
        }
        return new ResourceLocation("bunchobugs", "geo/hercules_beetle/hercules_beetle.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(HerculesBeetleEntity object) {
        if (object.m_6162_()) {
            return new ResourceLocation("bunchobugs", "textures/entity/rhino_beetle/beetle_grub.png");
        }
        return new ResourceLocation("bunchobugs", "textures/entity/hercules_beetle/hercules_beetle.png");
    }

    @Override
    public ResourceLocation getAnimationResource(HerculesBeetleEntity animatable) {
        if (animatable.m_6162_()) {
            return new ResourceLocation("bunchobugs", "animations/rhino_beetle/beetle_grub.animation.json");
        }
        return new ResourceLocation("bunchobugs", "animations/hercules_beetle/hercules_beetle.animation.json");
    }
}
