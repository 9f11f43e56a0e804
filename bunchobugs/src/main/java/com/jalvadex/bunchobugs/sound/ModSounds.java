/*
 * Registers the mod's custom sound events through a DeferredRegister in the bunchobugs namespace,
 * with one RegistryObject per sound name. Each field is created through registerSoundEvent, and
 * nothing is registered until register attaches SOUND_EVENTS to the mod event bus.
 */
package com.jalvadex.bunchobugs.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "bunchobugs");

    /**
     * Not every creature has both sounds. Ladybug, rhino beetle and goliath beetle get only a hurt
     * sound, while the dragonfly also has an idle sound.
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

    public static final RegistryObject<SoundEvent> DRAGONFLY_HURT = registerSoundEvent("dragonfly_hurt");
    public static final RegistryObject<SoundEvent> DRAGONFLY_DEATH = registerSoundEvent("dragonfly_death");

    public static final RegistryObject<SoundEvent> DRAGONFLY_IDLE = registerSoundEvent("dragonfly_idle");

    /**
     * Uses the name twice, as the registry key and as the sound's ResourceLocation, so
     * "weevil_hurt" yields bunchobugs:weevil_hurt for both, and the mod's sound definitions must
     * use the same ids. The lambda captures name, so the SoundEvent is built only when the
     * registry event runs.
     */
    private static RegistryObject<SoundEvent> registerSoundEvent(String name) {
        return  SOUND_EVENTS.register(name, () -> new SoundEvent(new ResourceLocation("bunchobugs", name)));
    }

    /**
     * Needs the mod event bus. Without this call no sound is registered, and get() on any field
     * above fails at runtime.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
