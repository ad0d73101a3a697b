/*
 * Defines an invisible block, one pixel high, that is valid only beside a crop. Each placed block
 * carries its own WormTile, and that tile's three-slot ItemStackHandler is exposed as a sided
 * inventory. The constructor puts the instance on the Forge event bus so that onHoe runs. Through
 * onHoe, hoeing grass that has air above may drop one or two worm items on the server. Client code
 * binds WormRenderer and a render layer, and it spreads digging particles over the thin shape when
 * the block breaks.
 */
package geni.witherutilsfarmer.block;

import geni.witherutilsfarmer.api.common.block.BaseBlock;
import geni.witherutilsfarmer.registry.BlockRegistry;
import geni.witherutilsfarmer.registry.TileRegistry;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockRenderType;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.DiggingParticle;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ISidedInventoryProvider;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.UseHoeEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.items.ItemStackHandler;

public class WormBlock extends BaseBlock implements ITileEntityProvider, ISidedInventoryProvider {

	/**
	 * A 16 by 1 by 16 pixel box: the full footprint but one sixteenth of a block tall. It is both
	 * the outline shape and the box that destroy particles fill.
	 */
	private static final VoxelShape SHAPE = Block.func_208617_a(0, 0, 0, 16, 1, 16);
	
	/**
	 * Slot tables returned per face by the sided inventory: the top face reaches slot 0, the
	 * bottom face reaches slots 2 then 1, and each horizontal face reaches slot 1.
	 */
	private static final int[] SLOTS_UP = new int[] {0};
    private static final int[] SLOTS_DOWN = new int[] {2, 1};
    private static final int[] SLOTS_HORIZONTAL = new int[] {1};

	public WormBlock() {
		// Hardness -1 keeps the block from being mined normally. The sound type is an anonymous
		// subclass whose five getters each build a new SoundEvent on every call.
		super(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200947_a(new SoundType(1.0f, 1.0f, null, null, null, null, null) {
	        public SoundEvent func_185845_c() {return new SoundEvent(new ResourceLocation(""));}
	        public SoundEvent func_185844_d() {return new SoundEvent(new ResourceLocation(""));}
	        public SoundEvent func_185841_e() {return new SoundEvent(new ResourceLocation(""));}
	        public SoundEvent func_185846_f() {return new SoundEvent(new ResourceLocation(""));}
	        public SoundEvent func_185842_g() { return new SoundEvent(new ResourceLocation("")); }
	    }).func_200948_a(-1.0F, 3600000.0F).func_226896_b_());
		
		// onHoe is an instance method, so the instance itself must be registered for UseHoeEvent
		// to reach it.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
		// Runs on both sides on every right-click and prints slot 0's count. The cast throws if
		// the tile here is missing or is not a WormTile.
		System.out.println(((WormTile) world.func_175625_s(pos)).items.getStackInSlot(0).func_190916_E());
		return super.func_225533_a_(state, world, pos, player, hand, hit);
	}
	
	/**
	 * Always false, so placing another block never replaces this one in place.
	 */
	public boolean func_196253_a(BlockState state, BlockItemUseContext useContext) {
		 return false;
	  }
	
	@OnlyIn(Dist.CLIENT)
	public boolean addDestroyEffects(BlockState state, World world, BlockPos pos, ParticleManager manager) {
		// Lays a grid of digging particles over each box of SHAPE, then returns true so the caller
		// treats destroy effects as handled.
		SHAPE.func_197755_b((minX, minY, minZ, maxX, maxY, maxZ) -> {
            double sizeX = Math.min(1, maxX - minX);
            double sizeY = Math.min(1, maxY - minY);
            double sizeZ = Math.min(1, maxZ - minZ);
            // For SHAPE, sizeX is 1 and 1/0.25 rounds up to 4, so countX is 4. sizeY is 0.0625,
            // which rounds up to 1 and is raised to the minimum of 2. That gives 4 x 2 x 4 = 32
            // particles.
            int countX = Math.max(2, MathHelper.func_76143_f(sizeX / 0.25D));
            int countY = Math.max(2, MathHelper.func_76143_f(sizeY / 0.25D));
            int countZ = Math.max(2, MathHelper.func_76143_f(sizeZ / 0.25D));

            for (int ix = 0; ix < countX; ++ix) {
                for (int iy = 0; iy < countY; ++iy) {
                    for (int iz = 0; iz < countZ; ++iz) {
                        // Each particle sits at the center of its grid cell and moves outward from
                        // the box center. For countX 4, fx runs from 0.125 to 0.875, so the X
                        // speed runs from -0.375 to 0.375.
                        double fx = (ix + 0.5D) / countX;
                        double fy = (iy + 0.5D) / countY;
                        double fz = (iz + 0.5D) / countZ;
                        double px = fx * sizeX + minX;
                        double py = fy * sizeY + minY;
                        double pz = fz * sizeZ + minZ;
                       Minecraft.func_71410_x().field_71452_i
                      .func_78873_a(new DiggingParticle((ClientWorld) world, pos.func_177958_n() + px, pos.func_177956_o() + py, pos.func_177952_p() + pz, fx - 0.5D, fy - 0.5D, fz - 0.5D, state).func_174846_a(pos));

                    }
                }
            }
        });
		return true;
	}
	
	@Override
	public boolean func_196260_a(BlockState state, IWorldReader world, BlockPos pos) {
		// Reads the four blocks beside the position; only a CropsBlock there gives true.
		for (Direction side : Direction.Plane.HORIZONTAL) {
			Block cropblock = world.func_180495_p(pos.func_177972_a(side)).func_177230_c();

			if(cropblock != null && cropblock instanceof CropsBlock) {
				return true;
			}
		}

		return false;
	}

	//How we do get a player?? field_71439_g is not an option for servers!!
	@Nullable
	public PlayerEntity getPlayer() {
		return Minecraft.func_71410_x().field_71439_g;
	}

	/**
	 * Every placed block gets its own new WormTile.
	 */
	@Override
	public TileEntity func_196283_a_(IBlockReader world){
		return new WormTile();
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void registerClient() {
		// Client-only: binds WormRenderer to WORMTILE and sets this block's render layer.
		ClientRegistry.bindTileEntityRenderer(TileRegistry.WORMTILE, WormRenderer::new);
		RenderTypeLookup.setRenderLayer(this, RenderType.func_228643_e_());
	}

	@Override
	public BlockRenderType func_149645_b(BlockState state) {
		// No block model is drawn; any visuals come from the bound tile renderer.
		return BlockRenderType.INVISIBLE;
	}

	@Override
	public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
		// Fixed at 15 for every state and position.
		return 15;
	}

	@Override
	public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
		return SHAPE;
	}
	
	@Override
	  public OffsetType func_176218_Q() {
	    // Asks for a horizontal offset per position instead of none.
	    return OffsetType.XZ;
	  }
	
	//Hoeing grass occasionally drops worms
	@SubscribeEvent(priority = EventPriority.LOW)
	public void onHoe(UseHoeEvent event) {
		// Skips events that are already denied. Otherwise it acts only on the server, only when
		// the block above the hoed position is air, and only when the hoed block is grass.
		if(event.getResult() != Event.Result.DENY) {
			  World world = event.getEntity().field_70170_p;
			if(!world.field_72995_K) {
		        BlockPos pos = event.getContext().func_195995_a();
		        if (world.func_175623_d(pos.func_177984_a())) {
		        	BlockState state = world.func_180495_p(pos);
					// nextFloat() >= 0.95F passes about one time in twenty. nextInt(2) + 1 then
					// gives 1 or 2 worms, spawned centered on top of the hoed block.
					if(state.func_177230_c() == Blocks.field_196658_i && world.field_73012_v.nextFloat() >= 0.95F) {
						ItemStack stack = new ItemStack(BlockRegistry.WORM, world.field_73012_v.nextInt(2) + 1);
						ItemEntity item = new ItemEntity(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5, stack);
						world.func_217376_c(item);
					}
					
		        }
					
			}
		}
	}
	
	@Override
	public ISidedInventory func_219966_a(BlockState state, IWorld world, BlockPos pos) {
		// Reads the handler from the tile here, so the cast throws if that tile is missing or of
		// another type. The returned view keeps using this handler and this pos.
		ItemStackHandler items = ((WormTile) world.func_175625_s(pos)).items;
		return new ISidedInventory() {
			
			@Override
			public void func_174888_l() {
				// Clears by setting each stack's count to 0 in place.
				for (int i = 0; i < items.getSlots(); i++) {
					items.getStackInSlot(i).func_190920_e(0);
				}
			}
			
			@Override
			public void func_70299_a(int index, ItemStack stack) {
				items.setStackInSlot(index, stack);
				// The stack is stored first and only then trimmed to the inventory stack limit.
				if (stack.func_190916_E() > this.func_70297_j_())
			        {
					stack.func_190920_e(this.func_70297_j_());
			        }
			}
			
			@Override
			public ItemStack func_70304_b(int index) {
				// Extracts the slot's whole current count for real, not as a simulation.
				return items.extractItem(index, items.getStackInSlot(index).func_190916_E(), false);
			}
			
			@Override
			public void func_70296_d() {
			}
			
			@Override
			public boolean func_70300_a(PlayerEntity player) {
				// A squared distance of at most 64 means the player is within 8 blocks of the
				// block center.
				return player.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) <= 64.0D;
			}
			
			@Override
			public boolean func_191420_l() {
				// True only when every slot is empty.
				for (int i = 0; i < items.getSlots(); i++) {
					if (!items.getStackInSlot(i).func_190926_b()) {
						return false;
					}
				}
				return true;
			}
			
			@Override
			public ItemStack func_70301_a(int index) {
				return items.getStackInSlot(index);
			}
			
			@Override
			public int func_70302_i_() {
				return items.getSlots();
			}
			
			@Override
			public ItemStack func_70298_a(int index, int count) {
				return items.extractItem(index, count, false);
			}
			
			@Override
			public int[] func_180463_a(Direction side) {
		        // DOWN gives slots 2 then 1, UP gives slot 0, and NORTH, SOUTH, EAST or WEST each
		        // give slot 1.
		        return side == Direction.DOWN ? SLOTS_DOWN : (side == Direction.UP ? SLOTS_UP : SLOTS_HORIZONTAL);
		    }
			
			@Override
			public boolean func_180462_a(int index, ItemStack itemStackIn, Direction direction) {
		        // Ignores the face and delegates to func_94041_b.
		        return this.func_94041_b(index, itemStackIn);
		    }
			
			public boolean func_180461_b(int index, ItemStack stack, Direction direction) {
		        // Only slot 1 taken through the bottom face is limited, to the two Items constants
		        // checked here. Every other slot and face may extract anything.
		        if (direction == Direction.DOWN && index == 1) {
		            Item item = stack.func_77973_b();
		            if (item != Items.field_151131_as && item != Items.field_151133_ar) {
		                return false;
		            }
		        }
		        return true;
		    }
			
		};
	}
	
}
