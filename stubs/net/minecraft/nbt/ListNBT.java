// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<INBT> implements INBT {
	public int func_186858_c(int index) {
		return index >= 0 && index < size() && get(index) instanceof IntNBT ? ((IntNBT) get(index)).value : 0;
	}
}
