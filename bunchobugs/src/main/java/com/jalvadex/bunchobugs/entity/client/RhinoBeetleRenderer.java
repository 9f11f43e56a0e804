/*
 * Renders rhino beetles with a RhinoBeetleModel, with f_114477_ set to 0.3 in the constructor.
 * Each render-type request applies m_85841_ to the pose stack with 0.9 on every axis before the
 * superclass chooses the type.
 */
package com.jalvadex.bunchobugs.entity.client;

import com.jalvadex.bunchobugs.entity.custom.RhinoBeetleEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class RhinoBeetleRenderer extends GeoEntityRenderer<RhinoBeetleEntity> {
    public RhinoBeetleRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new RhinoBeetleModel());
        this.f_114477_ = 0.3f;
    }

    @Override
    public ResourceLocation getTextureLocation(RhinoBeetleEntity instance) {
        if (instance.m_6162_()) {
            return new ResourceLocation("bunchobugs", "textures/entity/rhino_beetle/beetle_grub.png");
        }
        return new ResourceLocation("bunchobugs", "textures/entity/rhino_beetle/rhino_beetle.png");
    }

    @Override
    public RenderType getRenderType(RhinoBeetleEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // The passed-in stack is changed on every call before delegating, not once when the
        // renderer is built.
        stack.m_85841_(0.9F, 0.9F, 0.9F);
        return super.getRenderType(animatable, partialTicks, stack, renderTypeBuffer, vertexBuilder, packedLightIn, textureLocation);
    }
}
