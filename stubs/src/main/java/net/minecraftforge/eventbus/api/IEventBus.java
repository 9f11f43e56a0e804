// Stand-in for Forge 43's IEventBus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(Consumer<T> listener);

    /** A class's static @SubscribeEvent methods, or an object's instance ones, by their event parameter. */
    void register(Object target);

    void post(Event event);
}
