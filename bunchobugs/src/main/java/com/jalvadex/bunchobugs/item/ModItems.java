/*
 * Declares every item the mod adds and hands each one to a Forge DeferredRegister in the
 * bunchobugs namespace. Each field holds a RegistryObject whose supplier builds the item only when
 * Forge fires the item registry event, which needs register to have attached ITEMS to the mod
 * event bus first. The items are seven spawn eggs tied to ModEntityTypes, drops and tools built
 * from plain Item, ShearsItem and BeetleHalberd, and two foods whose properties come from
 * ModFoodItems.
 */
package com.jalvadex.bunchobugs.item;

import com.jalvadex.bunchobugs.entity.ModEntityTypes;
import com.jalvadex.bunchobugs.item.custom.BeetleHalberd;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShearsItem;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    /**
     * Each registry name below is combined with this namespace, so "weevil_meat" becomes
     * bunchobugs:weevil_meat. DeferredRegister rejects a name that is registered twice in ITEMS.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "bunchobugs");

    /**
     * The egg receives the RegistryObject itself rather than its value, because ForgeSpawnEggItem
     * accepts a supplier and resolves the entity type later; calling get() here could run before
     * entity types are registered. The two hex ints are the egg's base and spot colours, and the
     * other six eggs repeat this pattern.
     */
    public static final RegistryObject<Item> LADYBUG_SPAWN_EGG = ITEMS.register("ladybug_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.LADYBUG, 0xdc324f, 0x333441,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<Item> WEEVIL_SPAWN_EGG = ITEMS.register("weevil_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.WEEVIL, 0x3e3644, 0x36303e,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<Item> PRAYING_MANTIS_SPAWN_EGG = ITEMS.register("praying_mantis_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.PRAYING_MANTIS, 0x5f9a5d, 0x396f61,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<Item> RHINO_BEETLE_SPAWN_EGG = ITEMS.register("rhino_beetle_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.RHINO_BEETLE, 0x3a3d5d, 0x363355,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<Item> HERCULES_BEETLE_SPAWN_EGG = ITEMS.register("hercules_beetle_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.HERCULES_BEETLE, 0xe3ad61, 0x171a2d,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<Item> GOLIATH_BEETLE_SPAWN_EGG = ITEMS.register("goliath_beetle_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.GOLIATH_BEETLE, 0x3c111c, 0x1f1a2c,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<Item> TIGER_BEETLE_SPAWN_EGG = ITEMS.register("tiger_beetle_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntityTypes.TIGER_BEETLE, 0x402628, 0xdbc285,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40753_)));

    /**
     * Both horns and the galea are plain Item instances with no subclass, so this class gives them
     * no behaviour beyond their properties.
     */
    public static final RegistryObject<Item> RHINO_BEETLE_HORN = ITEMS.register("rhino_beetle_horn",
            () -> new Item(new Item.Properties().m_41487_(1).m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<Item> HERCULES_BEETLE_HORN = ITEMS.register("hercules_beetle_horn",
            () -> new Item(new Item.Properties().m_41487_(1).m_41491_(CreativeModeTab.f_40753_)));

    public static final RegistryObject<Item> BEETLE_GALEA = ITEMS.register("beetle_galea",
            () -> new Item(new Item.Properties().m_41487_(64).m_41491_(CreativeModeTab.f_40753_)));

    /**
     * ShearsItem supplies the vanilla shearing behaviour, so this item works as shears without a
     * custom class.
     */
    public static final RegistryObject<Item> BEETLE_SHEARS = ITEMS.register("beetle_shears",
            () -> new ShearsItem(new Item.Properties().m_41487_(1).m_41503_(780).m_41491_(CreativeModeTab.f_40753_)));

    /**
     * The raw and cooked meat differ only in the ModFoodItems entry they pass. They also use a
     * different CreativeModeTab field from the bug items above.
     */
    public static final RegistryObject<Item> WEEVIL_MEAT = ITEMS.register("weevil_meat",
            () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40755_)
                    .m_41489_(ModFoodItems.WEEVIL_MEAT)));

    public static final RegistryObject<Item> COOKED_WEEVIL_MEAT = ITEMS.register("cooked_weevil_meat",
            () -> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40755_)
                    .m_41489_(ModFoodItems.COOKED_WEEVIL_MEAT)));

    /**
     * Both halberds share the tier and the -3.5f value and differ only in the second argument,
     * which is 6 here against 4 for RHINO_BEETLE_HALBERD.
     */
    public static final RegistryObject<Item> BEETLE_HALBERD = ITEMS.register("beetle_halberd",
            () -> new BeetleHalberd(ModTiers.RHINO_BEETLE, 6, -3.5f,
                    new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));

    public static final RegistryObject<Item> RHINO_BEETLE_HALBERD = ITEMS.register("rhino_beetle_halberd",
            () -> new BeetleHalberd(ModTiers.RHINO_BEETLE, 4, -3.5f, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));

    public static final RegistryObject<Item> FRUIT_BLEND_ON_A_STICK = ITEMS.register("fruit_blend_on_a_stick",
            () -> new Item(new Item.Properties().m_41487_(1).m_41491_(CreativeModeTab.f_40752_)));

    /**
     * Must be called once with the mod event bus while the mod is being constructed. Until then no
     * item here is registered, and get() on any field fails.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
