/*
 * Acts as the mod's entry point under the id bunchobugs. The constructor takes the mod event bus
 * from the Forge loading context and hands it to the item, sound and entity-type registries. It
 * also hooks a common-setup listener, registers the instance on the global Forge bus and
 * initializes GeckoLib. A nested subscriber on the mod bus then binds each of the eight entity
 * types to its renderer during client setup.
 */
package com.jalvadex.bunchobugs;

import com.jalvadex.bunchobugs.entity.ModEntityTypes;
import com.jalvadex.bunchobugs.entity.client.AphidRenderer;
import com.jalvadex.bunchobugs.entity.client.GoliathBeetleRenderer;
import com.jalvadex.bunchobugs.entity.client.HerculesBeetleRenderer;
import com.jalvadex.bunchobugs.entity.client.LadybugRenderer;
import com.jalvadex.bunchobugs.entity.client.PrayingMantisRenderer;
import com.jalvadex.bunchobugs.entity.client.RhinoBeetleRenderer;
import com.jalvadex.bunchobugs.entity.client.TigerBeetleRenderer;
import com.jalvadex.bunchobugs.entity.client.WeevilRenderer;
import com.jalvadex.bunchobugs.item.ModItems;
import com.jalvadex.bunchobugs.sound.ModSounds;
import com.mojang.logging.LogUtils;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

import software.bernie.geckolib3.GeckoLib;

@Mod(BunchOBugs.MOD_ID)
public class BunchOBugs
{
    public static final String MOD_ID = "bunchobugs";

    private static final Logger LOGGER = LogUtils.getLogger();

    public BunchOBugs()
    {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Deferred registers only take effect once attached to this mod bus, so the item, sound
        // and entity registries are all handed the bus here in the constructor, before any
        // registry event fires.
        ModItems.register(modEventBus);

        modEventBus.addListener(this::commonSetup);

        MinecraftForge.EVENT_BUS.register(this);

        ModSounds.register(modEventBus);
        ModEntityTypes.register(modEventBus);

        GeckoLib.initialize();
    }

    private void commonSetup(final FMLCommonSetupEvent event)
    {
    }

    /**
     * Subscribed by annotation to the MOD bus, not the Forge bus, because FMLClientSetupEvent is a
     * mod-lifecycle event posted there.
     */
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientModEvents
    {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {
            // Each get() reads a RegistryObject filled in by the deferred register wired in the
            // constructor; client setup runs after registration, so these lookups resolve to the
            // registered types.
            EntityRenderers.m_174036_(ModEntityTypes.LADYBUG.get(), LadybugRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.WEEVIL.get(), WeevilRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.PRAYING_MANTIS.get(), PrayingMantisRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.APHID.get(), AphidRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.RHINO_BEETLE.get(), RhinoBeetleRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.HERCULES_BEETLE.get(), HerculesBeetleRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.GOLIATH_BEETLE.get(), GoliathBeetleRenderer::new);
            EntityRenderers.m_174036_(ModEntityTypes.TIGER_BEETLE.get(), TigerBeetleRenderer::new);
        }
    }
}
