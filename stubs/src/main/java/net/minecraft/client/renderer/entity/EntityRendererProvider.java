// Stand-in for Minecraft 1.19.2's EntityRendererProvider: makes a type's renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    /** What a renderer is made with; the stand-in client has nothing to hand over. */
    class Context {
    }
}
