/*
 * Checks the mod's entity renderers by drawing single frames of each bug through them. Every test
 * spawns mobs into a level from Bugs, looks up the matching renderer in a map built for this test
 * instance, and calls render. That method gives the renderer a fresh PoseStack and a buffer source
 * that only records which RenderType was asked for. Scale is read back from that pose, textures
 * from the last recorded RenderType, and animation state from the GeckoLib controllers that the
 * entity's animation factory holds for its id.
 */
package com.jalvadex.bunchobugs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.jalvadex.bunchobugs.entity.ModEntityTypes;
import com.jalvadex.bunchobugs.entity.client.AphidRenderer;
import com.jalvadex.bunchobugs.entity.client.GoliathBeetleRenderer;
import com.jalvadex.bunchobugs.entity.client.HerculesBeetleRenderer;
import com.jalvadex.bunchobugs.entity.client.LadybugRenderer;
import com.jalvadex.bunchobugs.entity.client.PrayingMantisRenderer;
import com.jalvadex.bunchobugs.entity.client.RhinoBeetleRenderer;
import com.jalvadex.bunchobugs.entity.client.TigerBeetleRenderer;
import com.jalvadex.bunchobugs.entity.client.WeevilRenderer;
import com.jalvadex.bunchobugs.entity.custom.GoliathBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.LadybugEntity;
import com.jalvadex.bunchobugs.entity.variant.LadybugVariant;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.core.AnimationState;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.controller.AnimationController;

/** Renderers, their files and poses, and the animation controllers. */
class RenderingTest {
    private final ServerLevel level = Bugs.level();
    /**
     * Built once per test instance; JUnit makes a new instance for each test method by default, so
     * neither this map nor drawn carries over between tests.
     */
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
    /**
     * Every RenderType any renderer asked for during this test, in order; textureOf reads only the
     * last entry, so it relies on the renderer's final buffer request carrying the mob's texture.
     */
    private final List<RenderType> drawn = new ArrayList<>();

    @Test
    void eachMobIsDrawnByItsRendererAtItsScaleAndShadow() {
        // One row of the table below: the exact renderer class, the uniform scale the pose must
        // end at, and the shadow radius.
        record Expected(Class<?> renderer, float scale, float shadow) {
        }
        Map<RegistryObject<? extends EntityType<?>>, Expected> expected = Map.of(
                ModEntityTypes.LADYBUG, new Expected(LadybugRenderer.class, 1.2F, 0.2F),
                ModEntityTypes.WEEVIL, new Expected(WeevilRenderer.class, 1.0F, 0.2F),
                ModEntityTypes.PRAYING_MANTIS, new Expected(PrayingMantisRenderer.class, 0.6F, 0.3F),
                ModEntityTypes.APHID, new Expected(AphidRenderer.class, 1.2F, 0.2F),
                ModEntityTypes.RHINO_BEETLE, new Expected(RhinoBeetleRenderer.class, 0.9F, 0.3F),
                ModEntityTypes.HERCULES_BEETLE, new Expected(HerculesBeetleRenderer.class, 1.0F, 0.3F),
                ModEntityTypes.GOLIATH_BEETLE, new Expected(GoliathBeetleRenderer.class, 1.0F, 0.3F),
                ModEntityTypes.TIGER_BEETLE, new Expected(TigerBeetleRenderer.class, 1.0F, 0.3F));
        // Map.of has no fixed iteration order, but each entry spawns its own mob and checks its
        // own renderer, so the order does not matter.
        expected.forEach((type, want) -> {
            Entity mob = Bugs.add(level, type.get(), 0.5, 0.5);
            EntityRenderer<?> renderer = renderers.get(type.get());
            // assertSame on classes requires that exact class; a subclass of the expected renderer
            // would fail.
            assertSame(want.renderer(), renderer.getClass());
            assertEquals(want.shadow(), renderer.getShadowRadius());
            PoseStack pose = render(mob);
            // The stub PoseStack starts each axis at 1 and multiplies in every scale call, so a
            // renderer that scales once by 1.2 ends at {1.2, 1.2, 1.2}, and two calls would show
            // their product.
            assertArrayEquals(new float[]{want.scale(), want.scale(), want.scale()}, pose.getScale());
            // Ageable mobs are drawn once more as babies; nothing is asserted, so this only checks
            // that a baby frame renders without throwing.
            if (mob instanceof AgeableMob young) {
                young.setBaby(true);
                render(mob);
            }
        });
    }

    @Test
    void texturesFollowTheLadybugVariantAndTheGoliathsAgeAndSaddle() {
        LadybugEntity ladybug = Bugs.add(level, ModEntityTypes.LADYBUG.get(), 0.5, 0.5);
        // A tag whose Variant is BLACK's id selects the black texture; making the ladybug a baby
        // switches to the larvae texture even though the variant is still black.
        CompoundTag black = new CompoundTag();
        black.m_128405_("Variant", LadybugVariant.BLACK.getId());
        ladybug.load(black);
        assertEquals("bunchobugs:textures/entity/ladybug/ladybug_black.png", textureOf(ladybug));
        ladybug.setBaby(true);
        assertEquals("bunchobugs:textures/entity/ladybug/ladybug_larvae.png", textureOf(ladybug));
        GoliathBeetleEntity goliath = Bugs.add(level, ModEntityTypes.GOLIATH_BEETLE.get(), 0.5, 0.5);
        assertEquals("bunchobugs:textures/entity/goliath_beetle/goliath_beetle.png", textureOf(goliath));
        // After m_5853_(null) the saddled texture is expected; the following setBaby shows that
        // the grub texture wins while the saddle is still on.
        goliath.m_5853_(null);
        assertEquals("bunchobugs:textures/entity/goliath_beetle/goliath_beetle_saddled.png", textureOf(goliath));
        goliath.setBaby(true);
        assertEquals("bunchobugs:textures/entity/goliath_beetle/goliath_grub.png", textureOf(goliath));
    }

    @Test
    void aMovingMobWalksAStillOneIdles() {
        Entity weevil = Bugs.add(level, ModEntityTypes.WEEVIL.get(), 0.5, 0.5);
        render(weevil);
        // With no velocity set, the first frame plays the idle clip; after m_20334_(0.1, 0, 0) the
        // next frame must switch to walk with the controller running.
        assertEquals("animation.weevil.idle", controller(weevil, "controller").getCurrentAnimation().animationName());
        weevil.m_20334_(0.1D, 0.0D, 0.0D);
        render(weevil);
        assertEquals("animation.weevil.walk", controller(weevil, "controller").getCurrentAnimation().animationName());
        assertEquals(AnimationState.Running, controller(weevil, "controller").getAnimationState());
    }

    @Test
    void eachSwingPlaysTheAttackClipOnce() {
        // Only these four types are expected to have an attackController; each pass spawns a fresh
        // mob, so the start counts asserted below belong to that mob alone.
        for (RegistryObject<? extends EntityType<?>> type : List.of(ModEntityTypes.PRAYING_MANTIS, ModEntityTypes.RHINO_BEETLE,
                ModEntityTypes.HERCULES_BEETLE, ModEntityTypes.GOLIATH_BEETLE)) {
            Entity mob = Bugs.add(level, type.get(), 0.5, 0.5);
            render(mob);
            AnimationController<?> attack = controller(mob, "attackController");
            assertEquals(AnimationState.Stopped, attack.getAnimationState());
            ((LivingEntity) mob).swing(InteractionHand.MAIN_HAND);
            render(mob);
            assertEquals(AnimationState.Running, attack.getAnimationState());
            // The clip name is split on dots and its second part must equal the registry path, so
            // a name such as animation.rhino_beetle.attack passes for rhino_beetle.
            assertEquals(type.getId().getPath(), attack.getCurrentAnimation().animationName().split("\\.")[1]);
            // Two further frames are expected to finish the clip, leaving it Stopped after one
            // start; a second swing must then start it again rather than leave it finished.
            render(mob);
            render(mob);
            assertEquals(AnimationState.Stopped, attack.getAnimationState());
            assertEquals(1, attack.getTimesStarted());
            ((LivingEntity) mob).swing(InteractionHand.MAIN_HAND);
            render(mob);
            assertEquals(2, attack.getTimesStarted());
        }
    }

    /** One frame of the entity by its renderer; the frame's pose. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private PoseStack render(Entity entity) {
        // A fresh pose for each frame keeps scale from building up across repeated renders of the
        // same mob.
        PoseStack pose = new PoseStack();
        ((EntityRenderer) renderers.get(entity.getType())).render(entity, 0.0F, 1.0F, pose, type -> {
            drawn.add(type);
            return null;
        }, 0xF000F0);
        return pose;
    }

    private String textureOf(Entity entity) {
        // Renders first, so the texture read is the one chosen for the entity's current state.
        render(entity);
        return drawn.get(drawn.size() - 1).getTexture().toString();
    }

    private static AnimationController<?> controller(Entity entity, String name) {
        // getOrCreateAnimationData keys the data by entity id; get returns null when no controller
        // has that name, and the caller's next method call then throws.
        return ((IAnimatable) entity).getFactory().getOrCreateAnimationData(entity.getId()).getAnimationControllers().get(name);
    }
}
