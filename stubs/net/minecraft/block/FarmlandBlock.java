// Stand-in for Minecraft.
package net.minecraft.block;

import net.minecraft.state.Property;

public class FarmlandBlock extends Block {
	public static final Property<Integer> field_176531_a = new Property<>();

	public FarmlandBlock(AbstractBlock.Properties properties) {
		super(properties);
		defaultState = defaultState.func_206870_a(field_176531_a, 0);
	}
}
