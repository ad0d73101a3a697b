// Stand-in for Minecraft.
package net.minecraft.network.datasync;

public class DataSerializers {
	public static final IDataSerializer<String> field_187194_d = new IDataSerializer<String>() {};
	public static final IDataSerializer<Boolean> field_187198_h = new IDataSerializer<Boolean>() {};
}
