// Stand-in for Minecraft.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	/**
	 * Most blocks here get a null material; every Minecraft block has one.
	 */
	public static final Block field_150350_a = new Block(AbstractBlock.Properties.func_200945_a(null));
	public static final Block field_150346_d = new Block(AbstractBlock.Properties.func_200945_a(null));
	public static final Block field_196658_i = new GrassBlock(AbstractBlock.Properties.func_200945_a(null));
	public static final Block field_150458_ak = new FarmlandBlock(AbstractBlock.Properties.func_200945_a(null));
	public static final Block field_150355_j = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151586_h));
	public static final Block field_150486_ae = new Block(AbstractBlock.Properties.func_200945_a(null));
	public static final Block WHEAT = new CropsBlock(AbstractBlock.Properties.func_200945_a(null));
}
