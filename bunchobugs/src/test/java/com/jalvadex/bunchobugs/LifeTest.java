/*
 * Checks what players meet in play. It covers spawn egg colours and spawning, ladybug variants
 * surviving a save and load, weevil meat food values, halberd tier, damage and repair, item stack
 * and durability limits, and the order of hurt and death sounds. Tests that call Bugs.level()
 * without keeping the result do so only to load the mod before touching registry objects.
 */
package com.jalvadex.bunchobugs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvadex.bunchobugs.entity.ModEntityTypes;
import com.jalvadex.bunchobugs.entity.custom.GoliathBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.HerculesBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.LadybugEntity;
import com.jalvadex.bunchobugs.entity.custom.PrayingMantisEntity;
import com.jalvadex.bunchobugs.entity.custom.RhinoBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.TigerBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.WeevilEntity;
import com.jalvadex.bunchobugs.entity.variant.LadybugVariant;
import com.jalvadex.bunchobugs.item.ModItems;
import com.jalvadex.bunchobugs.item.ModTiers;
import com.jalvadex.bunchobugs.sound.ModSounds;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

/** Spawn eggs, ladybug variants, items and sounds. */
class LifeTest {
    @Test
    void eachEggHasItsColoursAndSpawnsItsMob() {
        ServerLevel level = Bugs.level();
        // Index 0 is the base colour, 1 is the spot colour and 2 is the expected class. Map.of has
        // no set order, so each entry is checked on its own.
        Map<RegistryObject<Item>, List<Object>> eggs = Map.of(
                ModItems.LADYBUG_SPAWN_EGG, List.of(0xdc324f, 0x333441, LadybugEntity.class),
                ModItems.WEEVIL_SPAWN_EGG, List.of(0x3e3644, 0x36303e, WeevilEntity.class),
                ModItems.PRAYING_MANTIS_SPAWN_EGG, List.of(0x5f9a5d, 0x396f61, PrayingMantisEntity.class),
                ModItems.RHINO_BEETLE_SPAWN_EGG, List.of(0x3a3d5d, 0x363355, RhinoBeetleEntity.class),
                ModItems.HERCULES_BEETLE_SPAWN_EGG, List.of(0xe3ad61, 0x171a2d, HerculesBeetleEntity.class),
                ModItems.GOLIATH_BEETLE_SPAWN_EGG, List.of(0x3c111c, 0x1f1a2c, GoliathBeetleEntity.class),
                ModItems.TIGER_BEETLE_SPAWN_EGG, List.of(0x402628, 0xdbc285, TigerBeetleEntity.class));
        eggs.forEach((item, expected) -> {
            SpawnEggItem egg = (SpawnEggItem) item.get();
            // The boxed ints compare by value, so 0xdc324f must come back as that same Integer.
            assertEquals(expected.get(0), egg.m_43211_(0));
            assertEquals(expected.get(1), egg.m_43211_(1));
            // Spawns with no player and no stack context at (2, 64, 3), and the mob must land on
            // exactly that block position.
            Entity spawned = egg.m_43228_(null).m_20592_(level, new ItemStack(egg), null, new BlockPos(2, 64, 3), MobSpawnType.SPAWN_EGG, true, false);
            assertInstanceOf((Class<?>) expected.get(2), spawned);
            assertTrue(level.getEntities().contains(spawned));
            assertEquals(new BlockPos(2, 64, 3), spawned.m_20183_());
        });
    }

    @Test
    void aSpawnedLadybugKeepsItsRandomVariantThroughASave() {
        ServerLevel level = Bugs.level();
        Set<LadybugVariant> seen = EnumSet.noneOf(LadybugVariant.class);
        // Sixty-four random spawns must between them hit every variant, so a variant the spawn
        // logic never picks fails the test.
        for (int i = 0; i < 64; i++) {
            LadybugEntity ladybug = ModEntityTypes.LADYBUG.get().m_20592_(level, null, null, BlockPos.ZERO, MobSpawnType.SPAWN_EGG, true, false);
            // The save and load run into a fresh entity, so the variant has to pass through the
            // tag and not through shared state.
            CompoundTag saved = ladybug.saveWithoutId(new CompoundTag());
            LadybugEntity loaded = ModEntityTypes.LADYBUG.get().m_20615_(level);
            loaded.load(saved);
            assertEquals(ladybug.getVariant(), loaded.getVariant());
            seen.add(ladybug.getVariant());
        }
        assertEquals(EnumSet.allOf(LadybugVariant.class), seen);
        // Id 3 maps to BLACK, as the message says.
        assertSame(LadybugVariant.BLACK, LadybugVariant.byId(3), "ids wrap");
    }

    @Test
    void weevilMeatNauseatesButCookedDoesNot() {
        // The level is built only to load the mod before the registry objects are read.
        Bugs.level();
        FoodProperties raw = ModItems.WEEVIL_MEAT.get().getFoodProperties();
        assertEquals(3, raw.getNutrition());
        assertEquals(0.2F, raw.getSaturationModifier());
        assertTrue(raw.isMeat());
        // Reads the first effect entry. Its duration of 200 ticks is 10 seconds, and 0.8 is the
        // chance it applies.
        Map.Entry<MobEffectInstance, Float> nausea = raw.getEffects().get(0);
        assertSame(MobEffects.f_19604_, nausea.getKey().getEffect());
        assertEquals(200, nausea.getKey().getDuration());
        // The floats are compared exactly, so 0.8F must match the stored value bit for bit.
        assertEquals(0.8F, nausea.getValue());
        FoodProperties cooked = ModItems.COOKED_WEEVIL_MEAT.get().getFoodProperties();
        assertEquals(8, cooked.getNutrition());
        assertTrue(cooked.isMeat() && cooked.getEffects().isEmpty());
    }

    @Test
    void halberdsAreRhinoBeetleToolsRepairedWithItsHorn() {
        Bugs.level();
        for (RegistryObject<Item> item : List.of(ModItems.BEETLE_HALBERD, ModItems.RHINO_BEETLE_HALBERD)) {
            SwordItem halberd = (SwordItem) item.get();
            assertSame(ModTiers.RHINO_BEETLE, halberd.getTier());
            // Both halberds share the tier, so both take its 200 durability.
            assertEquals(200, halberd.getMaxDamage());
            assertTrue(halberd.m_6832_(new ItemStack(halberd), new ItemStack(ModItems.RHINO_BEETLE_HORN.get())));
            assertFalse(halberd.m_6832_(new ItemStack(halberd), new ItemStack(ModItems.HERCULES_BEETLE_HORN.get())));
        }
        // SwordItem damage is the modifier plus the tier's bonus: 6 gives 7.0 and 4 gives 5.0, so
        // the tier adds 1.0.
        assertEquals(7.0F, ((SwordItem) ModItems.BEETLE_HALBERD.get()).getDamage());
        assertEquals(5.0F, ((SwordItem) ModItems.RHINO_BEETLE_HALBERD.get()).getDamage());
        assertEquals(780, ModItems.BEETLE_SHEARS.get().getMaxDamage());
        assertEquals(1, ModItems.BEETLE_SHEARS.get().getMaxStackSize());
        assertEquals(64, ModItems.BEETLE_GALEA.get().getMaxStackSize());
        assertEquals(1, ModItems.FRUIT_BLEND_ON_A_STICK.get().getMaxStackSize());
        assertFalse(Items.f_42405_.m_6832_(new ItemStack(Items.f_42405_), new ItemStack(Items.f_42405_)));
    }

    @Test
    void aHurtWeevilCriesAndAKilledOneDiesWithItsSound() {
        ServerLevel level = Bugs.level();
        WeevilEntity weevil = Bugs.add(level, ModEntityTypes.WEEVIL.get(), 0.5, 0.5);
        // The 3 damage leaves the weevil alive, and the 5 that follows kills it, 8 in all.
        weevil.m_6469_(DamageSource.GENERIC, 3.0F);
        assertEquals(List.of(ModSounds.WEEVIL_HURT.get()), level.getPlayedSounds());
        assertTrue(weevil.m_6084_());
        weevil.m_6469_(DamageSource.GENERIC, 5.0F);
        assertEquals(List.of(ModSounds.WEEVIL_HURT.get(), ModSounds.WEEVIL_DEATH.get()), level.getPlayedSounds());
        assertFalse(weevil.m_6084_());
        assertFalse(level.getEntities().contains(weevil));
        RhinoBeetleEntity rhino = Bugs.add(level, ModEntityTypes.RHINO_BEETLE.get(), 0.5, 0.5);
        rhino.m_6469_(DamageSource.GENERIC, 100.0F);
        // Index 2 follows the weevil's two sounds, so this is the first sound the rhino beetle
        // plays on a killing blow.
        assertEquals(ModSounds.RHINO_BEETLE_HURT.get(), level.getPlayedSounds().get(2), "the rhino beetle dies with its hurt sound");
    }
}
