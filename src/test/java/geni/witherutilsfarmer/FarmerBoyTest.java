/*
 * Checks the farmer boy's lifecycle in a TestWorld. It covers spawning from the item on a farmer
 * block and refusal elsewhere or on a farmer that already has a boy, plus his home block and the
 * spot above it. It also covers removal when the farmer block is gone, when a second boy shares
 * the home or when no home was saved, the 12- and 18-block limits, and what survives a save and
 * load. JUnit builds a new instance, and so a new TestWorld, for each test.
 */
package geni.witherutilsfarmer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import geni.witherutilsfarmer.entity.FarmerBoyEntity;
import geni.witherutilsfarmer.registry.BlockRegistry;
import geni.witherutilsfarmer.registry.EntityRegistry;
import geni.witherutilsfarmer.registry.ItemRegistry;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/** Spawning the boy on his farmer block, his home, his upkeep and his saved data. */
class FarmerBoyTest {
	private final TestWorld t = new TestWorld();
	private final BlockPos farmer = TestWorld.FARMER;

	FarmerBoyTest() throws Exception {
	}

	private List<FarmerBoyEntity> boys() {
		// Spans x and z from −100 to 100 and y from 0 to 200, enough to catch every boy placed
		// here, including the one at x 50.
		return t.world.func_217357_a(FarmerBoyEntity.class, new AxisAlignedBB(-100, 0, -100, 100, 200, 100));
	}

	@Test
	void spawningPutsOneOwnedBoyOnTheFarmerBlock() {
		FarmerBoyEntity boy = t.spawnBoy();
		assertEquals(1, boys().size());
		// The farmer block sits at (10, 64, 10): x and z 10.5 put him on its centre, and y 65.1
		// just above its top.
		assertEquals(10.5, boy.func_226277_ct_());
		assertEquals(65.1, boy.func_226278_cu_(), 1e-9);
		assertEquals(10.5, boy.func_226281_cx_());
		assertEquals("# FARMER-BOY #", boy.getCustomName().toString());
		assertEquals(t.player.func_110124_au(), boy.getOwnerUUID());
		assertEquals("Steve", boy.getOwnerName());
		assertEquals(farmer, boy.getHome());
		// The last check expects the item he was spawned from to have left the player's main hand
		// empty.
		assertTrue(t.player.func_184586_b(net.minecraft.util.Hand.MAIN_HAND).func_190926_b());
	}

	@Test
	void aSecondUseOnTheSameFarmerSpawnsNone() {
		t.spawnBoy();
		ItemStack stack = new ItemStack(ItemRegistry.FARMERBOY);
		// PASS together with a count still at 1 means the second use neither spawns a boy nor uses
		// up the item.
		assertEquals(ActionResultType.PASS, t.use(stack, farmer));
		assertEquals(1, boys().size());
		assertEquals(1, stack.func_190916_E());
	}

	@Test
	void useOnABlockWithoutFarmerTilePassesAndKeepsTheItem() {
		// Replacing the farmer block with dirt also removes its FarmerTile.
		t.world.func_175656_a(farmer, Blocks.field_150346_d.func_176223_P());
		ItemStack stack = new ItemStack(ItemRegistry.FARMERBOY);
		assertEquals(ActionResultType.PASS, t.use(stack, farmer));
		assertTrue(boys().isEmpty());
		assertEquals(1, stack.func_190916_E());
	}

	@Test
	void theGoalsHomeIsTheSpotAboveTheFarmerBlockWhereGoHomePutsHim() {
		FarmerBoyEntity boy = t.spawnBoy();
		// The goal's home point is one block above the farmer block, while getHome holds the
		// farmer block itself.
		assertEquals(farmer.func_177984_a(), boy.func_213384_dI());
		boy.func_70107_b(15, 64, 15);
		boy.goHome();
		assertEquals(boy.func_213384_dI(), boy.func_233580_cy_());
	}

	@Test
	void aBoyWhoseFarmerBlockIsGoneDespawnsAtTheNextCheckEvenHoldingAnItem() {
		FarmerBoyEntity boy = t.spawnBoy();
		t.tick(5);
		t.world.func_175656_a(farmer, Blocks.field_150350_a.func_176223_P());
		boy.setBoyInventory(new ItemStack[] {new ItemStack(ItemRegistry.WORM)}, true);
		t.tick(14);
		assertTrue(boy.func_70089_S());
		t.tick(1);
		assertFalse(boy.func_70089_S());
	}

	@Test
	void aSecondBoyAtTheSameHomeIsRemovedAndTheFirstStays() {
		FarmerBoyEntity first = t.spawnBoy();
		// One block east of the first boy, with the same home set by hand instead of through the
		// item.
		FarmerBoyEntity second = new FarmerBoyEntity(t.world, 11.5, 65.1, 10.5);
		second.setHome(farmer);
		t.world.func_217376_c(second);
		// One tick is enough: the duplicate is expected gone at once while the boy spawned first
		// stays.
		t.tick(1);
		assertTrue(first.func_70089_S());
		assertFalse(second.func_70089_S());
	}

	@Test
	void aBoySavedWithoutAHomeLoadsAndIsRemovedAtHisFirstTick() {
		FarmerBoyEntity boy = new FarmerBoyEntity(t.world, 5, 65, 5);
		// Only an owner is set, so the saved tag carries no home.
		boy.setOwnerUUID(t.player.func_110124_au());
		CompoundNBT tag = new CompoundNBT();
		boy.func_213281_b(tag);
		FarmerBoyEntity loaded = new FarmerBoyEntity(EntityRegistry.FARMERBOY, t.world);
		loaded.func_70037_a(tag);
		t.world.func_217376_c(loaded);
		t.tick(1);
		assertFalse(loaded.func_70089_S());
	}

	@Test
	void boysOnTwoFarmersFarApartLiveEachAtHisOwnHome() {
		FarmerBoyEntity first = t.spawnBoy();
		// Forty blocks east of the first farmer, beyond the 18-block limit below, so each boy must
		// keep his own home and neither is removed over twenty ticks.
		BlockPos other = new BlockPos(50, 64, 10);
		t.world.func_175656_a(other, BlockRegistry.FARMER.func_176223_P());
		t.use(new ItemStack(ItemRegistry.FARMERBOY), other);
		FarmerBoyEntity second = boys().get(1);
		t.tick(20);
		assertTrue(first.func_70089_S() && second.func_70089_S());
		assertEquals(farmer, first.getHome());
		assertEquals(other, second.getHome());
	}

	@Test
	void pastTwelveBlocksHeStopsFollowingAndHeadsHomePastEighteenHeDies() {
		FarmerBoyEntity boy = t.spawnBoy();
		boy.setFollowing(true);
		// Block x 24 is 14 blocks from home at x 10: past 12, short of 18.
		boy.func_70107_b(24.5, 65, 10.5);
		t.tick(1);
		assertFalse(boy.getFollowing());
		// The navigator's target is expected to be the farmer block itself.
		assertEquals(farmer, boy.func_70661_as().func_208485_j());
		assertTrue(boy.func_70089_S());
		// Stopping the path keeps him from walking back before he is moved again.
		boy.func_70661_as().func_75499_g();
		// Block x 30 is 20 blocks out, past 18, so the next tick is expected to remove him.
		boy.func_70107_b(30.5, 65, 10.5);
		t.tick(1);
		assertFalse(boy.func_70089_S());
	}

	@Test
	void savedDataKeepsOwnerFollowingDropPickupAndHome() {
		FarmerBoyEntity boy = t.spawnBoy();
		boy.setFollowing(true);
		boy.setDropPickup(true);
		CompoundNBT tag = new CompoundNBT();
		boy.func_213281_b(tag);
		FarmerBoyEntity loaded = new FarmerBoyEntity(EntityRegistry.FARMERBOY, t.world);
		// A wrong home set before loading shows that the saved home overwrites it.
		loaded.setHome(BlockPos.field_177992_a);
		loaded.func_70037_a(tag);
		assertEquals(t.player.func_110124_au(), loaded.getOwnerUUID());
		assertEquals("Steve", loaded.getOwnerName());
		assertTrue(loaded.getFollowing());
		assertTrue(loaded.getDropPickup());
		assertEquals(farmer, loaded.getHome());
	}
}
