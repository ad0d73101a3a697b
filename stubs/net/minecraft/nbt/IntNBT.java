// Stand-in for Minecraft.
package net.minecraft.nbt;

public class IntNBT implements INBT {
	public final int value;

	private IntNBT(int value) {
		this.value = value;
	}

	public static IntNBT func_229692_a_(int value) {
		return new IntNBT(value);
	}
}
