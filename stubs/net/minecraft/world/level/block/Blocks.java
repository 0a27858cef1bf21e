// Stand-in for Minecraft's vanilla blocks, and Create's zinc ore.
package net.minecraft.world.level.block;

public class Blocks {
	/**
	 * Only these few blocks exist here, unlike Minecraft's full set.
	 */
	public static final Block AIR = new Block("minecraft:air"), WATER = new Block("minecraft:water"), LAVA = new Block("minecraft:lava"), COBBLESTONE = new Block("minecraft:cobblestone"), FURNACE = new Block("minecraft:furnace");

	static {
		for (String id : new String[]{"andesite", "iron_ore", "coal_ore", "copper_ore", "redstone_ore"})
			new Block("minecraft:" + id);
		new Block("create:zinc_ore");
	}
}
