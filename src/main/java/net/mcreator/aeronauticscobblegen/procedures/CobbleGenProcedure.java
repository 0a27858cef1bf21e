/*
 * Replaces freshly formed cobblestone with a block drawn at random from weighted tables kept in a
 * TOML file in the config folder. execute uses the furnace table when a furnace sits directly
 * below and the regular table otherwise. getTable keeps the shared static cache current, and
 * pickWeightedBlock turns the chosen table's weights into a block state. The cache is rebuilt only
 * when the file's modification time changes, and a default file is written whenever none exists.
 */
package net.mcreator.aeronauticscobblegen.procedures;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileConfig;
import com.mojang.logging.LogUtils;

import java.io.File;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.mcreator.aeronauticscobblegen.AeronauticsCobblegenMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.loading.FMLPaths;

import org.slf4j.Logger;

public class CobbleGenProcedure {
	private static final Logger LOGGER = LogUtils.getLogger();
	private static final String CONFIG_FILE_NAME = "aeronauticscobblegen.toml";
	private static final String REGULAR_TABLE = "regularcobblegen";
	private static final String FURNACE_TABLE = "onfurnacecobblegen";

	/**
	 * Maps a table name to its block-id weights; once reloadIfChanged returns it is never null, at
	 * worst an empty map.
	 */
	private static Map<String, Map<String, Integer>> cachedTables = null;
	private static long cachedFileTime = -1;

	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The lookup and the replacement are queued with a delay of 1 instead of running inside
		// the event handler.
		AeronauticsCobblegenMod.queueServerWork(1, () -> {
			boolean overFurnace = world.getBlockState(BlockPos.containing(x, y - 1, z)).getBlock() == Blocks.FURNACE;
			String tableKey = overFurnace ? FURNACE_TABLE : REGULAR_TABLE;

			Map<String, Integer> weights = getTable(tableKey);
			BlockState chosen = pickWeightedBlock(weights, world.getRandom());
			// A null pick from an empty or all-zero table leaves the cobblestone in place; flag 3
			// notifies neighbours and sends the change to clients.
			if (chosen != null)
				world.setBlock(BlockPos.containing(x, y, z), chosen, 3);
		});
	}

	private static BlockState pickWeightedBlock(Map<String, Integer> weights, RandomSource random) {
		if (weights.isEmpty())
			return null;
		int total = 0;
		for (int w : weights.values())
			total += w;
		if (total <= 0)
			return null;

		// Each entry owns a slice of [0, total) in map order: with the default regular weights 60,
		// 20, 15 and 5 the total is 100, so rolls 0-59 give cobblestone, 60-79 andesite, 80-94
		// iron_ore and 95-99 coal_ore.
		int roll = random.nextInt(total);
		int cumulative = 0;
		for (Map.Entry<String, Integer> entry : weights.entrySet()) {
			cumulative += entry.getValue();
			if (roll < cumulative)
				return blockFromId(entry.getKey());
		}
		return null;
	}

	private static BlockState blockFromId(String id) {
		Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(id));
		return block.defaultBlockState();
	}

	private static void writeDefaultConfig(File file) {
		try {
			File parent = file.getParentFile();
			if (parent != null)
				parent.mkdirs();

			try (PrintWriter writer = new PrintWriter(file, StandardCharsets.UTF_8)) {
				writer.println("[" + REGULAR_TABLE + "]");
				writer.println("\"minecraft:cobblestone\" = 60");
				writer.println("\"minecraft:andesite\" = 20");
				writer.println("\"minecraft:iron_ore\" = 15");
				writer.println("\"minecraft:coal_ore\" = 5");
				writer.println();
				writer.println("[" + FURNACE_TABLE + "]");
				writer.println("\"minecraft:cobblestone\" = 50");
				writer.println("\"minecraft:andesite\" = 30");
				writer.println("\"create:zinc_ore\" = 10");
				writer.println("\"minecraft:copper_ore\" = 5");
				writer.println("\"minecraft:redstone_ore\" = 5");
			}
			LOGGER.info("Created default {} in the config folder.", CONFIG_FILE_NAME);
		} catch (Exception e) {
			LOGGER.error("Failed to create default {}", CONFIG_FILE_NAME, e);
		}
	}

	private static Map<String, Integer> getTable(String tableName) {
		reloadIfChanged();
		// A table name absent from the cache yields an empty map, so callers never receive null.
		Map<String, Integer> table = cachedTables.get(tableName);
		return table != null ? table : Collections.emptyMap();
	}

	// Re-reads the config only when its modification time has changed since the last load.
	private static synchronized void reloadIfChanged() {
		File file = FMLPaths.CONFIGDIR.get().resolve(CONFIG_FILE_NAME).toFile();
		if (!file.exists())
			writeDefaultConfig(file);
		// A file that is still missing means the write failed; an existing cache is kept, and
		// otherwise empty tables are installed.
		if (!file.exists()) {
			if (cachedTables == null)
				cachedTables = Collections.emptyMap();
			return;
		}

		long modified = file.lastModified();
		if (cachedTables != null && modified == cachedFileTime)
			return;

		// Both tables are built aside and swapped in together, so a load that throws partway never
		// leaves a half-filled cache.
		Map<String, Map<String, Integer>> loaded = new HashMap<>();
		try (FileConfig config = FileConfig.of(file)) {
			config.load();
			for (String tableName : new String[]{REGULAR_TABLE, FURNACE_TABLE}) {
				// LinkedHashMap keeps the order in which valueMap returns the entries, and that
				// order fixes the slice order in pickWeightedBlock.
				Map<String, Integer> entries = new LinkedHashMap<>();
				Object section = config.get(tableName);
				if (section instanceof Config sectionConfig) {
					for (Map.Entry<String, Object> entry : sectionConfig.valueMap().entrySet()) {
						// Non-numeric values are skipped, and numbers are truncated by intValue,
						// so a weight of 2.7 becomes 2.
						if (entry.getValue() instanceof Number number)
							entries.put(entry.getKey(), number.intValue());
					}
				}
				loaded.put(tableName, entries);
			}
			cachedTables = loaded;
			cachedFileTime = modified;
			LOGGER.info("Loaded {}", CONFIG_FILE_NAME);
		} catch (Exception e) {
			LOGGER.error("Failed to load {}, keeping previous values.", CONFIG_FILE_NAME, e);
			// cachedFileTime is left unchanged here, so the next call sees a different time and
			// tries the load again.
			if (cachedTables == null)
				cachedTables = Collections.emptyMap();
		}
	}
}
