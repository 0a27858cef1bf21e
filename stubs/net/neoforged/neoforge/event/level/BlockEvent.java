// Stand-in for NeoForge's block events.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEvent {
	/**
	 * This record is immutable, while NeoForge's event has setNewState.
	 */
	public record FluidPlaceBlockEvent(LevelAccessor getLevel, BlockPos getPos, BlockState getNewState) {
	}
}
