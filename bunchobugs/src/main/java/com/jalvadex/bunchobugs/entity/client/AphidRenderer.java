/*
 * Draws aphids through GeckoLib using an AphidModel created in the constructor, which also sets
 * f_114477_ to 0.2. Each time a render type is requested, the pose stack is passed to m_85841_
 * with 1.2 on all three axes before the superclass picks the type. The texture choice is fixed and
 * ignores the entity.
 */
package com.jalvadex.bunchobugs.entity.client;

import com.jalvadex.bunchobugs.entity.custom.AphidEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class AphidRenderer extends GeoEntityRenderer<AphidEntity> {
    public AphidRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new AphidModel());
        // The value 0.2 is the same one LadybugRenderer uses; the beetle and mantis renderers
        // shown here use 0.3.
        this.f_114477_ = 0.2f;
    }

    @Override
    public ResourceLocation getTextureLocation(AphidEntity instance) {
        return new ResourceLocation("bunchobugs", "textures/entity/aphid/aphid.png");
    }

    @Override
    public RenderType getRenderType(AphidEntity animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        // The passed-in stack is changed as a side effect of asking for a render type, so this
        // runs on every call rather than once per renderer.
        stack.m_85841_(1.2F, 1.2F, 1.2F);
        return super.getRenderType(animatable, partialTicks, stack, renderTypeBuffer, vertexBuilder, packedLightIn, textureLocation);
    }
}
