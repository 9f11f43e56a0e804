package com.jalvadex.bunchobugs.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister
            .create(ForgeRegistries.SOUND_EVENTS, "bunchobugs");

    /**
     * Each name becomes bunchobugs:name, and the resource pack's sound definitions must use that
     * id.
     */
    public static final RegistryObject<SoundEvent> LADYBUG_HURT = registerSoundEvent("ladybug_hurt");
    public static final RegistryObject<SoundEvent> WEEVIL_HURT = registerSoundEvent("weevil_hurt");
    public static final RegistryObject<SoundEvent> WEEVIL_DEATH = registerSoundEvent("weevil_death");
    public static final RegistryObject<SoundEvent> PRAYING_MANTIS_HURT = registerSoundEvent("praying_mantis_hurt");
    public static final RegistryObject<SoundEvent> PRAYING_MANTIS_DEATH = registerSoundEvent("praying_mantis_death");
    public static final RegistryObject<SoundEvent> RHINO_BEETLE_HURT = registerSoundEvent("rhino_beetle_hurt");
    public static final RegistryObject<SoundEvent> HERCULES_BEETLE_HURT = registerSoundEvent("hercules_beetle_hurt");
    public static final RegistryObject<SoundEvent> HERCULES_BEETLE_DEATH = registerSoundEvent("hercules_beetle_death");
    public static final RegistryObject<SoundEvent> TIGER_BEETLE_HURT = registerSoundEvent("tiger_beetle_hurt");
    public static final RegistryObject<SoundEvent> TIGER_BEETLE_DEATH = registerSoundEvent("tiger_beetle_death");
    public static final RegistryObject<SoundEvent> GOLIATH_BEETLE_HURT = registerSoundEvent("goliath_beetle_hurt");

    /**
     * The name serves as both the registry key and the sound event's location path, so the two
     * always match. Registering the same name twice fails.
     */
    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        return SOUND_EVENTS.register(name, () -> new SoundEvent(new ResourceLocation("bunchobugs", name)));
    }

    /**
     * This must be called once with the mod event bus before registration. Until then, get on the
     * fields above throws.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
