package geni.witherutilsfarmer.api.common.util;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class UtilRayTrace {

	/**
	 * The block state the player looks at within reach; air when he looks at none or there is no player.
	 */
	public static BlockState getTargetBlock(@Nullable PlayerEntity player, World world, double reach) {
		if (player == null) {
			return Blocks.field_150350_a.func_176223_P();
		}
		Vector3d eyes = player.func_174824_e(1.0F);
		BlockRayTraceResult result = world.func_217299_a(new RayTraceContext(eyes, eyes.func_178787_e(player.func_70040_Z().func_186678_a(reach)), RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, player));
		return result.func_216346_c() == RayTraceResult.Type.BLOCK ? world.func_180495_p(result.func_216350_a()) : Blocks.field_150350_a.func_176223_P();
	}
}
