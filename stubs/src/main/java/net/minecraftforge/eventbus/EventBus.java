// Stand-in for Forge 43's EventBus: hands dispatch and listener-type resolution on to a
// net.neoforged:bus bus, finding Forge's @SubscribeEvent methods itself.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.neoforged.bus.api.BusBuilder;

public class EventBus implements IEventBus {
    private final net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();

    @Override
    public <T extends Event> void addListener(Consumer<T> listener) {
        bus.addListener(listener);
    }

    @Override
    public void register(Object target) {
        boolean onClass = target instanceof Class<?>;
        Class<?> type = onClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == onClass) {
                // A method without exactly one Event parameter fails here with a bare exception,
                // where Forge rejects it with an IllegalArgumentException naming the method.
                listen(method.getParameterTypes()[0].asSubclass(Event.class), method, onClass ? null : target);
            }
        }
    }

    private <T extends Event> void listen(Class<T> eventType, Method method, Object receiver) {
        method.setAccessible(true);
        bus.addListener(eventType, event -> {
            try {
                method.invoke(receiver, event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException cause ? cause : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Override
    public void post(Event event) {
        bus.post(event);
    }
}
