// Stand-in for Minecraft's block registry: air for an id that is not registered.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BuiltInRegistries {
	public static final Map<ResourceLocation, Block> BLOCK = new HashMap<>() {
		public Block get(Object id) {
			return getOrDefault(id, Blocks.AIR);
		}
	};
}
