// Stand-in for Forge.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class NetworkHooks {
	public static IPacket<?> getEntitySpawningPacket(Entity entity) {
		// Unlike Forge's spawn message, copies only type, id and position into the receiving
		// world.
		return world -> {
			Entity copy = entity.getType().create(world);
			copy.func_145769_d(entity.func_145782_y());
			copy.func_70107_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
			world.func_217376_c(copy);
		};
	}
}
