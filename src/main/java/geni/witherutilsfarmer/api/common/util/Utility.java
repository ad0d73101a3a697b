package geni.witherutilsfarmer.api.common.util;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.UsernameCache;

public class Utility {

	/**
	 * The tile at pos when it is of the given class, otherwise null.
	 */
	@Nullable
	public static <T extends TileEntity> T getTileEntity(Class<T> type, World world, BlockPos pos) {
		TileEntity tile = world.func_175625_s(pos);
		return type.isInstance(tile) ? type.cast(tile) : null;
	}

	/**
	 * Straight-line distance between two positions, in whole blocks.
	 */
	public static int getDist(BlockPos a, BlockPos b) {
		int dx = a.func_177958_n() - b.func_177958_n(), dy = a.func_177956_o() - b.func_177956_o(), dz = a.func_177952_p() - b.func_177952_p();
		return (int) Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public static boolean isBlockLoaded(World world, BlockPos pos) {
		return world.func_175667_e(pos);
	}

	/**
	 * The name last seen for the player, or an empty string when none is known.
	 */
	public static String getLastKnownUsername(UUID uuid) {
		String name = UsernameCache.getLastKnownUsername(uuid);
		return name == null ? "" : name;
	}
}
