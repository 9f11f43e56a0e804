/*
 * Renders ladybugs with a LadybugModel and owns the table from LadybugVariant to adult texture
 * that both this renderer and the model read. Larvae, for which m_6162_() is true, bypass the
 * table and get a fixed texture. The constructor sets f_114477_ to 0.2, and each render-type
 * request passes the pose stack to m_85841_ with 1.2 on all axes.
 */
package com.jalvadex.bunchobugs.entity.client;

import com.jalvadex.bunchobugs.entity.custom.LadybugEntity;
import com.jalvadex.bunchobugs.entity.variant.LadybugVariant;
import com.google.common.collect.Maps;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Map;

import net.minecraft.Util;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class LadybugRenderer extends GeoEntityRenderer<LadybugEntity>{
    /**
     * Built once when the class loads: an EnumMap keyed by LadybugVariant is handed, with the
     * lambda, to m_137469_. The lambda adds two entries, and the resulting map is stored in a
     * public static final field that LadybugModel also reads.
     */
    public static final Map<LadybugVariant, ResourceLocation> LOCATION_BY_VARIANT = Util.m_137469_(Maps.newEnumMap(LadybugVariant.class), (map) -> {
        map.put(LadybugVariant.DEFAULT, new ResourceLocation("bunchobugs","textures/entity/ladybug/ladybug.png"));
        map.put(LadybugVariant.BLACK, new ResourceLocation("bunchobugs","textures/entity/ladybug/ladybug_black.png"));
    });
    public LadybugRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new LadybugModel());
        this.f_114477_ = 0.2f;
    }

    @Override
    public ResourceLocation getTextureLocation(LadybugEntity instance) {
        if (instance.m_6162_())
            return new ResourceLocation("bunchobugs","textures/entity/ladybug/ladybug_larvae.png");

        // Same lookup as LadybugModel.getTextureResource, so a variant's texture is defined in one
        // place, the map above.
        return LadybugRenderer.LOCATION_BY_VARIANT.get(instance.getVariant());
    }

    @Override
    public RenderType getRenderType(LadybugEntity animatable, float partialTicks, PoseStack stack, MultiBufferSource renderTypeBuffer, VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        stack.m_85841_(1.2F, 1.2F, 1.2F);
        return super.getRenderType(animatable, partialTicks, stack, renderTypeBuffer, vertexBuilder, packedLightIn, textureLocation);
    }
}
