// Stand-in for Minecraft.
package net.minecraft.block;

import net.minecraft.util.SoundEvent;

public class SoundType {
	/**
	 * Stores none of these.
	 */
	public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
	}
}
