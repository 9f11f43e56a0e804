/*
 * Supplies the attribute sets for the mod's eight creatures when Forge fires its
 * attribute-creation event. Forge finds the class through the subscriber annotation and invokes
 * the static handler, which pairs each registered entity type with the attributes built by that
 * entity's class.
 */
package com.jalvadex.bunchobugs.event;

import com.jalvadex.bunchobugs.entity.ModEntityTypes;
import com.jalvadex.bunchobugs.entity.custom.AphidEntity;
import com.jalvadex.bunchobugs.entity.custom.GoliathBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.HerculesBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.LadybugEntity;
import com.jalvadex.bunchobugs.entity.custom.PrayingMantisEntity;
import com.jalvadex.bunchobugs.entity.custom.RhinoBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.TigerBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.WeevilEntity;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@SuppressWarnings("unused")
@Mod.EventBusSubscriber(modid = "bunchobugs", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModClientEvents {
    @SubscribeEvent
    public static void entityAttributeEvent(EntityAttributeCreationEvent event) {
        // Each put maps one entity type to its class's attribute set; an entity type left off this
        // list gets no attributes from this handler.
        event.put(ModEntityTypes.LADYBUG.get(), LadybugEntity.setAttributes());
        event.put(ModEntityTypes.WEEVIL.get(), WeevilEntity.setAttributes());
        event.put(ModEntityTypes.PRAYING_MANTIS.get(), PrayingMantisEntity.setAttributes());
        event.put(ModEntityTypes.APHID.get(), AphidEntity.setAttributes());
        event.put(ModEntityTypes.RHINO_BEETLE.get(), RhinoBeetleEntity.setAttributes());
        event.put(ModEntityTypes.HERCULES_BEETLE.get(), HerculesBeetleEntity.setAttributes());
        event.put(ModEntityTypes.GOLIATH_BEETLE.get(), GoliathBeetleEntity.setAttributes());
        event.put(ModEntityTypes.TIGER_BEETLE.get(), TigerBeetleEntity.setAttributes());
    }
}
