// Stand-in for Minecraft.
package net.minecraft.util;

public class SoundEvents {
	/**
	 * Each event here has a null name, unlike Minecraft's registered sounds.
	 */
	public static final SoundEvent field_187910_gj = new SoundEvent(null), field_187913_gm = new SoundEvent(null),
			field_219721_mv = new SoundEvent(null), field_187638_cR = new SoundEvent(null), field_187615_H = new SoundEvent(null);
}
