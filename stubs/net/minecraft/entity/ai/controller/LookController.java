// Stand-in for Minecraft.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;

public class LookController {
	public Entity target;

	/**
	 * Only the entity is kept; the turn limits are ignored.
	 */
	public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch) {
		target = entity;
	}
}
