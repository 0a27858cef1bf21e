// Stand-in for NeoForge's mod mark.
package net.neoforged.fml.common;

public @interface Mod {
	String value();
}
