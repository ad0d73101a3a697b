package geni.witherutilsfarmer;

import geni.witherutilsfarmer.entity.FarmerBoyEntity;
import geni.witherutilsfarmer.registry.BlockRegistry;
import geni.witherutilsfarmer.registry.ItemRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

/** The host's part for tests: the loaded mod, a server with an overworld, its client world and a player in it. */
class TestWorld {
	static final BlockPos FARMER = new BlockPos(10, 64, 10);
	final MinecraftServer server = new MinecraftServer();
	final ServerWorld world = new ServerWorld(server, World.field_234918_g_);
	final ClientWorld client = new ClientWorld(World.field_234918_g_);
	final PlayerEntity player;

	TestWorld() throws Exception {
		ModLoader.load();
		Minecraft.func_71410_x().field_71441_e = client;
		player = new PlayerEntity(world, "Steve");
		Minecraft.func_71410_x().field_71439_g = player;
		world.func_217376_c(player);
	}

	void tick(int times) {
		for (int i = 0; i < times; i++) {
			world.tick();
		}
	}

	/** Puts the stack in the player's hand and uses it on the top face of pos. */
	ActionResultType use(ItemStack stack, BlockPos pos) {
		player.setHeldItem(Hand.MAIN_HAND, stack);
		return stack.func_77973_b().func_195939_a(context(pos));
	}

	ItemUseContext context(BlockPos pos) {
		return new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(RayTraceResult.Type.BLOCK, Direction.UP, pos));
	}

	/** Stands the player on pos, looking straight down at it. */
	void lookDownAt(BlockPos pos) {
		player.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o() + 1, pos.func_177952_p() + 0.5);
		player.field_70125_A = 90;
	}

	/** A farmer block at FARMER and a boy spawned on it with the Farmer Boy item. */
	FarmerBoyEntity spawnBoy() {
		world.func_175656_a(FARMER, BlockRegistry.FARMER.func_176223_P());
		use(new ItemStack(ItemRegistry.FARMERBOY), FARMER);
		return world.func_217357_a(FarmerBoyEntity.class, player.func_174813_aQ().func_72314_b(100, 100, 100)).get(0);
	}
}
