// Stand-in for Minecraft.
package net.minecraft.util.math;

public class MathHelper {
	public static int func_76143_f(double value) {
		return (int) Math.ceil(value);
	}
}
