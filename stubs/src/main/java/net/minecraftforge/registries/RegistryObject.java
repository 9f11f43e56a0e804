// Stand-in for Forge 43's RegistryObject: a registry entry by name, filled once it is registered.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    @Nullable
    private T value;

    RegistryObject(ResourceLocation name) {
        this.name = name;
    }

    @Override
    public T get() {
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + name);
    }

    public ResourceLocation getId() {
        return name;
    }

    public boolean isPresent() {
        return value != null;
    }

    /**
     * Forge nulls the value for an absent name; here getValue's result is kept.
     */
    @SuppressWarnings("unchecked")
    void updateReference(ForgeRegistry<?> registry) {
        value = (T) registry.getValue(name);
    }
}
