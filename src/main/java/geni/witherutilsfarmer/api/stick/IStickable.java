/*
 * Callback a block implements to respond when a player uses a stick on it, receiving the clicked
 * face, hit vector and the stick's StickMode, and returning a boolean.
 */
package geni.witherutilsfarmer.api.stick;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public interface IStickable {
	public boolean onSticking(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, Direction side, StickMode mode, Vector3d hitVec);
}
