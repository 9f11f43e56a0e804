/*
 * Sets spawn rules for the mod's seven bug entities once common setup runs. Because the class
 * subscribes to the mod event bus, Forge calls commonSetup during loading. It queues one task that
 * passes each registered entity type to SpawnPlacements.m_21754_ with the same ON_GROUND type and
 * MOTION_BLOCKING heightmap, plus a predicate that defers to that entity's own canSpawn. The
 * entity types must already be registered by ModEntityTypes, since each is read through get().
 */
package com.jalvadex.bunchobugs.event;

import com.jalvadex.bunchobugs.entity.ModEntityTypes;
import com.jalvadex.bunchobugs.entity.custom.GoliathBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.HerculesBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.LadybugEntity;
import com.jalvadex.bunchobugs.entity.custom.PrayingMantisEntity;
import com.jalvadex.bunchobugs.entity.custom.RhinoBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.TigerBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.WeevilEntity;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * FMLCommonSetupEvent is posted on the mod bus, so subscribing this class to the game bus instead
 * would leave commonSetup uncalled.
 */
@Mod.EventBusSubscriber(modid = "bunchobugs", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModCommonEvents {

    @SubscribeEvent
    public static void commonSetup(final FMLCommonSetupEvent event) {
        // Common setup handlers can run on parallel loading threads, but enqueueWork runs this
        // block on the main thread after the event. The calls below therefore do not run at the
        // same time as other mods' setup work.
        event.enqueueWork(() -> {
            // Every call follows one pattern. get() reads the registered type and would throw if
            // the entity registry were not yet filled. The lambda forwards its five arguments
            // unchanged to the entity's static canSpawn, so changing a species' spawn conditions
            // means editing that entity class, not this one.
            SpawnPlacements.m_21754_(ModEntityTypes.LADYBUG.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING, ((entityType, serverLevelAccessor, reason, pos, random) ->
                            LadybugEntity.canSpawn(entityType, serverLevelAccessor, reason, pos, random) ));

            SpawnPlacements.m_21754_(ModEntityTypes.WEEVIL.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING, ((entityType, serverLevelAccessor, reason, pos, random) ->
                                WeevilEntity.canSpawn(entityType, serverLevelAccessor, reason, pos, random) ));

            SpawnPlacements.m_21754_(ModEntityTypes.PRAYING_MANTIS.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING, ((entityType, serverLevelAccessor, reason, pos, random) ->
                                PrayingMantisEntity.canSpawn(entityType, serverLevelAccessor, reason, pos, random) ));

            SpawnPlacements.m_21754_(ModEntityTypes.RHINO_BEETLE.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING, ((entityType, serverLevelAccessor, reason, pos, random) ->
                                RhinoBeetleEntity.canSpawn(entityType, serverLevelAccessor, reason, pos, random) ));

            SpawnPlacements.m_21754_(ModEntityTypes.HERCULES_BEETLE.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING, ((entityType, serverLevelAccessor, reason, pos, random) ->
                                HerculesBeetleEntity.canSpawn(entityType, serverLevelAccessor, reason, pos, random) ));

            SpawnPlacements.m_21754_(ModEntityTypes.GOLIATH_BEETLE.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING, ((entityType, serverLevelAccessor, reason, pos, random) ->
                                GoliathBeetleEntity.canSpawn(entityType, serverLevelAccessor, reason, pos, random) ));

            SpawnPlacements.m_21754_(ModEntityTypes.TIGER_BEETLE.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING, ((entityType, serverLevelAccessor, reason, pos, random) ->
                                TigerBeetleEntity.canSpawn(entityType, serverLevelAccessor, reason, pos, random) ));
        });
    }
}
