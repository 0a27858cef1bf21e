// Stand-in for Minecraft's random source.
package net.minecraft.util;

import java.util.Random;

/**
 * A class extending Random here; Minecraft's RandomSource is an interface.
 */
public class RandomSource extends Random {
}
