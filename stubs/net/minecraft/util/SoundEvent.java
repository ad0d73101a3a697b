// Stand-in for Minecraft.
package net.minecraft.util;

public class SoundEvent {
	public SoundEvent(ResourceLocation name) {
	}
}
