// Stand-in for NeoForge's server tick events.
package net.neoforged.neoforge.event.tick;

public class ServerTickEvent {
	public static class Post {
	}
}
