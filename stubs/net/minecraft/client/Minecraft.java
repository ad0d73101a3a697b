// Stand-in for Minecraft.
package net.minecraft.client;

import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public PlayerEntity field_71439_g;
	public ClientWorld field_71441_e;
	public final ParticleManager field_71452_i = new ParticleManager();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}
}
