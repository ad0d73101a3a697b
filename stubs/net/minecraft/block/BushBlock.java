// Stand-in for Minecraft.
package net.minecraft.block;

import net.minecraftforge.common.IPlantable;

public class BushBlock extends Block implements IPlantable {
	public BushBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
