/*
 * Drives the stub server's Main end to end. Each test writes or deletes the config file, runs some
 * number of generations and compares the block ids that Main prints, one per line.
 */
package net.mcreator.aeronauticscobblegen;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;

import net.minecraft.server.Main;

import org.junit.AfterClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CobbleGenTest {
	private static final Path CONFIG = Path.of("config", "aeronauticscobblegen.toml");
	private static final String TABLES = "[regularcobblegen]\n\"minecraft:andesite\" = 1\n[onfurnacecobblegen]\n\"minecraft:coal_ore\" = 1\n";
	/**
	 * Each write moves this forward by one second, so every config written gets a later
	 * modification time than the one before.
	 */
	private static long time = 1000;

	private static String run(String config, String... args) throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.deleteIfExists(CONFIG);
		if (config != null) {
			Files.writeString(CONFIG, config);
			Files.setLastModifiedTime(CONFIG, FileTime.fromMillis(time += 1000));
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out));
		try {
			Main.main(args);
		} finally {
			System.setOut(console);
		}
		return out.toString();
	}

	@Test
	public void generatorDrawsFromRegularTable() throws Exception {
		assertEquals("minecraft:andesite\nminecraft:andesite\n", run(TABLES, "2"));
	}

	@Test
	public void generatorOverFurnaceDrawsFromFurnaceTable() throws Exception {
		assertEquals("minecraft:coal_ore\nminecraft:coal_ore\n", run(TABLES, "2", "furnace"));
		// The stub registry gives air for an unregistered id, so 99 furnace draws must all name
		// registered blocks.
		assertTrue(!run(null, "99", "furnace").contains("air"));
	}

	@Test
	public void config() throws Exception {
		run(null, "1");
		assertTrue(Files.readString(CONFIG).contains("\"minecraft:cobblestone\" = 60"));
		run(TABLES, "1");
		// With this malformed config, the andesite-only tables from the previous run stay in use.
		assertEquals("minecraft:andesite\n", run("[regularcobblegen", "1"));
		// When andesite's only weight is zero, the draw comes out as cobblestone.
		assertEquals("minecraft:cobblestone\n", run("[regularcobblegen]\n\"minecraft:andesite\" = 0\n", "1"));
	}

	@AfterClass
	public static void removeConfig() throws Exception {
		Files.delete(CONFIG);
	}
}
