package geni.witherutilsfarmer.api.common.block;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;

public class BaseBlock extends Block {

	public BaseBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	/**
	 * Client-side setup for this block, called on client setup; renderers and render layers go here.
	 */
	public void registerClient() {
	}
}
