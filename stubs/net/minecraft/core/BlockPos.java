// Stand-in for Minecraft's block position.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
	public static BlockPos containing(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public BlockPos north() {
		return new BlockPos(getX, getY, getZ - 1);
	}

	public BlockPos south() {
		return new BlockPos(getX, getY, getZ + 1);
	}

	public BlockPos east() {
		return new BlockPos(getX + 1, getY, getZ);
	}

	public BlockPos west() {
		return new BlockPos(getX - 1, getY, getZ);
	}

	public BlockPos above() {
		return new BlockPos(getX, getY + 1, getZ);
	}

	public BlockPos below() {
		return new BlockPos(getX, getY - 1, getZ);
	}
}
