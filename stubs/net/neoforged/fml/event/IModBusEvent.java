package net.neoforged.fml.event;

// Stand-in for FancyModLoader's IModBusEvent: marks the events that go to a mod's own bus.
public interface IModBusEvent {
}
