/*
 * Walk node processor that reports every block of the material Material.field_151586_h as
 * PathNodeType.OPEN and leaves every other position to the parent's classification, so routes can
 * pass through that material as open space.
 */
package geni.witherutilsfarmer.entity.path;

import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.pathfinding.WalkNodeProcessor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

public class WalkNodeProcessorFarmer extends WalkNodeProcessor {

    @Override
    public PathNodeType func_186330_a(IBlockReader blockaccess, int x, int y, int z) {
        BlockPos blockpos = new BlockPos(x, y, z);
        BlockState iblockstate = blockaccess.func_180495_p(blockpos);
        Material material = iblockstate.func_185904_a();
        if (material == Material.field_151586_h) {
            return PathNodeType.OPEN;
        }
        return super.func_186330_a(blockaccess, x, y, z);
    }
}
