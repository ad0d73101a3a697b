// Stand-in for Minecraft.
package net.minecraft.entity.ai.attributes;

public class Attributes {
	public static final Attribute field_233818_a_ = new Attribute("max_health"), field_233821_d_ = new Attribute("movement_speed");
}
