/*
 * Drives the worm's effect on nearby soil. Every tick it reads the block below into cropLayer and
 * counts ticksElapsed. On the server it also advances the inherited timer, and whenever that timer
 * is a multiple of 50 it visits the 3x3 square of blocks one level down. Soil accepted by
 * canWormify is tilled if needed and set to full moisture, and the plant above farmland may get a
 * growth boost. WormBlock reads the items handler for its sided inventory.
 */
package geni.witherutilsfarmer.block;

import geni.witherutilsfarmer.api.common.tile.BaseTile;
import geni.witherutilsfarmer.registry.TileRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.BushBlock;
import net.minecraft.block.FarmlandBlock;
import net.minecraft.block.GrassBlock;
import net.minecraft.block.IGrowable;
import net.minecraft.state.Property;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.items.ItemStackHandler;

public class WormTile extends BaseTile implements ITickableTileEntity {

	/**
	 * The block state directly below the tile, refreshed at the start of every tick.
	 */
	private BlockState cropLayer;
	/**
	 * Counted on both client and server, unlike timer, which advances only on the server.
	 */
	private int ticksElapsed;

	/**
	 * Three slots, 0 to 2, as indexed by the worm block's side tables; each placed block has its own.
	 */
	final ItemStackHandler items = new ItemStackHandler(3);

	public BlockState getCropLayer() {
		return cropLayer;
	}

	/**
	 * Needs the tile's world to be set; it reads the block one position below the tile.
	 */
	public void refreshCropLayer() {
		this.cropLayer = this.field_145850_b.func_180495_p(this.field_174879_c.func_177977_b());
	}
	
	public WormTile() {
		super(TileRegistry.WORMTILE);
	}
	


	@Override
	public void func_73660_a() {
		// Refreshed before anything else so that getCropLayer reflects this tick's world.
		refreshCropLayer();
		
		if (this.getCropLayer() == null)
      {
          return;
      }
		
		ticksElapsed++;

		
		// Everything from here on runs only on the server.
		if(!field_145850_b.field_72995_K) {

			timer++;

			// With timer at 100, 100 % 50 == 0 so the scan runs; at 101 through 149 it is skipped.
			if(timer % 50 == 0) {
				for(int x = -1; x <= 1; x++) {
					for(int z = -1; z <= 1; z++) {

						// The nine positions form a 3x3 square one level below the tile, centered
						// under it when x and z are both 0.
						BlockPos pos = new BlockPos(getX() + x, getY() - 1, getZ() + z);
						BlockState state = field_145850_b.func_180495_p(pos);
						Block block = state.func_177230_c();
						boolean isMiddlePos = x == 0 && z == 0;

						if(canWormify(field_145850_b, pos, state)) {
							
							boolean isFarmland = block instanceof FarmlandBlock;
							boolean isSelf = block instanceof WormBlock;
							
							// Till and fully moisten soil: always below the worm, sometimes around it
			        if((!isFarmland || state.func_177229_b(FarmlandBlock.field_176531_a)  < 7) && (isMiddlePos || field_145850_b.field_73012_v.nextFloat() >= 0.45F)) {
				        	// Only non-farmland is hoed. The state is then read again because
				        	// hoeing may change the block, and moisture is set only if the block
				        	// is farmland now.
				        	if(!isFarmland && !(block instanceof WormBlock)) {
				        		FarmerBehavior.useHoeAt(field_145850_b, pos);
				        	}
				        	 state = field_145850_b.func_180495_p(pos);
				        	 isFarmland = state.func_177230_c() instanceof FarmlandBlock;
				        	 if(isFarmland) {
				        		 // Flag 2 sends the new moisture 7 to clients without a neighbor
				        		 // update.
				        		 field_145850_b.func_180501_a(pos, state.func_206870_a(FarmlandBlock.field_176531_a, 7), 2);
				        		 field_145850_b.func_217379_c(2005, pos.func_177984_a(), 0);
				        	 }
				          }
							// Each qualifying farmland block has a 2 percent chance per pass to
							// boost the plant above it.
							if(isFarmland && !isSelf && field_145850_b.field_73012_v.nextFloat() >= 0.98F) {
								BlockPos plant = pos.func_177981_b(1);
								if(!field_145850_b.func_175623_d(plant)) {
									  BlockState plantState = field_145850_b.func_180495_p(plant);
									Block plantBlock = plantState.func_177230_c();
									IGrowable growable = plantBlock instanceof IGrowable ? (IGrowable)plantBlock : null;
									// Grass is excluded even though it is IGrowable. The
									// ServerWorld cast holds because this code runs only on the
									// server.
									if((plantBlock instanceof IGrowable || plantBlock instanceof IPlantable) && !(plantBlock instanceof GrassBlock)) {
										plantBlock.func_180655_c(plantState, field_145850_b, plant, field_145850_b.field_73012_v);
										if(growable != null) {
											growable.func_225535_a_((ServerWorld) field_145850_b, field_145850_b.field_73012_v, plant, plantState);
										}
										field_145850_b.func_217379_c(2005, plant, 0);
										plantState = field_145850_b.func_180495_p(plant);
									}	
								}
							}
					}
				}
			}
			}
			
			int dieTime = 0;
			
			if(dieTime > 0 && timer >= dieTime)	{
				field_145850_b.func_175656_a(field_174879_c, Blocks.field_150350_a.func_176223_P());
			}
		}
	}
	

	/**
	 * True only for farmland, dirt or grass whose block above is IPlantable, a BushBlock, or
	 * reports its own spot as a valid position.
	 */
	public static boolean canWormify(World world, BlockPos pos, BlockState state) {
		Block block = state.func_177230_c();
		boolean rightBlock = block instanceof FarmlandBlock || block == Blocks.field_150346_d || block instanceof GrassBlock;

		if(rightBlock) {
			
			BlockPos posUp = pos.func_177984_a();
			BlockState stateUp = world.func_180495_p(posUp);
			Block blockUp = stateUp.func_177230_c();
			return blockUp instanceof IPlantable || blockUp instanceof BushBlock || blockUp.func_196260_a(stateUp, world, posUp);
			
		}
		return false;
	}
	
	public int getTicksElapsed()
	{
		return this.ticksElapsed;
	}

	public void setTicksElapsed(int ticksElapsed)
	{
		this.ticksElapsed = ticksElapsed;
	}
	
	/**
	 * Ignores both arguments; nothing is stored.
	 */
	@Override
	public void setField(int field, int value)
	{
		
	}

	/**
	 * Returns 0 for any field.
	 */
	@Override
	public int getField(int field)
	{
		return 0;
	}

	
}
