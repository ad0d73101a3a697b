/*
 * Tile base that exposes the tile's stored BlockPos and its three coordinates, plus a numbered
 * get/set field pair. Here setField ignores its input and getField returns 0 for any field until a
 * subclass overrides them.
 */
package geni.witherutilsfarmer.api.common.tile;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.math.BlockPos;

public abstract class BaseTile extends TileEntity {

	protected int timer;

	public BaseTile(TileEntityType<?> type) {
		super(type);
	}

	public int getX() {
		return field_174879_c.func_177958_n();
	}

	public int getY() {
		return field_174879_c.func_177956_o();
	}

	public int getZ() {
		return field_174879_c.func_177952_p();
	}

	public BlockPos getPosition() {
		return field_174879_c;
	}

	public void setField(int field, int value) {
	}

	public int getField(int field) {
		return 0;
	}
}
