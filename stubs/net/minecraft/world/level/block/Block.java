// Stand-in for Minecraft's block, registered under its id.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public record Block(String id) {
	/**
	 * Registers itself when constructed, which Minecraft's blocks do not.
	 */
	public Block {
		BuiltInRegistries.BLOCK.put(ResourceLocation.parse(id), this);
	}

	public BlockState defaultBlockState() {
		return new BlockState(this);
	}
}
