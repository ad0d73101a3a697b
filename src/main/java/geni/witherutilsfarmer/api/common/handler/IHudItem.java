package geni.witherutilsfarmer.api.common.handler;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public interface IHudItem {

	/**
	 * Draws the item's overlay for the looked-at block; returns whether anything was drawn.
	 */
	boolean renderHud(World world, BlockPos pos, PlayerEntity player, Hand hand, Direction side, Vector3d hit);
}
