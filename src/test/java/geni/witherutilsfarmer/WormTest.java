/*
 * Tests the worm features end to end in a TestWorld. The constructor lays a 5x5 grass patch at
 * y=64 around the origin, turns the origin into farmland and puts wheat on top. Each test then
 * uses items, ticks the world or posts events, and reads block states, entities and inventories
 * back. JUnit makes a fresh instance, and so a fresh TestWorld, for each test. alwaysRoll pins the
 * world's float rolls so that chance-based work can be asserted. Worms and drops are found by
 * searching the area box for entities.
 */
package geni.witherutilsfarmer;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import geni.witherutilsfarmer.entity.WormEntity;
import geni.witherutilsfarmer.registry.BlockRegistry;
import geni.witherutilsfarmer.registry.ItemRegistry;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CropsBlock;
import net.minecraft.block.FarmlandBlock;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.UseHoeEvent;
import net.minecraftforge.eventbus.api.Event;

/** Worms: the item and its worm, the worm block and its tile, and worms from hoed grass. */
class WormTest {
	private final TestWorld t = new TestWorld();
	/**
	 * soil is the origin, which becomes farmland under the wheat. grass is its +x neighbour and
	 * stays grass, so it shows whether work spread past the centre.
	 */
	private final BlockPos soil = new BlockPos(0, 64, 0), grass = new BlockPos(1, 64, 0);
	/**
	 * Spans the whole patch and far above it, so every worm and dropped item these tests create
	 * falls inside.
	 */
	private final AxisAlignedBB area = new AxisAlignedBB(-9, 0, -9, 9, 99, 9);

	/**
	 * x and z run from -2 to 2, giving a 5x5 patch. Edge blocks such as (2,64,0) are two blocks
	 * from the centre.
	 */
	WormTest() throws Exception {
		for (int x = -2; x <= 2; x++) {
			for (int z = -2; z <= 2; z++) {
				t.world.func_175656_a(new BlockPos(x, 64, z), Blocks.field_196658_i.func_176223_P());
			}
		}
		// Set after the loop, so it overwrites the grass at the origin. Fresh farmland starts at
		// moisture 0, which the first test checks.
		t.world.func_175656_a(soil, Blocks.field_150458_ak.func_176223_P());
		t.world.func_175656_a(soil.func_177984_a(), Blocks.WHEAT.func_176223_P());
	}

	/**
	 * Only nextFloat is fixed; every other Random method stays random. The field is replaced
	 * outright, so the roll holds until alwaysRoll is called again.
	 */
	private void alwaysRoll(float roll) {
		t.world.field_73012_v = new Random() {
			@Override
			public float nextFloat() {
				return roll;
			}
		};
	}

	/**
	 * Gives a String for anything that is not farmland, so one assertEquals checks both the block
	 * kind and the moisture.
	 */
	private Object moisture(BlockPos pos) {
		BlockState state = t.world.func_180495_p(pos);
		return state.func_177230_c() instanceof FarmlandBlock ? state.func_177229_b(FarmlandBlock.field_176531_a) : "not farmland";
	}

	private int cropAge() {
		return t.world.func_180495_p(soil.func_177984_a()).func_177229_b(CropsBlock.AGE);
	}

	/**
	 * At roll 0.99 nothing changes for 49 ticks. The 50th tick sets moisture 7 on the worm's block
	 * and its neighbours, sampled at (1,64,0) and (-1,64,-1), and ages the wheat from 0 to 1.
	 * (2,64,0), two blocks out, stays grass.
	 */
	@Test
	void theWormWorksTheSoilAroundItEveryFiftyTicks() {
		alwaysRoll(0.99f);
		t.use(new ItemStack(ItemRegistry.WORM), soil);
		t.tick(49);
		assertEquals(0, moisture(soil));
		t.tick(1);
		assertEquals(7, moisture(soil));
		assertEquals(7, moisture(grass));
		assertEquals(7, moisture(new BlockPos(-1, 64, -1)));
		assertEquals(1, cropAge());
		assertEquals("not farmland", moisture(new BlockPos(2, 64, 0)));
	}

	/**
	 * Roll 0 is the other extreme. After 50 ticks only the block under the worm reaches moisture
	 * 7, the neighbour stays grass and the wheat stays at age 0.
	 */
	@Test
	void onLowRollsOnlyTheSoilUnderTheWormIsWorkedAndNothingGrows() {
		alwaysRoll(0);
		t.use(new ItemStack(ItemRegistry.WORM), soil);
		t.tick(50);
		assertEquals(7, moisture(soil));
		assertEquals("not farmland", moisture(grass));
		assertEquals(0, cropAge());
	}

	/**
	 * One use of a 3-stack on the soil puts exactly one worm on that block, named with the stack's
	 * display name, and spends one item.
	 */
	@Test
	void theWormItemPlacesOneNamedWormPerSpotAndIsUsedUpUnlessCreative() {
		ItemStack stack = new ItemStack(ItemRegistry.WORM, 3);
		assertEquals(ActionResultType.SUCCESS, t.use(stack, soil));
		List<WormEntity> worms = t.world.func_217357_a(WormEntity.class, area);
		assertEquals(1, worms.size());
		assertEquals(soil, worms.get(0).func_233580_cy_());
		assertEquals(stack.func_200301_q().toString(), worms.get(0).getCustomName().toString());
		assertEquals(2, stack.func_190916_E());
		// Grass beside the first worm is refused with PASS, and nothing is spent.
		assertEquals(ActionResultType.PASS, t.use(stack, grass));
		// After creative is switched on, grass at the patch corner (-2,64,-2) takes a second worm,
		// yet the count stays at 2.
		t.player.creative = true;
		t.use(stack, new BlockPos(-2, 64, -2));
		assertEquals(2, t.world.func_217357_a(WormEntity.class, area).size());
		assertEquals(2, stack.func_190916_E());
	}

	@Test
	void theWormItemOnAnotherBlockPlacesNoWorm() {
		// Replaces the grass with a plain Block that is neither grass nor farmland. The use passes
		// and the single item is kept.
		t.world.func_175656_a(grass, Blocks.field_150486_ae.func_176223_P());
		ItemStack stack = new ItemStack(ItemRegistry.WORM);
		assertEquals(ActionResultType.PASS, t.use(stack, grass));
		assertTrue(t.world.func_217357_a(WormEntity.class, area).isEmpty());
		assertEquals(1, stack.func_190916_E());
	}

	/**
	 * Places a worm block, then asks the block itself for the inventory at pos. The hopper test
	 * shows that each position keeps its own slots.
	 */
	private ISidedInventory wormBlockAt(BlockPos pos) {
		t.world.func_175656_a(pos, BlockRegistry.WORM.func_176223_P());
		return BlockRegistry.WORM.func_219966_a(BlockRegistry.WORM.func_176223_P(), t.world, pos);
	}

	/**
	 * While Minecraft's local player is set and looks down at the soil, a use at the corner
	 * (2,64,2) fails and leaves (2,65,2) empty. With the local player cleared, a use on grass puts
	 * the block at (1,65,0), beside the wheat at (0,65,0). After 50 ticks at roll 0.99, its tile
	 * has made (2,64,1), diagonally below it, into moisture-7 farmland.
	 */
	@Test
	void theWormBlockGoesOnlyBesideACropWhereverTheLocalPlayerLooksAndItsTileWorksTheSoil() {
		ItemStack stack = new ItemStack(BlockRegistry.WORM, 2);
		t.lookDownAt(soil);
		assertEquals(ActionResultType.FAIL, t.use(stack, new BlockPos(2, 64, 2)));
		assertTrue(t.world.func_175623_d(new BlockPos(2, 65, 2)));
		// Stays null only for the rest of this test, because the next TestWorld sets the local
		// player again.
		Minecraft.func_71410_x().field_71439_g = null;
		assertEquals(ActionResultType.SUCCESS, t.use(stack, grass));
		assertSame(BlockRegistry.WORM, t.world.func_180495_p(grass.func_177984_a()).func_177230_c());
		alwaysRoll(0.99f);
		t.tick(50);
		assertEquals(7, moisture(new BlockPos(2, 64, 1)));
	}

	/**
	 * Up reaches slot 0, north reaches slot 1, and down reaches slots 2 then 1. Pulling downward
	 * from slot 1 is allowed for the two bucket items but not for a worm, which can still leave
	 * slot 1 northward. Slot 2 gives a worm downward.
	 */
	@Test
	void theWormBlocksSidesReachTheirSlotsAndSlotOneGivesOnlyBucketsDownward() {
		ISidedInventory inventory = wormBlockAt(grass.func_177984_a());
		assertArrayEquals(new int[] {0}, inventory.func_180463_a(Direction.UP));
		assertArrayEquals(new int[] {1}, inventory.func_180463_a(Direction.NORTH));
		assertArrayEquals(new int[] {2, 1}, inventory.func_180463_a(Direction.DOWN));
		ItemStack worm = new ItemStack(ItemRegistry.WORM);
		assertTrue(inventory.func_180461_b(1, new ItemStack(Items.field_151133_ar), Direction.DOWN));
		assertTrue(inventory.func_180461_b(1, new ItemStack(Items.field_151131_as), Direction.DOWN));
		assertFalse(inventory.func_180461_b(1, worm, Direction.DOWN));
		assertTrue(inventory.func_180461_b(1, worm, Direction.NORTH));
		assertTrue(inventory.func_180461_b(2, worm, Direction.DOWN));
	}

	/**
	 * The two loops copy a hopper. The first inserts into each empty north-facing slot that
	 * accepts the item; the second takes one item from each non-empty downward slot that allows
	 * it.
	 */
	@Test
	void aHopperPutsABucketIntoTheWormBlockFromASideAndPullsItOutWholeFromBelowAndEachBlockHasItsOwnSlots() {
		ISidedInventory inventory = wormBlockAt(grass.func_177984_a());
		assertEquals(3, inventory.func_70302_i_());
		ItemStack bucket = new ItemStack(Items.field_151131_as);
		// North gives only slot 1, so the bucket lands there.
		for (int slot : inventory.func_180463_a(Direction.NORTH)) {
			if (inventory.func_70301_a(slot).func_190926_b() && inventory.func_180462_a(slot, bucket, Direction.NORTH)) {
				inventory.func_70299_a(slot, bucket);
			}
		}
		ItemStack pulled = ItemStack.field_190927_a;
		// Slot 2 comes first and is empty, so only slot 1 yields. If both held items, pulled would
		// keep slot 1's, the last in order.
		for (int slot : inventory.func_180463_a(Direction.DOWN)) {
			ItemStack stack = inventory.func_70301_a(slot);
			if (!stack.func_190926_b() && inventory.func_180461_b(slot, stack, Direction.DOWN)) {
				pulled = inventory.func_70298_a(slot, 1);
			}
		}
		assertSame(Items.field_151131_as, pulled.func_77973_b());
		assertEquals(1, pulled.func_190916_E());
		assertTrue(inventory.func_70301_a(1).func_190926_b());
		// With five worms in slot 0, taking one leaves four, and removing the slot returns all
		// four and empties it.
		inventory.func_70299_a(0, new ItemStack(ItemRegistry.WORM, 5));
		assertEquals(1, inventory.func_70298_a(0, 1).func_190916_E());
		assertEquals(4, inventory.func_70304_b(0).func_190916_E());
		assertTrue(inventory.func_70301_a(0).func_190926_b());
		// Filling slot 0 of a second worm block leaves this block's slot 0 empty, so the blocks
		// share no storage.
		wormBlockAt(new BlockPos(-2, 65, -2)).func_70299_a(0, new ItemStack(ItemRegistry.WORM, 5));
		assertTrue(inventory.func_70301_a(0).func_190926_b());
	}

	/**
	 * The right-click output is caught by swapping System.out, and the finally restores the
	 * console even if the call throws. The hit argument is passed as null.
	 */
	@Test
	void rightClickedTheWormBlockPrintsSlotZerosCountAndOnTheClientItMakesItsOwnDestroyParticles() {
		BlockState state = BlockRegistry.WORM.func_176223_P();
		wormBlockAt(grass).func_70299_a(0, new ItemStack(ItemRegistry.WORM, 5));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true));
		try {
			BlockRegistry.WORM.func_225533_a_(state, t.world, grass, t.player, Hand.MAIN_HAND, null);
		} finally {
			System.setOut(console);
		}
		// trim removes the line ending that may follow the printed count.
		assertEquals("5", out.toString().trim());
		// A true result tells Forge that the block made its own destroy particles.
		assertTrue(BlockRegistry.WORM.addDestroyEffects(state, t.client, grass, Minecraft.func_71410_x().field_71452_i));
	}

	/**
	 * At roll 0.99 a denied hoe event drops nothing. An allowed one on the grass drops two stacks,
	 * a worm item and the worm block's item, and the first sits at y 65, one above the grass. At
	 * roll 0.5 a further event adds nothing, so the count stays 2.
	 */
	@Test
	void hoeingGrassSometimesDropsBothKindsOfWormUnlessDenied() {
		alwaysRoll(0.99f);
		// The result is set to DENY before posting, so the mod's listener sees an already denied
		// event.
		UseHoeEvent denied = new UseHoeEvent(t.context(grass));
		denied.setResult(Event.Result.DENY);
		MinecraftForge.EVENT_BUS.post(denied);
		assertTrue(t.world.func_217357_a(ItemEntity.class, area).isEmpty());
		MinecraftForge.EVENT_BUS.post(new UseHoeEvent(t.context(grass)));
		List<ItemEntity> drops = t.world.func_217357_a(ItemEntity.class, area);
		assertEquals(2, drops.size());
		assertTrue(drops.stream().anyMatch(drop -> drop.func_92059_d().func_77973_b() == ItemRegistry.WORM));
		assertTrue(drops.stream().anyMatch(drop -> drop.func_92059_d().func_77973_b() == BlockRegistry.WORM.func_199767_j()));
		assertEquals(65, drops.get(0).func_226278_cu_());
		alwaysRoll(0.5f);
		MinecraftForge.EVENT_BUS.post(new UseHoeEvent(t.context(grass)));
		assertEquals(2, t.world.func_217357_a(ItemEntity.class, area).size());
	}
}
