// Stand-in for GeckoLib 3's GeoEntityRenderer: GeckoLib's part of drawing one frame of an
// entity (controllers run, files loaded from the classpath, render type asked for); no pixels.
package software.bernie.geckolib3.renderers.geo;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public abstract class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> {
    protected final AnimatedGeoModel<T> modelProvider;

    protected GeoEntityRenderer(EntityRendererProvider.Context renderManager, AnimatedGeoModel<T> modelProvider) {
        super(renderManager);
        this.modelProvider = modelProvider;
    }

    @Override
    public ResourceLocation getTextureLocation(T entity) {
        return modelProvider.getTextureResource(entity);
    }

    public RenderType getRenderType(T animatable, float partialTicks, PoseStack stack, @Nullable MultiBufferSource renderTypeBuffer, @Nullable VertexConsumer vertexBuilder, int packedLightIn, ResourceLocation textureLocation) {
        return RenderType.entityCutoutNoCull(textureLocation);
    }

    @Override
    public void render(T entity, float entityYaw, float partialTicks, PoseStack stack, MultiBufferSource bufferIn, int packedLightIn) {
        // Moving means a squared horizontal length above 1.0E-6; GeckoLib's renderer instead
        // checks whether the limb swing amount is outside -0.15 to 0.15.
        boolean isMoving = entity.m_20184_().horizontalDistanceSqr() > 1.0E-6D;
        // Files come from the classpath on every frame; GeckoLib reads them through the resource
        // manager into a cache at resource reload.
        JsonObject animations = load(modelProvider.getAnimationResource(entity)).getAsJsonObject("animations");
        for (AnimationController<?> controller : entity.getFactory().getOrCreateAnimationData(entity.getId()).getAnimationControllers().values()) {
            controller.process(isMoving);
            AnimationBuilder.RawAnimation clip = controller.getCurrentAnimation();
            if (clip != null && !animations.has(clip.animationName())) {
                throw new IllegalStateException("Could not find animation " + clip.animationName() + " in " + modelProvider.getAnimationResource(entity));
            }
        }
        load(modelProvider.getModelResource(entity));
        // A missing texture throws here; the game itself draws its missing-texture image instead.
        read(modelProvider.getTextureResource(entity));
        RenderType renderType = getRenderType(entity, partialTicks, stack, bufferIn, null, packedLightIn, getTextureLocation(entity));
        bufferIn.getBuffer(renderType);
    }

    private static JsonObject load(ResourceLocation location) {
        return JsonParser.parseString(new String(read(location), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static byte[] read(ResourceLocation location) {
        String path = "assets/" + location.getNamespace() + "/" + location.getPath();
        try (InputStream in = GeoEntityRenderer.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalStateException("Missing resource " + location + " (" + path + ")");
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
