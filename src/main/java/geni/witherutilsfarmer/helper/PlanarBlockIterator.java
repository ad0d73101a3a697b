/*
 * Yields (2r+1)² positions at the centre's height. x runs fastest, from centre−r to centre+r, and
 * z then steps up by one.
 */
package geni.witherutilsfarmer.helper;

import java.util.Iterator;
import java.util.NoSuchElementException;

import net.minecraft.util.math.BlockPos;

/**
 * Walks the square plane of the given range around a centre, row by row, centre included.
 */
public class PlanarBlockIterator implements Iterator<BlockPos> {

	public enum Orientation {
		HORIZONTAL
	}

	private final BlockPos centre;
	private final int range;
	private int index;

	public PlanarBlockIterator(BlockPos centre, Orientation orientation, int range) {
		this.centre = centre;
		this.range = range;
	}

	@Override
	public boolean hasNext() {
		// With range 1 that is 9 positions; with range 0, only the centre.
		return index < (2 * range + 1) * (2 * range + 1);
	}

	@Override
	public BlockPos next() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		}
		int side = 2 * range + 1;
		// Range 1 around (10,64,10), so side 3: index 0 gives (9,64,9), index 4 gives 4%3=1 and
		// 4/3=1, so (10,64,10), and index 5 gives (11,64,10).
		BlockPos pos = new BlockPos(centre.func_177958_n() - range + index % side, centre.func_177956_o(), centre.func_177952_p() - range + index / side);
		index++;
		return pos;
	}
}
