/*
 * Listens for fluids placing blocks, and when the placed block is cobblestone and its six face
 * neighbours include both a water block and a lava block, hands the position to CobbleGenProcedure
 * to swap in a weighted pick.
 */
package net.mcreator.aeronautics_cobblegen;

import net.mcreator.aeronauticscobblegen.procedures.CobbleGenProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber(modid = "aeronautics_cobblegen")
public class CobbleFormHandler {
	@SubscribeEvent
		public static void onCobbleForm(BlockEvent.FluidPlaceBlockEvent event) {
			LevelAccessor world = event.getLevel();
			BlockPos pos = event.getPos();
	
			if (event.getNewState().getBlock() == Blocks.COBBLESTONE) {
				boolean water = false, lava = false;
				// Only face-adjacent positions count, so diagonal fluids are ignored, and the two
				// flags may be set by different neighbours.
				for (BlockPos nearby : new BlockPos[]{pos.north(), pos.south(), pos.east(), pos.west(), pos.above(), pos.below()}) {
					Block b = world.getBlockState(nearby).getBlock();
					if (b == Blocks.WATER) water = true;
					if (b == Blocks.LAVA) lava = true;
				}
			if (water && lava) {
				CobbleGenProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());

		}
	}
}
}
