package com.jalvadex.bunchobugs.item;

import com.jalvadex.bunchobugs.entity.ModEntityTypes;
import com.jalvadex.bunchobugs.item.custom.RhinoBeetleHalberd;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    /**
     * Every id registers under the bunchobugs namespace. Saved worlds refer to items by these
     * names, so a renamed item is lost from existing saves.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS,
            "bunchobugs");

    /**
     * Spawn eggs take the RegistryObject rather than its value because entity types may not be
     * registered yet. The two hex ints are the egg's base and spot colours as RGB.
     */
    public static final RegistryObject<Item> LADYBUG_SPAWN_EGG = ITEMS.register("ladybug_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.LADYBUG, 0xDC324F, 0x333441,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<Item> WEEVIL_SPAWN_EGG = ITEMS.register("weevil_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.WEEVIL, 0x3E3644, 0x36303E,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<Item> PRAYING_MANTIS_SPAWN_EGG = ITEMS.register("praying_mantis_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.PRAYING_MANTIS, 0x5F9A5D, 0x396F61,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<Item> RHINO_BEETLE_SPAWN_EGG = ITEMS.register("rhino_beetle_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.RHINO_BEETLE, 0x3A3D5D, 0x363355,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<Item> HERCULES_BEETLE_SPAWN_EGG = ITEMS.register("hercules_beetle_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.HERCULES_BEETLE, 0xE3AD61, 0x171A2D,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<Item> GOLIATH_BEETLE_SPAWN_EGG = ITEMS.register("goliath_beetle_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.GOLIATH_BEETLE, 0x3C111C, 0x1F1A2C,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<Item> TIGER_BEETLE_SPAWN_EGG = ITEMS.register("tiger_beetle_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.TIGER_BEETLE, 0x402628, 0xDBC285,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<Item> RHINO_BEETLE_HORN = ITEMS.register("rhino_beetle_horn",
            () -> new Item(new Item.Properties().m_41487_(1).m_41491_(CreativeModeTab.f_40753_)));

    /**
     * The food values come from ModFoodItems and are read only when this supplier runs at
     * registration.
     */
    public static final RegistryObject<Item> WEEVIL_MEAT = ITEMS.register("weevil_meat",
            () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40755_)
                    .m_41489_(ModFoodItems.WEEVIL_MEAT)));

    public static final RegistryObject<Item> COOKED_WEEVIL_MEAT = ITEMS.register("cooked_weevil_meat",
            () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40755_)
                    .m_41489_(ModFoodItems.COOKED_WEEVIL_MEAT)));

    /**
     * ModTiers.RHINO_BEETLE repairs with RHINO_BEETLE_HORN through a supplier, so the two classes
     * can refer to each other without an initialization cycle.
     */
    public static final RegistryObject<Item> RHINO_BEETLE_HALBERD = ITEMS.register("rhino_beetle_halberd",
            () -> new RhinoBeetleHalberd(ModTiers.RHINO_BEETLE, 4, -3.5f, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));

    public static final RegistryObject<Item> FRUIT_BLEND_ON_A_STICK = ITEMS.register("fruit_blend_on_a_stick",
            () -> new Item(new Item.Properties().m_41487_(1).m_41491_(CreativeModeTab.f_40752_)));

    /**
     * This must be passed the mod event bus during mod construction, before registry events fire.
     * Calling get on any field above before then throws.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
