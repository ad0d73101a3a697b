/*
 * Mod entry point; building the mod registers its network packets first.
 */
package geni.witherutilsfarmer;

import geni.witherutilsfarmer.registry.PacketRegistry;

import net.minecraftforge.fml.common.Mod;

@Mod("witherutilsfarmer")
public class WitherUtilsFarmer {

	public WitherUtilsFarmer() {
		PacketRegistry.register();
	}
}
