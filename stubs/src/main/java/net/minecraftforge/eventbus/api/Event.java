// Stand-in for Forge 43's Event: the base of every event, dispatched by net.neoforged:bus.
package net.minecraftforge.eventbus.api;

public abstract class Event extends net.neoforged.bus.api.Event {
}
