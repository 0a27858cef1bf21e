// Stand-in for the Minecraft server: loads the mod and runs one cobblestone generator.
package net.minecraft.server;

import net.mcreator.aeronautics_cobblegen.CobbleFormHandler;
import net.mcreator.aeronauticscobblegen.AeronauticsCobblegenMod;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class Main {
	static {
		new AeronauticsCobblegenMod();
		NeoForge.EVENT_BUS.register(CobbleFormHandler.class);
	}

	/**
	 * Minecraft's server Main starts a dedicated server, but this one takes a generation count and
	 * an optional "furnace" argument.
	 */
	public static void main(String[] args) {
		LevelAccessor world = new LevelAccessor();
		BlockPos spot = new BlockPos(0, 64, 0);
		world.setBlock(spot.west(), Blocks.WATER.defaultBlockState(), 3);
		world.setBlock(spot.east(), Blocks.LAVA.defaultBlockState(), 3);
		if (args.length > 1 && args[1].equals("furnace"))
			world.setBlock(spot.below(), Blocks.FURNACE.defaultBlockState(), 3);
		for (int i = 0; i < Integer.parseInt(args[0]); i++) {
			world.setBlock(spot, NeoForge.EVENT_BUS.post(new BlockEvent.FluidPlaceBlockEvent(world, spot, Blocks.COBBLESTONE.defaultBlockState())).getNewState(), 3);
			NeoForge.EVENT_BUS.post(new ServerTickEvent.Post());
			System.out.println(world.getBlockState(spot).getBlock().id());
		}
	}
}
