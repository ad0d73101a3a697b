/*
 * Drives the Farmer Stick item in a TestWorld. It checks stepping its modes while sneaking, the
 * tooltip, and for each mode what using it on a boy, on a block or while held does. The
 * constructor puts the stick in the main hand, a chest at (0, 64, 0) and dirt at (4, 64, 0). Modes
 * are forced by writing the StickMode ordinal into the stick's tag, so these tests follow the
 * enum's order.
 */
package geni.witherutilsfarmer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import geni.witherutilsfarmer.api.stick.StickMode;
import geni.witherutilsfarmer.entity.FarmerBoyEntity;
import geni.witherutilsfarmer.item.FarmerStickItem;
import geni.witherutilsfarmer.registry.ItemRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.server.ServerWorld;

/** The Farmer Stick's modes and what each does to a boy or a block. */
class FarmerStickTest {
	private final TestWorld t = new TestWorld();
	private final FarmerStickItem item = ItemRegistry.FARMERSTICK;
	private final ItemStack stick = new ItemStack(item);
	private final BlockPos chest = new BlockPos(0, 64, 0), dirt = new BlockPos(4, 64, 0);

	FarmerStickTest() throws Exception {
		t.player.setHeldItem(Hand.MAIN_HAND, stick);
		t.world.func_175656_a(chest, Blocks.field_150486_ae.func_176223_P());
		t.world.func_175656_a(dirt, Blocks.field_150346_d.func_176223_P());
	}

	private ItemStack mode(StickMode mode) {
		// Writes straight into the stick's own tag, so the item sees the mode on its next call;
		// the same stack is returned for use with setHeldItem.
		item.getStickNBT(stick).func_74768_a("StickMode", mode.ordinal());
		return stick;
	}

	private FarmerBoyEntity spawnBoy() {
		FarmerBoyEntity boy = t.spawnBoy();
		// Spawning uses up the held item, so the stick is put back in hand afterwards.
		t.player.setHeldItem(Hand.MAIN_HAND, stick);
		return boy;
	}

	private ActionResultType useOnBoy(FarmerBoyEntity boy) {
		// Interacts with the boy from the main hand at a fixed hit vector.
		return boy.func_184199_a(t.player, Vector3d.field_186680_a, Hand.MAIN_HAND);
	}

	private ActionResultType useLookingAt(BlockPos pos) {
		// The player is turned to face the block first, since these modes act on the block he
		// looks at.
		t.lookDownAt(pos);
		return t.use(stick, pos);
	}

	@Test
	void sneakingUseStepsThroughTheModesOnTheActionBarAndTheTooltipNamesIt() {
		t.player.sneaking = true;
		// Each sneaking use moves one mode on and reports the new one on the action bar; these
		// seven names are the order expected, ending on follow.
		for (String name : new String[] {"gohome", "despawn", "boypos", "chestpos", "clearselect", "developer", "follow"}) {
			item.func_77659_a(t.world, t.player, Hand.MAIN_HAND);
			assertEquals("STICKMODE: " + name, t.player.lastMessage.toString());
			assertTrue(t.player.lastMessageOnActionBar);
		}
		t.player.sneaking = false;
		// A use without sneaking leaves the mode where it was.
		item.func_77659_a(t.world, t.player, Hand.MAIN_HAND);
		assertSame(StickMode.FOLLOW, item.getStickMode(stick));
		mode(StickMode.CHESTPOS);
		List<ITextComponent> tooltip = new ArrayList<>();
		item.func_77624_a(stick, t.world, tooltip, null);
		// The tooltip's first line uses the same text as the action bar.
		assertEquals("STICKMODE: chestpos", tooltip.get(0).toString());
	}

	@Test
	void goHomePutsTheBoyOnHisHome() {
		FarmerBoyEntity boy = spawnBoy();
		mode(StickMode.GOHOME);
		// Moved off home; one GOHOME use puts him back at (10.5, 65.1, 10.5).
		boy.func_70107_b(3, 64, 3);
		assertEquals(ActionResultType.SUCCESS, useOnBoy(boy));
		assertEquals(10.5, boy.func_226277_ct_());
		assertEquals(65.1, boy.func_226278_cu_(), 1e-9);
		assertEquals(10.5, boy.func_226281_cx_());
	}

	@Test
	void goHomeFromAnotherDimensionMovesHimIntoTheOverworld() {
		FarmerBoyEntity boy = spawnBoy();
		// A second ServerWorld on the same server acts as the other dimension; the boy is taken
		// out of the first world's entity map by hand and added there.
		ServerWorld nether = new ServerWorld(t.server, new RegistryKey<>());
		t.world.entities.remove(boy.func_145782_y());
		boy.field_70170_p = nether;
		nether.func_217376_c(boy);
		mode(StickMode.GOHOME);
		useOnBoy(boy);
		// Afterwards he is in the first world under the same id, gone from the other, and on his
		// home spot (10, 65, 10).
		assertSame(t.world, boy.field_70170_p);
		assertSame(boy, t.world.func_73045_a(boy.func_145782_y()));
		assertNull(nether.func_73045_a(boy.func_145782_y()));
		assertEquals(new BlockPos(10, 65, 10), boy.func_233580_cy_());
	}

	@Test
	void followTogglesFollowingAndDespawnRemovesHim() {
		FarmerBoyEntity boy = spawnBoy();
		mode(StickMode.FOLLOW);
		useOnBoy(boy);
		assertTrue(boy.getFollowing());
		// A second FOLLOW use turns following back off.
		useOnBoy(boy);
		assertFalse(boy.getFollowing());
		mode(StickMode.DESPAWN);
		useOnBoy(boy);
		assertFalse(boy.func_70089_S());
	}

	@Test
	void anotherItemOrACrouchingPlayerPassesAndChangesNothing() {
		FarmerBoyEntity boy = spawnBoy();
		// Holding a worm instead of the stick, or sneaking with the stick, makes the interaction
		// PASS, and following stays off in both cases.
		t.player.setHeldItem(Hand.MAIN_HAND, new ItemStack(ItemRegistry.WORM));
		assertEquals(ActionResultType.PASS, useOnBoy(boy));
		t.player.setHeldItem(Hand.MAIN_HAND, mode(StickMode.FOLLOW));
		t.player.sneaking = true;
		assertEquals(ActionResultType.PASS, useOnBoy(boy));
		assertFalse(boy.getFollowing());
	}

	@Test
	void boyPosSelectsTheBoyOnceAndSetsHisPosition() {
		FarmerBoyEntity boy = spawnBoy();
		boy.func_70107_b(12.3, 65, 8.7);
		mode(StickMode.BOYPOS);
		// Two uses on one boy leave a single entry, so an id already listed is not added again.
		item.func_111207_a(stick, t.player, boy, Hand.MAIN_HAND);
		item.func_111207_a(stick, t.player, boy, Hand.MAIN_HAND);
		// NBT tag type 3 is int, so the list holds entity ids.
		ListNBT selected = stick.func_190925_c("witherutilsfarmer").func_150295_c("Selected", 3);
		assertEquals(1, selected.size());
		assertEquals(boy.func_145782_y(), selected.func_186858_c(0));
		// The stored position is the block holding (12.3, 65, 8.7), floored to (12, 65, 8).
		assertEquals(new BlockPos(12, 65, 8), boy.getBoyPosition());
	}

	@Test
	void clearSelectOnABlockDeselectsTheListedBoysAndDropsTheTag() {
		FarmerBoyEntity boy = spawnBoy();
		mode(StickMode.BOYPOS);
		item.func_111207_a(stick, t.player, boy, Hand.MAIN_HAND);
		// The check before and after clearing shows that selection sets a flag on the boy which
		// CLEARSELECT resets.
		assertTrue(boy.func_225510_bt_());
		mode(StickMode.CLEARSELECT);
		// Any looked-at block works for clearing, here dirt, and the whole witherutilsfarmer tag
		// leaves the stick.
		assertEquals(ActionResultType.SUCCESS, useLookingAt(dirt));
		assertFalse(boy.func_225510_bt_());
		assertFalse(stick.func_77978_p().func_74764_b("witherutilsfarmer"));
	}

	@Test
	void chestPosTakesALookedAtChestOnly() {
		mode(StickMode.CHESTPOS);
		useLookingAt(chest);
		// getChestPosition takes no stack, so the chosen chest belongs to the item object and
		// every stick stack shares it.
		assertEquals(chest, item.getChestPosition());
		useLookingAt(dirt);
		// Looking at dirt keeps the chest chosen earlier.
		assertEquals(chest, item.getChestPosition());
	}

	@Test
	void developerUseReportsTheTargetGreenForAChestAndRedOtherwise() {
		mode(StickMode.DEVELOPER);
		useLookingAt(chest);
		// A chest target is reported with its position in green, any other block in red.
		assertEquals("TARGETSET: " + chest, t.player.lastMessage.toString());
		assertTrue(((StringTextComponent) t.player.lastMessage).formats.contains(TextFormatting.GREEN));
		useLookingAt(dirt);
		assertTrue(((StringTextComponent) t.player.lastMessage).formats.contains(TextFormatting.RED));
	}

	@Test
	void developerHeldShowsALookedAtChestEveryTickAndOtherBlocksEveryTenth() {
		mode(StickMode.DEVELOPER);
		// One tick in, a looked-at chest is reported but dirt is not; ten ticks in, dirt is
		// reported by its block; air 100 blocks up reports nothing.
		t.tick(1);
		assertEquals("DEBUG: " + chest, heldLookingAt(chest));
		assertNull(heldLookingAt(dirt));
		t.tick(9);
		assertEquals("DEBUG: " + Blocks.field_150346_d, heldLookingAt(dirt));
		assertNull(heldLookingAt(dirt.func_177981_b(100)));
	}

	private String heldLookingAt(BlockPos pos) {
		t.lookDownAt(pos);
		// Cleared first, so a null afterwards means this call sent nothing.
		t.player.lastMessage = null;
		// Calls func_77663_a with slot 0 and true, as for the stick held in hand.
		item.func_77663_a(stick, t.world, t.player, 0, true);
		return t.player.lastMessage == null ? null : t.player.lastMessage.toString();
	}
}
