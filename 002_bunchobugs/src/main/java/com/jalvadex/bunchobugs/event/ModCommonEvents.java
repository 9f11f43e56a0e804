package com.jalvadex.bunchobugs.event;

import com.jalvadex.bunchobugs.entity.ModEntityTypes;
import com.jalvadex.bunchobugs.entity.custom.GoliathBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.HerculesBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.LadybugEntity;
import com.jalvadex.bunchobugs.entity.custom.PrayingMantisEntity;
import com.jalvadex.bunchobugs.entity.custom.RhinoBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.WeevilEntity;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@SuppressWarnings("unused,UnstableApiUsage")
@Mod.EventBusSubscriber(modid = "bunchobugs", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModCommonEvents {
    /**
     * Common setup fires on both client and server, so placement rules exist on each side.
     */
    public static void commonSetup(final FMLCommonSetupEvent event) {
        // enqueueWork defers the body to the main thread after the parallel setup phase, so these
        // writes never run alongside other mods' setup.
        event.enqueueWork(() -> {
            // Every type here uses ON_GROUND with the MOTION_BLOCKING heightmap, and only the
            // canSpawn predicate differs. Keep each type to a single call.
            SpawnPlacements.m_21754_(ModEntityTypes.LADYBUG.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING, LadybugEntity::canSpawn);
            SpawnPlacements.m_21754_(ModEntityTypes.WEEVIL.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING, WeevilEntity::canSpawn);
            SpawnPlacements.m_21754_(ModEntityTypes.PRAYING_MANTIS.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING, PrayingMantisEntity::canSpawn);
            SpawnPlacements.m_21754_(ModEntityTypes.RHINO_BEETLE.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING, RhinoBeetleEntity::canSpawn);
            SpawnPlacements.m_21754_(ModEntityTypes.HERCULES_BEETLE.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING, HerculesBeetleEntity::canSpawn);
            SpawnPlacements.m_21754_(ModEntityTypes.GOLIATH_BEETLE.get(), SpawnPlacements.Type.ON_GROUND,
                    Heightmap.Types.MOTION_BLOCKING, GoliathBeetleEntity::canSpawn);
        });
    }
}
