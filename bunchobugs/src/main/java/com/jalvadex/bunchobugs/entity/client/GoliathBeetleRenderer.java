/*
 * Renders goliath beetles with a GoliathBeetleModel, with f_114477_ set to 0.3 in the constructor.
 * Each render-type request passes the pose stack to m_85841_ with 1.0 on every axis before the
 * superclass chooses the type. Its texture choice repeats the model's: the grub texture when
 * m_6162_() is true, then the saddled texture when m_6254_() is true, else the plain adult
 * texture.
 */
package com.jalvadex.bunchobugs.entity.client;

import com.jalvadex.bunchobugs.entity.custom.GoliathBeetleEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class GoliathBeetleRenderer extends GeoEntityRenderer<GoliathBeetleEntity> {
    public GoliathBeetleRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new GoliathBeetleModel());
        this.f_114477_ = 0.3f;
    }

    /**
     * Kept case for case the same as GoliathBeetleModel.getTextureResource, including the order of
     * the two checks; if either copy changes alone, the renderer and the model name different
     * textures for the same entity.
     */
    @Override
    public ResourceLocation getTextureLocation(GoliathBeetleEntity instance) {
        if (instance.m_6162_()) {
            return new ResourceLocation("bunchobugs", "textures/entity/goliath_beetle/goliath_grub.png");
        }
        if (instance.m_6254_()) {
            return new ResourceLocation("bunchobugs", "textures/entity/goliath_beetle/goliath_beetle_saddled.png");
        }
        return new ResourceLocation("bunchobugs", "textures/entity/goliath_beetle/goliath_beetle.png");
    }

    @Override
    public RenderType getRenderType(GoliathBeetleEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // The stack is handed to m_85841_ on every call, before delegating, just as the other
        // renderers here do with their own values.
        stack.m_85841_(1.0F, 1.0F, 1.0F);
        return super.getRenderType(animatable, partialTicks, stack, renderTypeBuffer, vertexBuilder, packedLightIn, textureLocation);
    }
}
