// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;

public abstract class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = new RegistryKey<>();
	public final boolean field_72995_K;
	public Random field_73012_v = new Random();
	public final Map<Integer, Entity> entities = new LinkedHashMap<>();
	private final RegistryKey<World> dimension;
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, TileEntity> tiles = new HashMap<>();
	private long gameTime;

	protected World(RegistryKey<World> dimension, boolean remote) {
		this.dimension = dimension;
		field_72995_K = remote;
	}

	public boolean func_201670_d() {
		return field_72995_K;
	}

	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}

	/**
	 * Flags are ignored, no neighbour updates happen and the result is always true, where
	 * Minecraft returns false for an unchanged state or a position outside the build height.
	 */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		boolean replaced = func_180495_p(pos).func_177230_c() != state.func_177230_c();
		states.put(pos, state);
		if (replaced) {
			tiles.remove(pos);
			if (state.func_177230_c() instanceof ITileEntityProvider) {
				TileEntity tile = ((ITileEntityProvider) state.func_177230_c()).func_196283_a_(this);
				tile.func_226984_a_(this, pos);
				tiles.put(pos, tile);
			}
		}
		return true;
	}

	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	public TileEntity func_175625_s(BlockPos pos) {
		return tiles.get(pos);
	}

	/**
	 * Every position counts as loaded here.
	 */
	public boolean func_175667_e(BlockPos pos) {
		return true;
	}

	public <T extends Entity> List<T> func_217357_a(Class<? extends T> type, AxisAlignedBB box) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities.values()) {
			if (type.isInstance(entity) && !entity.removed && entity.func_174813_aQ().intersects(box)) {
				found.add(type.cast(entity));
			}
		}
		return found;
	}

	public boolean func_217376_c(Entity entity) {
		entities.put(entity.func_145782_y(), entity);
		return true;
	}

	public Entity func_73045_a(int id) {
		return entities.get(id);
	}

	public PlayerEntity func_217371_b(UUID uuid) {
		for (Entity entity : entities.values()) {
			if (entity instanceof PlayerEntity && entity.func_110124_au().equals(uuid)) {
				return (PlayerEntity) entity;
			}
		}
		return null;
	}

	/**
	 * This method and the particle method below do nothing, where Minecraft plays the event or
	 * adds the particle.
	 */
	public void func_217379_c(int type, BlockPos pos, int data) {
	}

	public void func_195590_a(IParticleData particle, boolean force, double x, double y, double z, double dx, double dy, double dz) {
	}

	public long func_82737_E() {
		return gameTime;
	}

	/**
	 * Samples the segment about twenty times per block and reports the first non-air block with a
	 * null face, where Minecraft traces block shapes exactly and reports the face hit.
	 */
	public BlockRayTraceResult func_217299_a(RayTraceContext context) {
		Vector3d s = context.start, e = context.end;
		int steps = (int) Math.ceil(Math.sqrt((e.x - s.x) * (e.x - s.x) + (e.y - s.y) * (e.y - s.y) + (e.z - s.z) * (e.z - s.z)) * 20);
		for (int i = 0; i <= steps; i++) {
			double t = steps == 0 ? 0 : (double) i / steps;
			BlockPos pos = new BlockPos(s.x + (e.x - s.x) * t, s.y + (e.y - s.y) * t, s.z + (e.z - s.z) * t);
			if (!func_175623_d(pos)) {
				return new BlockRayTraceResult(RayTraceResult.Type.BLOCK, null, pos);
			}
		}
		return new BlockRayTraceResult(RayTraceResult.Type.MISS, null, new BlockPos(e.x, e.y, e.z));
	}

	public void tick() {
		gameTime++;
		for (Entity entity : new ArrayList<>(entities.values())) {
			if (!entity.removed) {
				entity.func_70071_h_();
			}
		}
		entities.values().removeIf(entity -> entity.removed);
		for (TileEntity tile : new ArrayList<>(tiles.values())) {
			if (tile instanceof ITickableTileEntity) {
				((ITickableTileEntity) tile).func_73660_a();
			}
		}
	}
}
