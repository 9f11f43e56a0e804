/*
 * Checks that mod loading fills every registry entry, with exact totals and a sounds.json key for
 * each sound. It also checks that registered default attributes equal what each class builds, that
 * spawn placements are set for the seven ground bugs and not the aphid, and how the natural spawn
 * check answers.
 */
package com.jalvadex.bunchobugs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvadex.bunchobugs.entity.ModEntityTypes;
import com.jalvadex.bunchobugs.entity.custom.AphidEntity;
import com.jalvadex.bunchobugs.entity.custom.GoliathBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.HerculesBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.LadybugEntity;
import com.jalvadex.bunchobugs.entity.custom.PrayingMantisEntity;
import com.jalvadex.bunchobugs.entity.custom.RhinoBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.TigerBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.WeevilEntity;
import com.jalvadex.bunchobugs.item.ModItems;
import com.jalvadex.bunchobugs.sound.ModSounds;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib3.GeckoLib;

/** Loading, attributes and natural spawn rules. */
class LoadingTest {
    @Test
    void loadingRegistersEveryEntryOfBothParts() {
        Bugs.level();
        assertTrue(GeckoLib.hasInitialized);
        // Every entry must be present after loading and live under the bunchobugs namespace.
        for (DeferredRegister<?> register : List.of(ModItems.ITEMS, ModSounds.SOUND_EVENTS, ModEntityTypes.ENTITY_TYPES)) {
            for (RegistryObject<?> entry : register.getEntries()) {
                assertTrue(entry.isPresent(), entry.getId().toString());
                assertEquals("bunchobugs", entry.getId().getNamespace());
            }
        }
        // These are totals of the whole registries. ModItems declares exactly 16 entries, so
        // adding an item, sound or mob means raising the matching number.
        assertEquals(16, ForgeRegistries.ITEMS.getKeys().size());
        assertEquals(14, ForgeRegistries.SOUND_EVENTS.getKeys().size());
        assertEquals(8, ForgeRegistries.ENTITY_TYPES.getKeys().size());
        // Looking up by id must give back the very instance the registry object holds.
        assertEquals(ModItems.RHINO_BEETLE_HALBERD.get(), ForgeRegistries.ITEMS.getValue(ModItems.RHINO_BEETLE_HALBERD.getId()));
        JsonObject sounds = JsonParser.parseReader(new InputStreamReader(
                getClass().getResourceAsStream("/assets/bunchobugs/sounds.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // Matches each registered sound by path alone against the top-level keys of the
        // sounds.json resource.
        for (ResourceLocation sound : ForgeRegistries.SOUND_EVENTS.getKeys()) {
            assertTrue(sounds.has(sound.getPath()), "sounds.json lacks " + sound);
        }
    }

    @Test
    void eachMobGetsTheAttributesItsClassBuilds() {
        // Map.of holds only method references here, so no setAttributes runs before the level
        // below loads the mod.
        Map<RegistryObject<? extends EntityType<?>>, Supplier<AttributeSupplier>> built = Map.of(
                ModEntityTypes.LADYBUG, LadybugEntity::setAttributes, ModEntityTypes.WEEVIL, WeevilEntity::setAttributes,
                ModEntityTypes.PRAYING_MANTIS, PrayingMantisEntity::setAttributes, ModEntityTypes.APHID, AphidEntity::setAttributes,
                ModEntityTypes.RHINO_BEETLE, RhinoBeetleEntity::setAttributes, ModEntityTypes.HERCULES_BEETLE, HerculesBeetleEntity::setAttributes,
                ModEntityTypes.GOLIATH_BEETLE, GoliathBeetleEntity::setAttributes, ModEntityTypes.TIGER_BEETLE, TigerBeetleEntity::setAttributes);
        ServerLevel level = Bugs.level();
        // Comparing the value maps catches any attribute added to, dropped from or changed in
        // either side. The raw cast gets past the wildcard type.
        built.forEach((type, attributes) -> assertEquals(attributes.get().getValues(), DefaultAttributes.getSupplier((EntityType) type.get()).getValues()));
        GoliathBeetleEntity goliath = Bugs.add(level, ModEntityTypes.GOLIATH_BEETLE.get(), 0.5, 0.5);
        // Checks one mob's live values after spawning: 35 health, and 20 and 16 for the two
        // attributes read next.
        assertEquals(35.0F, goliath.getHealth());
        assertEquals(20.0D, goliath.m_21133_(Attributes.f_22284_));
        assertEquals(16.0D, goliath.m_21133_(Attributes.FOLLOW_RANGE));
    }

    @Test
    void sevenBugsArePlacedOnTheGroundAndTheAphidIsNot() {
        Bugs.level();
        for (RegistryObject<? extends EntityType<?>> type : List.of(ModEntityTypes.LADYBUG, ModEntityTypes.WEEVIL, ModEntityTypes.PRAYING_MANTIS,
                ModEntityTypes.RHINO_BEETLE, ModEntityTypes.HERCULES_BEETLE, ModEntityTypes.GOLIATH_BEETLE, ModEntityTypes.TIGER_BEETLE)) {
            // Both values must match the ON_GROUND and MOTION_BLOCKING pair registered in common
            // setup.
            assertEquals(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.getPlacementType(type.get()));
            assertEquals(Heightmap.Types.MOTION_BLOCKING, SpawnPlacements.getHeightmapType(type.get()));
        }
        // The aphid has no placement entry, so it falls back to NO_RESTRICTIONS.
        assertEquals(SpawnPlacements.Type.NO_RESTRICTIONS, SpawnPlacements.getPlacementType(ModEntityTypes.APHID.get()));
    }

    @Test
    void aBugSpawnsOnGrassAboveSixtyInTheLight() {
        ServerLevel level = Bugs.level();
        EntityType<WeevilEntity> weevil = ModEntityTypes.WEEVIL.get();
        BlockPos low = new BlockPos(0, 60, 0);
        BlockPos high = new BlockPos(0, 64, 0);
        // Puts a grass block under the low spot at y 59. The high spot at y 64 already stands on
        // the y 63 floor.
        level.setBlockAndUpdate(low.m_7495_(), Blocks.GRASS_BLOCK.defaultBlockState());
        // Nothing fills the high spot yet, so it fails.
        assertFalse(canSpawn(level, weevil, high), "no grass plant at the spot");
        for (BlockPos pos : List.of(low, high)) {
            level.setBlockAndUpdate(pos, Blocks.f_50034_.defaultBlockState());
        }
        assertTrue(canSpawn(level, weevil, high));
        // Both spots now hold the same block, and only the height differs: 60 is not above 60.
        assertFalse(canSpawn(level, weevil, low), "y 60 is too low");
        assertTrue(canSpawn(level, ModEntityTypes.PRAYING_MANTIS.get(), new BlockPos(1, 64, 1)), "the mantis needs no grass");
        level.setBlockAndUpdate(new BlockPos(0, 63, 0), Blocks.f_50335_.defaultBlockState());
        // The height and the spot are unchanged from the passing case, so the failures from here
        // on come from the block below and then the light.
        assertFalse(canSpawn(level, weevil, high), "the animal rule wants a grass block below");
        level.setBlockAndUpdate(new BlockPos(0, 63, 0), Blocks.GRASS_BLOCK.defaultBlockState());
        // Light 8 is enough to fail.
        level.setLight(8);
        assertFalse(canSpawn(level, weevil, high), "too dark");
    }

    /**
     * Asks the registered spawn rule for a NATURAL spawn, using the level's own random source.
     */
    private static boolean canSpawn(ServerLevel level, EntityType<?> type, BlockPos pos) {
        return SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, pos, level.f_46441_);
    }
}
