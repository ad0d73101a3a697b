/*
 * Opens the mod's single network channel and binds the boy-inventory packet to message id 0.
 */
package geni.witherutilsfarmer.registry;

import geni.witherutilsfarmer.api.common.network.PacketUpdateBoyInventory;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class PacketRegistry {

    private static final String PROTOCOL_VERSION = "1";

    /**
     * Client and server both accept a peer only when its announced version equals "1".
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation("witherutilsfarmer", "main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    public static void register() {
        // Must run before any packet is sent; the mod constructor calls it.
        INSTANCE.registerMessage(0, PacketUpdateBoyInventory.class, PacketUpdateBoyInventory::encode, PacketUpdateBoyInventory::decode, PacketUpdateBoyInventory::handle);
    }

}
