// Stand-in for Minecraft 1.19.2's EntityDataSerializer: how a synced value is sent.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
