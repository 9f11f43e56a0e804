/*
 * Renders Hercules beetles with a HerculesBeetleModel, with f_114477_ set to 0.3 in the
 * constructor. Each time a render type is requested, m_85841_ is applied to the pose stack with
 * 1.0 on each axis, and then the superclass picks the type.
 */
package com.jalvadex.bunchobugs.entity.client;

import com.jalvadex.bunchobugs.entity.custom.HerculesBeetleEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class HerculesBeetleRenderer extends GeoEntityRenderer<HerculesBeetleEntity> {
    public HerculesBeetleRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new HerculesBeetleModel());
        this.f_114477_ = 0.3f;
    }

    @Override
    public ResourceLocation getTextureLocation(HerculesBeetleEntity instance) {
        if (instance.m_6162_()) {
            return new ResourceLocation("bunchobugs", "textures/entity/rhino_beetle/beetle_grub.png");
        }
        return new ResourceLocation("bunchobugs", "textures/entity/hercules_beetle/hercules_beetle.png");
    }

    @Override
    public RenderType getRenderType(HerculesBeetleEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // The stack is changed as a side effect before delegating, so this call repeats on every
        // render-type request.
        stack.m_85841_(1.0F, 1.0F, 1.0F);
        return super.getRenderType(animatable, partialTicks, stack, renderTypeBuffer, vertexBuilder, packedLightIn, textureLocation);
    }
}
