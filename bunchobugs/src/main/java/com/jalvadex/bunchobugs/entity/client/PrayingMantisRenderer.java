/*
 * Renders praying mantises with a PrayingMantisModel. The constructor sets f_114477_ to 0.3, and
 * getTextureLocation returns a fixed texture that ignores the entity.
 */
package com.jalvadex.bunchobugs.entity.client;

import com.jalvadex.bunchobugs.entity.custom.PrayingMantisEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class PrayingMantisRenderer extends GeoEntityRenderer<PrayingMantisEntity> {
    public PrayingMantisRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new PrayingMantisModel());
        this.f_114477_ = 0.3f;
    }

    @Override
    public ResourceLocation getTextureLocation(PrayingMantisEntity instance) {
        return new ResourceLocation("bunchobugs", "textures/entity/praying_mantis/praying_mantis.png");
    }

    @Override
    public RenderType getRenderType(PrayingMantisEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // 0.6 on each axis is the smallest value passed to m_85841_ among the renderers shown
        // (aphid and ladybug 1.2, goliath and Hercules 1.0, rhino 0.9). The stack is changed
        // before delegating, so this runs on every render-type request.
        stack.m_85841_(0.6F, 0.6F, 0.6F);
        return super.getRenderType(animatable, partialTicks, stack, renderTypeBuffer, vertexBuilder, packedLightIn, textureLocation);
    }
}
