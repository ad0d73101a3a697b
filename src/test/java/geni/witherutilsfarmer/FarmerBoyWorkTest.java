package geni.witherutilsfarmer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import geni.witherutilsfarmer.entity.FarmerBoyEntity;
import geni.witherutilsfarmer.registry.ItemRegistry;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

/** The boy at work, ticked with the world: drops, his inventory on the client, carrying home, following, farming. */
class FarmerBoyWorkTest {
	private final TestWorld t = new TestWorld();
	private final FarmerBoyEntity boy = t.spawnBoy();

	FarmerBoyWorkTest() throws Exception {
	}

	private ItemEntity drop(ItemStack stack, double x) {
		ItemEntity item = new ItemEntity(t.world, x, 65, 10.5, stack);
		t.world.func_217376_c(item);
		return item;
	}

	@Test
	void withDropPickupOnHeWalksToANearbyDropAndTakesItWhole() {
		boy.setDropPickup(true);
		ItemStack stack = new ItemStack(ItemRegistry.WORM, 5);
		ItemEntity item = drop(stack, 16.5);
		t.tick(3);
		assertSame(stack, boy.getBoyInventory().get(0));
		assertFalse(item.func_70089_S());
	}

	@Test
	void heNeverTakesAFarmerBoyItemNorAnythingWithDropPickupOff() {
		boy.setDropPickup(true);
		ItemEntity boyItem = drop(new ItemStack(ItemRegistry.FARMERBOY), 10.5);
		t.tick(1);
		boy.setDropPickup(false);
		ItemEntity worm = drop(new ItemStack(ItemRegistry.WORM), 10.5);
		t.tick(2);
		assertTrue(boy.getBoyInventory().get(0).func_190926_b());
		assertTrue(boyItem.func_70089_S() && worm.func_70089_S());
	}

	@Test
	void thePickedUpStackReachesTheClientsCopyOfTheBoy() {
		FarmerBoyEntity copy = (FarmerBoyEntity) t.client.func_73045_a(boy.func_145782_y());
		boy.setDropPickup(true);
		drop(new ItemStack(ItemRegistry.WORM, 3), 10.5);
		t.tick(1);
		ItemStack seen = copy.getBoyInventory().get(0);
		assertSame(ItemRegistry.WORM, seen.func_77973_b());
		assertEquals(3, seen.func_190916_E());
	}

	@Test
	void holdingAnItemHeWalksHomeAndReadsTheFarmer() {
		FarmerBoyEntity.FarmerBlockItemsGoal goal = boy.new FarmerBlockItemsGoal(boy);
		assertFalse(goal.func_75250_a());
		boy.setBoyInventory(new ItemStack[] {new ItemStack(ItemRegistry.WORM)}, true);
		assertTrue(goal.func_75250_a());
		boy.func_70107_b(15.5, 65, 10.5);
		t.tick(4);
		assertEquals(TestWorld.FARMER.func_177984_a(), boy.func_233580_cy_());
	}

	@Test
	void followingOnHeWalksToHisOwnerOffHeOnlyLooksAtHim() {
		t.player.func_70107_b(18.5, 65, 10.5);
		t.tick(2);
		assertEquals(TestWorld.FARMER.func_177984_a(), boy.func_233580_cy_());
		assertSame(t.player, boy.func_70671_ap().target);
		boy.setFollowing(true);
		t.tick(2);
		assertTrue(boy.func_70032_d(t.player) <= 2);
	}

	@Test
	void withWaterUnderHomeHeTurnsTheGroundAroundHomeIntoFarmlandEveryFortyTicks() {
		t.world.func_175656_a(TestWorld.FARMER.func_177977_b(), Blocks.field_150355_j.func_176223_P());
		t.tick(79);
		assertSame(Blocks.field_150458_ak, t.world.func_180495_p(new BlockPos(7, 63, 7)).func_177230_c());
		assertTrue(t.world.func_175623_d(new BlockPos(8, 63, 7)));
		t.tick(1);
		assertSame(Blocks.field_150458_ak, t.world.func_180495_p(new BlockPos(8, 63, 7)).func_177230_c());
		assertTrue(t.world.func_175623_d(new BlockPos(0, -1, 0)));
	}

	@Test
	void withoutWaterUnderHomeNoGroundIsTilled() {
		t.tick(81);
		assertTrue(t.world.func_175623_d(new BlockPos(7, 63, 7)));
	}

	@Test
	void awayFromHomeHeWalksBackToHisHomeSpot() {
		boy.func_70107_b(14.5, 65, 14.5);
		t.tick(2);
		assertEquals(TestWorld.FARMER.func_177984_a(), boy.func_233580_cy_());
	}
}
