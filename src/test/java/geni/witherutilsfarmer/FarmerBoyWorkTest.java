/*
 * Runs a spawned boy in a TestWorld tick by tick and checks what he does. It covers which drops he
 * takes, that his inventory reaches the client world's copy of him, and carrying picked-up stacks
 * into the farmer's output slots. It also covers following his owner at a distance, tilling around
 * home when water lies beneath, and walking back home. The farmer block is at (10, 64, 10), so his
 * home spot is (10, 65, 10).
 */
package geni.witherutilsfarmer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import geni.witherutilsfarmer.block.FarmerTile;
import geni.witherutilsfarmer.entity.FarmerBoyEntity;
import geni.witherutilsfarmer.registry.BlockRegistry;
import geni.witherutilsfarmer.registry.ItemRegistry;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.items.ItemStackHandler;

/** The boy at work, ticked with the world: drops, his inventory on the client, carrying home, following, farming. */
class FarmerBoyWorkTest {
	private final TestWorld t = new TestWorld();
	/**
	 * Spawned while each test instance is built, before any test code runs.
	 */
	private final FarmerBoyEntity boy = t.spawnBoy();

	FarmerBoyWorkTest() throws Exception {
	}

	private ItemEntity drop(ItemStack stack, double x) {
		// Always dropped at y 65 and z 10.5, on the boy's row, so only x varies between drops.
		ItemEntity item = new ItemEntity(t.world, x, 65, 10.5, stack);
		t.world.func_217376_c(item);
		return item;
	}

	@Test
	void heNeverTakesAFarmerBoyItemNorAnythingWithDropPickupOff() {
		boy.setDropPickup(true);
		// A farmer boy item dropped right on him while pickup is on must still be left alone.
		ItemEntity boyItem = drop(new ItemStack(ItemRegistry.FARMERBOY), 10.5);
		t.tick(1);
		boy.setDropPickup(false);
		ItemEntity worm = drop(new ItemStack(ItemRegistry.WORM), 10.5);
		t.tick(2);
		// An empty first slot and both drops still present show he took neither.
		assertTrue(boy.getBoyInventory().get(0).func_190926_b());
		assertTrue(boyItem.func_70089_S() && worm.func_70089_S());
	}

	@Test
	void thePickedUpStackReachesTheClientsCopyOfTheBoy() {
		// The client world holds its own entity under the same id, so reading the inventory there
		// checks the sync packet path.
		FarmerBoyEntity copy = (FarmerBoyEntity) t.client.func_73045_a(boy.func_145782_y());
		boy.setDropPickup(true);
		// He is moved four blocks east and the worms are dropped on top of him, so one tick is
		// enough to take them.
		boy.func_70107_b(14.5, 65, 10.5);
		drop(new ItemStack(ItemRegistry.WORM, 3), 14.5);
		t.tick(1);
		ItemStack seen = copy.getBoyInventory().get(0);
		assertSame(ItemRegistry.WORM, seen.func_77973_b());
		assertEquals(3, seen.func_190916_E());
	}

	@Test
	void withDropPickupOnHeTakesEachDropWholeAndCarriesItHomeIntoHisFarmersOutputSlots() {
		boy.setDropPickup(true);
		ItemStack first = new ItemStack(ItemRegistry.WORM, 5);
		// The drops lie at x 16.5, 3.5 and 19.5, which is 6, 7 and 9 blocks from home; after 20
		// ticks only the nearest, five worms, is taken, and the other two remain.
		ItemEntity[] drops = {drop(first, 16.5), drop(new ItemStack(BlockRegistry.WORM, 2), 3.5), drop(new ItemStack(ItemRegistry.WORM, 3), 19.5)};
		t.tick(20);
		// assertSame: the very stack from the drop, not a copy.
		assertSame(first, boy.getBoyInventory().get(0));
		assertFalse(drops[0].func_70089_S());
		assertTrue(drops[1].func_70089_S() && drops[2].func_70089_S());
		ItemStackHandler slots = ((FarmerTile) t.world.func_175625_s(TestWorld.FARMER)).getOutputSlots();
		// Nothing has been unloaded into the farmer yet after 20 ticks.
		assertTrue(slots.getStackInSlot(0).func_190926_b());
		t.tick(200);
		// After 200 more ticks slot 0 holds 8 worms, the first 5 plus the 3 from x 19.5, merged
		// into one slot; the 2 worm blocks go to slot 1 and his hands end empty.
		assertEquals(8, slots.getStackInSlot(0).func_190916_E());
		assertSame(BlockRegistry.WORM.func_199767_j(), slots.getStackInSlot(1).func_77973_b());
		assertEquals(2, slots.getStackInSlot(1).func_190916_E());
		assertTrue(boy.getBoyInventory().get(0).func_190926_b());
	}

	@Test
	void followingOnHeWalksToHisOwnerAndKeepsTwoToFourBlocksFromHimOffHeOnlyLooksAtHim() {
		t.player.func_70107_b(20.5, 65, 10.5);
		t.tick(2);
		// With following off he stays on his home spot but turns his look to the player.
		assertEquals(TestWorld.FARMER.func_177984_a(), boy.func_233580_cy_());
		assertSame(t.player, boy.func_70671_ap().target);
		boy.setFollowing(true);
		// Thirty ticks let him cover the 10 blocks to the player before distances are checked.
		t.tick(30);
		for (int i = 0; i < 100; i++) {
			t.tick(1);
			// On each of the next 100 ticks he must stay strictly between 1.7 and 4.3 blocks away,
			// a margin around the two-to-four band.
			assertTrue(boy.func_70032_d(t.player) > 1.7 && boy.func_70032_d(t.player) < 4.3);
		}
	}

	@Test
	void withWaterUnderHomeHeTurnsTheGroundAroundHomeIntoFarmlandEveryFortyTicks() {
		// Water goes directly under the farmer block, at (10, 63, 10).
		t.world.func_175656_a(TestWorld.FARMER.func_177977_b(), Blocks.field_150355_j.func_176223_P());
		// After 79 ticks (7, 63, 7) is farmland but (8, 63, 7) is still air; the 80th tick tills
		// it, so one spot turns every 40 ticks, starting at that corner and moving along x.
		t.tick(79);
		assertSame(Blocks.field_150458_ak, t.world.func_180495_p(new BlockPos(7, 63, 7)).func_177230_c());
		assertTrue(t.world.func_175623_d(new BlockPos(8, 63, 7)));
		t.tick(1);
		assertSame(Blocks.field_150458_ak, t.world.func_180495_p(new BlockPos(8, 63, 7)).func_177230_c());
		// A spot far outside the square must stay untouched.
		assertTrue(t.world.func_175623_d(new BlockPos(0, -1, 0)));
	}

	@Test
	void withoutWaterUnderHomeNoGroundIsTilled() {
		// 81 ticks pass two 40-tick marks, yet with no water nothing is tilled.
		t.tick(81);
		assertTrue(t.world.func_175623_d(new BlockPos(7, 63, 7)));
	}

	@Test
	void awayFromHomeHeWalksBackToHisHomeSpot() {
		boy.func_70107_b(14.5, 65, 14.5);
		t.tick(2);
		// After 2 ticks he is still at (14, 65, 14); 18 more put him on his home spot by tick 20.
		assertEquals(new BlockPos(14, 65, 14), boy.func_233580_cy_());
		t.tick(18);
		assertEquals(TestWorld.FARMER.func_177984_a(), boy.func_233580_cy_());
	}
}
