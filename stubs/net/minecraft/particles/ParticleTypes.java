// Stand-in for Minecraft.
package net.minecraft.particles;

public class ParticleTypes {
	public static final IParticleData field_197609_b = new IParticleData() {}, field_197632_y = new IParticleData() {};
}
