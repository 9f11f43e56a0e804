/*
 * Picks the goliath beetle's assets from two checks on the entity. When m_6162_() is true, the
 * grub geometry, texture and animation are returned; otherwise the adult set is returned. Only the
 * texture also switches on m_6254_(). The three getters test m_6162_() the same way, so the
 * geometry and animation loaded together always belong to the same body.
 */
package com.jalvadex.bunchobugs.entity.client;

import com.jalvadex.bunchobugs.entity.custom.GoliathBeetleEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class GoliathBeetleModel extends AnimatedGeoModel<GoliathBeetleEntity> {
    @Override
    public ResourceLocation getModelResource(GoliathBeetleEntity object) {
        if (object.m_6162_()) {
            return new ResourceLocation("bunchobugs", "geo/goliath_beetle/goliath_grub.geo.json");
        }
        return new ResourceLocation("bunchobugs", "geo/goliath_beetle/goliath_beetle.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(GoliathBeetleEntity object) {
        // m_6162_() is tested before m_6254_(), so an entity for which both are true still gets
        // the grub texture. For example, both true gives goliath_grub.png, only m_6254_() true
        // gives goliath_beetle_saddled.png, and neither gives goliath_beetle.png.
        if (object.m_6162_()) {
            return new ResourceLocation("bunchobugs", "textures/entity/goliath_beetle/goliath_grub.png");
        }
        if (object.m_6254_()) {
            return new ResourceLocation("bunchobugs", "textures/entity/goliath_beetle/goliath_beetle_saddled.png");
        }
        return new ResourceLocation("bunchobugs", "textures/entity/goliath_beetle/goliath_beetle.png");
    }

    @Override
    public ResourceLocation getAnimationResource(GoliathBeetleEntity animatable) {
        if (animatable.m_6162_()) {
            return new ResourceLocation("bunchobugs", "animations/goliath_beetle/goliath_grub.animation.json");
        }
        return new ResourceLocation("bunchobugs", "animations/goliath_beetle/goliath_beetle.animation.json");
    }
}
