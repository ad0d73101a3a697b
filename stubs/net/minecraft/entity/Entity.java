// Stand-in for Minecraft.
package net.minecraft.entity;

import java.util.Random;
import java.util.UUID;
import net.minecraft.block.PortalInfo;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;

public abstract class Entity {
	private static int nextId;
	private final EntityType<?> type;
	private int id = nextId++;
	private final UUID uuid = UUID.randomUUID();
	public World field_70170_p;
	public final Random field_70146_Z = new Random();
	public int field_70173_aa;
	protected final EntityDataManager field_70180_af = new EntityDataManager();
	public float field_70177_z, field_70125_A;
	public double field_70169_q, field_70167_r, field_70166_s;
	private double x, y, z;
	public Vector3d motion = Vector3d.field_186680_a;
	private AxisAlignedBB box;
	private ITextComponent customName;
	private boolean glowing;
	public boolean removed, sneaking;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		field_70170_p = world;
		func_70107_b(0, 0, 0);
		func_70088_a();
	}

	protected abstract void func_70088_a();

	protected abstract void func_213281_b(CompoundNBT nbt);

	protected abstract void func_70037_a(CompoundNBT nbt);

	public IPacket<?> func_213297_N() {
		return null;
	}

	public void func_70071_h_() {
		func_70030_z();
	}

	/**
	 * Only records the previous position and counts ticks here; Minecraft's base tick does much
	 * more.
	 */
	public void func_70030_z() {
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
		field_70173_aa++;
	}

	public EntityType<?> getType() {
		return type;
	}

	public int func_145782_y() {
		return id;
	}

	public void func_145769_d(int id) {
		this.id = id;
	}

	public UUID func_110124_au() {
		return uuid;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public BlockPos func_233580_cy_() {
		return new BlockPos(x, y, z);
	}

	public Vector3d func_213303_ch() {
		return new Vector3d(x, y, z);
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		double w = type.width / 2;
		box = new AxisAlignedBB(x - w, y, z - w, x + w, y + type.height, z + w);
	}

	public void func_70634_a(double x, double y, double z) {
		func_70107_b(x, y, z);
	}

	public void func_213293_j(double x, double y, double z) {
		motion = new Vector3d(x, y, z);
	}

	public AxisAlignedBB func_174813_aQ() {
		return box;
	}

	public AxisAlignedBB func_184177_bl() {
		return box;
	}

	public void func_70106_y() {
		removed = true;
	}

	public boolean func_70089_S() {
		return !removed;
	}

	public World func_130014_f_() {
		return field_70170_p;
	}

	public void func_200203_b(ITextComponent name) {
		customName = name;
	}

	public ITextComponent getCustomName() {
		return customName;
	}

	/**
	 * Ignored here; Minecraft stores this flag in the entity's data.
	 */
	public void func_174805_g(boolean visible) {
	}

	public void func_184195_f(boolean glowing) {
		this.glowing = glowing;
	}

	public boolean func_225510_bt_() {
		return glowing;
	}

	/**
	 * Plays nothing here; Minecraft plays the sound to nearby players.
	 */
	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
	}

	public double func_70092_e(double x, double y, double z) {
		return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
	}

	public double func_70068_e(Entity entity) {
		return func_70092_e(entity.x, entity.y, entity.z);
	}

	public float func_70032_d(Entity entity) {
		return (float) Math.sqrt(func_70068_e(entity));
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public boolean func_213453_ef() {
		return sneaking;
	}

	public boolean func_175149_v() {
		return false;
	}

	public ActionResultType func_184199_a(PlayerEntity player, Vector3d vec, Hand hand) {
		return ActionResultType.PASS;
	}

	public boolean func_180431_b(DamageSource source) {
		return false;
	}

	public Vector3d func_70040_Z() {
		double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
		return new Vector3d(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/**
	 * partialTicks is ignored here; Minecraft blends the previous and current positions by it.
	 */
	public Vector3d func_174824_e(float partialTicks) {
		return new Vector3d(x, y + type.height * 0.85, z);
	}

	/**
	 * Moves this same entity object here; Minecraft's default makes a copy in the destination
	 * world and removes the original.
	 */
	public Entity changeDimension(ServerWorld destination, ITeleporter teleporter) {
		PortalInfo info = teleporter.getPortalInfo(this, destination, world -> null);
		return teleporter.placeEntity(this, (ServerWorld) field_70170_p, destination, field_70177_z, spawnPortal -> {
			field_70170_p.entities.remove(id);
			field_70170_p = destination;
			func_70107_b(info.pos.x, info.pos.y, info.pos.z);
			destination.func_217376_c(this);
			return this;
		});
	}
}
