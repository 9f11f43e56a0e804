/*
 * Declares the mod's eight creature entity types through a Forge DeferredRegister. Each
 * RegistryObject holds a supplier that builds its EntityType from the entity class's constructor
 * reference, with the CREATURE category, a pair of float arguments and an id string. Nothing is
 * built when the class loads. The suppliers run only after register attaches the deferred register
 * to the mod bus and the registry event fires, and the client code in BunchOBugs reads the results
 * through get().
 */
package com.jalvadex.bunchobugs.entity;

import com.jalvadex.bunchobugs.BunchOBugs;
import com.jalvadex.bunchobugs.entity.custom.AphidEntity;
import com.jalvadex.bunchobugs.entity.custom.GoliathBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.HerculesBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.LadybugEntity;
import com.jalvadex.bunchobugs.entity.custom.PrayingMantisEntity;
import com.jalvadex.bunchobugs.entity.custom.RhinoBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.TigerBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.WeevilEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntityTypes {
    /**
     * Keyed to the entity-type registry and the bunchobugs namespace, so each name passed to
     * register below becomes bunchobugs:<name> in the registry.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, BunchOBugs.MOD_ID);

    /**
     * The string given to m_20712_ is built from the same namespace and path as the registry name,
     * e.g. "bunchobugs:ladybug", so both must be changed together if a type is renamed.
     */
    public static final RegistryObject<EntityType<LadybugEntity>> LADYBUG =
            ENTITY_TYPES.register("ladybug", () -> EntityType.Builder.m_20704_(LadybugEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.8f, 0.6f)
                    .m_20712_(new ResourceLocation(BunchOBugs.MOD_ID, "ladybug").toString()));



    public static final RegistryObject<EntityType<WeevilEntity>> WEEVIL =
            ENTITY_TYPES.register("weevil", () -> EntityType.Builder.m_20704_(WeevilEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.8f, 0.6f)
                    .m_20712_(new ResourceLocation(BunchOBugs.MOD_ID, "weevil").toString()));



    /**
     * The praying mantis is the only type given 1.0f and 2.0f. The other types use first values
     * from 0.7f to 1.3f and second values from 0.6f to 0.7f.
     */
    public static final RegistryObject<EntityType<PrayingMantisEntity>> PRAYING_MANTIS =
            ENTITY_TYPES.register("praying_mantis", () -> EntityType.Builder.m_20704_(PrayingMantisEntity::new, MobCategory.CREATURE)
                    .m_20699_(1.0f, 2.0f)
                    .m_20712_(new ResourceLocation(BunchOBugs.MOD_ID, "praying_mantis").toString()));

    /**
     * The aphid is the only type whose two float arguments are equal, 0.7f and 0.7f.
     */
    public static final RegistryObject<EntityType<AphidEntity>> APHID =
            ENTITY_TYPES.register("aphid", () -> EntityType.Builder.m_20704_(AphidEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.7f, 0.7f)
                    .m_20712_(new ResourceLocation(BunchOBugs.MOD_ID, "aphid").toString()));

    public static final RegistryObject<EntityType<RhinoBeetleEntity>> RHINO_BEETLE =
            ENTITY_TYPES.register("rhino_beetle", () -> EntityType.Builder.m_20704_(RhinoBeetleEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.8f, 0.6f)
                    .m_20712_(new ResourceLocation(BunchOBugs.MOD_ID, "rhino_beetle").toString()));

    public static final RegistryObject<EntityType<HerculesBeetleEntity>> HERCULES_BEETLE =
            ENTITY_TYPES.register("hercules_beetle", () -> EntityType.Builder.m_20704_(HerculesBeetleEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.8f, 0.6f)
                    .m_20712_(new ResourceLocation(BunchOBugs.MOD_ID, "hercules_beetle").toString()));

    public static final RegistryObject<EntityType<GoliathBeetleEntity>> GOLIATH_BEETLE =
            ENTITY_TYPES.register("goliath_beetle", () -> EntityType.Builder.m_20704_(GoliathBeetleEntity::new, MobCategory.CREATURE)
                    .m_20699_(1.3f, 0.7f)
                    .m_20712_(new ResourceLocation(BunchOBugs.MOD_ID, "goliath_beetle").toString()));

    /**
     * The tiger beetle reuses the goliath beetle's 1.3f, 0.7f pair, while the ladybug, weevil,
     * rhino and Hercules beetle types all share 0.8f, 0.6f.
     */
    public static final RegistryObject<EntityType<TigerBeetleEntity>> TIGER_BEETLE =
            ENTITY_TYPES.register("tiger_beetle", () -> EntityType.Builder.m_20704_(TigerBeetleEntity::new, MobCategory.CREATURE)
                    .m_20699_(1.3f, 0.7f)
                    .m_20712_(new ResourceLocation(BunchOBugs.MOD_ID, "tiger_beetle").toString()));







    /**
     * Must be called with the mod event bus during mod construction, as BunchOBugs does. Without
     * it none of the suppliers above run and these RegistryObjects stay empty.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
