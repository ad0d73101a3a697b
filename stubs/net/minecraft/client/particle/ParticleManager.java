// Stand-in for Minecraft.
package net.minecraft.client.particle;

public class ParticleManager {
	public void func_78873_a(DiggingParticle particle) {
	}
}
