// Stand-in for Minecraft.
package net.minecraft.util;

import java.util.Optional;
import java.util.function.BiFunction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IWorldPosCallable {
	<T> Optional<T> func_221484_a(BiFunction<World, BlockPos, T> function);
}
