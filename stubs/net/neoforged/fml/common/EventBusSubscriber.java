// Stand-in for NeoForge's event subscriber mark.
package net.neoforged.fml.common;

public @interface EventBusSubscriber {
	String modid();
}
