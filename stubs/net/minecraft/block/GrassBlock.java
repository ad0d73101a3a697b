// Stand-in for Minecraft.
package net.minecraft.block;

public class GrassBlock extends Block {
	public GrassBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
