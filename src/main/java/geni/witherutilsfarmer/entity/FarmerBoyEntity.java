/*
 * Runs a farming helper mob tied to a home farmer block. It syncs owner, follow and pickup flags
 * to clients, saves them with its home position, and reacts to a stick item by going home,
 * toggling follow or being removed. Each tick on the server it removes other boys near its home,
 * walks back or is damaged when it strays, and disappears when its home loses its farmer tile. A
 * small inventory fills from nearby dropped items or from the farmer block's item handler, and
 * each write through setItemStackInBoy is pushed to tracking clients. Two nested goals carry items
 * to the home block and change blocks around the home.
 */
package geni.witherutilsfarmer.entity;

import geni.witherutilsfarmer.api.common.network.PacketUpdateBoyInventory;
import geni.witherutilsfarmer.api.common.util.ISecurityObject;
import geni.witherutilsfarmer.api.common.util.NBTUtils;
import geni.witherutilsfarmer.api.common.util.Utility;
import geni.witherutilsfarmer.block.FarmerTile;
import geni.witherutilsfarmer.entity.ai.FarmerBoyAIFollow;
import geni.witherutilsfarmer.entity.ai.FarmerBoyAIPickup;
import geni.witherutilsfarmer.entity.ai.GoHomeGoal;
import geni.witherutilsfarmer.entity.path.PathNavigateFarmer;
import geni.witherutilsfarmer.helper.PlanarBlockIterator;
import geni.witherutilsfarmer.item.FarmerBoyItem;
import geni.witherutilsfarmer.item.FarmerStickItem;
import geni.witherutilsfarmer.registry.EntityRegistry;
import geni.witherutilsfarmer.registry.PacketRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.PortalInfo;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.IWorldPosCallable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.server.ServerLifecycleHooks;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class FarmerBoyEntity extends CreatureEntity implements ISecurityObject {
	/**
	 * Synced through the entity data manager. The owner UUID is stored as a string, so
	 * getOwnerUUID parses it, and both owner strings stay empty until setOwnerUUID fills them.
	 */
	private static final DataParameter<String> OWNER_UUID = EntityDataManager.func_187226_a(FarmerBoyEntity.class, DataSerializers.field_187194_d);
	private static final DataParameter<String> OWNER_NAME = EntityDataManager.func_187226_a(FarmerBoyEntity.class, DataSerializers.field_187194_d);
	private static final DataParameter<Boolean> FOLLOW = EntityDataManager.func_187226_a(FarmerBoyEntity.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> DROP_PICKUP = EntityDataManager.func_187226_a(FarmerBoyEntity.class, DataSerializers.field_187198_h);
    /**
     * While this list is empty, canPickupItem accepts any item and only checks for a free slot;
     * once it has entries, it works as an allowlist.
     */
    private final List<ItemStack> filter = new ArrayList<>();

	/**
	 * Position of the home farmer block itself; the spot the boy stands on is one block above, as
	 * returned by func_213384_dI. When null on the server, the base tick removes the boy.
	 */
	public BlockPos homeLocation;
		/**
		 * Static, so one target is shared by every boy in the game and overwritten by whichever
		 * GoNextPositionGoal runs findNextPos.
		 */
		public static BlockPos farmingPos;

	private Direction homeFacing = Direction.DOWN;
	/**
	 * Static like farmingPos, so this flag is shared by every boy; GoNextPositionGoal skips
	 * choosing a new target while it is true.
	 */
	public static boolean wait;
	/**
	 * Rewritten every living tick, and read by the despawn check, the walk-home check and the
	 * damage check.
	 */
	private int distanceFromHome;
	/**
	 * Set through setSelected; on the client it makes func_225510_bt_ return true.
	 */
	boolean selected = false;

	public BlockPos boyPosition;
	public BlockPos chestPosition;

	/**
	 * Starts with one slot. setBoyInventory resizes it to the length of the array it is given, and
	 * getCarrySize and the render box follow that size.
	 */
	private NonNullList<ItemStack> boyInventory = NonNullList.func_191197_a(1, ItemStack.field_190927_a);



	public FarmerBoyEntity(EntityType<FarmerBoyEntity> type, World world) {
		super(type, world);
		func_174805_g(true);
	}
	/**
	 * Places the entity at the given point and copies the same coordinates into three more
	 * position fields.
	 */
	public FarmerBoyEntity(World world, double x, double y, double z) {
		this(EntityRegistry.FARMERBOY, world);
		func_70107_b(x, y, z);
		field_70169_q = x;
		field_70167_r = y;
		field_70166_s = z;
	}

	/**
	 * Lower numbers take priority, so item pickup (0) and delivery to the farmer block (1) come
	 * before following (4), going home (6) and the block-changing walk (7). FarmerBlockItemsGoal
	 * claims MOVE, so while it runs it holds back GoNextPositionGoal, which also needs MOVE.
	 */
	@Override
	protected void func_184651_r() {
		super.func_184651_r();

		this.field_70714_bg.func_75776_a(0, new FarmerBoyAIPickup(this, 1.0F));
		this.field_70714_bg.func_75776_a(1, new FarmerBlockItemsGoal(this));
		this.field_70714_bg.func_75776_a(2, new LookAtGoal(this, MobEntity.class, 8.0F));
		this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
		this.field_70714_bg.func_75776_a(4, new FarmerBoyAIFollow(this, 1.0F, 4.0F, 2.0F));
		this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		this.field_70714_bg.func_75776_a(6, new GoHomeGoal(this));
		this.field_70714_bg.func_75776_a(7, new GoNextPositionGoal(this));


	}

	/**
	 * Both flags start false, and the owner strings start empty until an owner is set or loaded.
	 */
	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_187214_a(OWNER_UUID, "");
		this.field_70180_af.func_187214_a(OWNER_NAME, "");
		this.field_70180_af.func_187214_a(FOLLOW,false);
		this.field_70180_af.func_187214_a(DROP_PICKUP,false);
	}

	/**
	 * Ignores the player distance: despawning is allowed only after the last measured distance
	 * from home exceeds 18, the same bound at which the living tick damages the boy.
	 */
	@Override
	public boolean func_213397_c(double distanceToClosestPlayer) {
		if (getDistanceFromHome() > 18) {
			return true;
		}
		return false;
	}

	@Nullable
	@Override
	protected SoundEvent func_184639_G() {
		return SoundEvents.field_187910_gj;
	}

	/**
	 * Every path request made by the goals below goes through this mod navigator.
	 */
	protected PathNavigator func_175447_b(World world) {
		return new PathNavigateFarmer(this, world);
	}

	// The following is used for data.
	@Override
	public void func_213281_b(@Nonnull CompoundNBT nbtTags) {
		super.func_213281_b(nbtTags);
		// The owner name is not written; on load, setOwnerUUID looks the name up again from the
		// UUID.
		nbtTags.func_186854_a("owner", getOwnerUUID());
		nbtTags.func_74757_a("follow", getFollowing());
		nbtTags.func_74757_a("drops", getDropPickup());

		// Home is optional in the tag. The read method restores it only when the key is present,
		// and a boy loaded without it is removed by the server base tick.
		if (homeLocation != null) {
			nbtTags.func_218657_a("homeLocation", NBTUtil.func_186859_a(homeLocation));
		}
	}

	// The following is used for data.
	@Override
	public void func_70037_a(@Nonnull CompoundNBT nbtTags) {
		super.func_70037_a(nbtTags);
		// Goes through setOwnerUUID, so the synced name is filled in along with the UUID.
		NBTUtils.setUUIDIfPresent(nbtTags, "owner", this::setOwnerUUID);
		setFollowing(nbtTags.func_74767_n("follow"));
		if (nbtTags.func_74764_b("homeLocation")) {
			homeLocation = NBTUtil.func_186861_c((CompoundNBT) nbtTags.func_74781_a("homeLocation"));
		}
		setDropPickup(nbtTags.func_74767_n("drops"));

	}



	/*
		This sets the attributes for the entity, such as health and movement speed.
	 */
	public static AttributeModifierMap.MutableAttribute registerAttributes() {
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, 10D) // Max Health
				.func_233815_a_(Attributes.field_233821_d_, 0.3D); // Speed
	}


	/*
		The logic for interactions with the player is handled here.
	 */
	@Override
	public ActionResultType func_184199_a(PlayerEntity player, Vector3d vec, Hand hand) {
		// Acts only on the server, when the player check passes and the hand holds a
		// FarmerStickItem. The stick's mode picks one action, then the hand swings and SUCCESS is
		// returned; every other case returns PASS so normal interaction goes on.
		ItemStack stack = player.func_184586_b(hand);
		if (!player.func_213453_ef() && !player.func_184586_b(hand).func_190926_b() && player.func_184586_b(hand).func_77973_b() instanceof FarmerStickItem && !field_70170_p.field_72995_K) {
			FarmerStickItem stick = ((FarmerStickItem) player.func_184586_b(hand).func_77973_b());
			if (stick.getStickMode(stack).gohome()) {
				goHome();
			} else if (stick.getStickMode(stack).follow()) {
				// Each click flips the synced flag: off becomes on, and on becomes off.
				if (!this.getFollowing()) {
					this.setFollowing(true);
				} else {
					this.setFollowing(false);
				}
			} else if (stick.getStickMode(stack).despawn()) {
				func_70106_y();
			}
			player.func_184609_a(hand);
			return ActionResultType.SUCCESS;
		}
		return ActionResultType.PASS;
	}/*
		Sends the entity back to its home in the overworld when the user fires the Go Home command.
	 */
	public void goHome() {
		// Clients return at once, so only the server moves the entity.
		if (field_70170_p.func_201670_d()) return;
		setFollowing(false);
		// In the overworld the boy is placed at the centre of the home block, 1.1 blocks up, with
		// motion zeroed first; home (100, 64, 100) gives (100.5, 65.1, 100.5).
		if (field_70170_p.func_234923_W_().equals(World.field_234918_g_)) {
			func_213293_j(0, 0, 0);
			func_70634_a(homeLocation.func_177958_n() + 0.5, homeLocation.func_177956_o() + 1.1, homeLocation.func_177952_p() + 0.5);
		} else {

			// From another dimension he is moved to the overworld with a custom teleporter.
			// placeEntity uses the default repositioning with false, and getPortalInfo supplies
			// the same centred destination with zero motion and the boy's current yaw and pitch.
			ServerWorld newWorld = ((ServerWorld)field_70170_p).func_73046_m().func_71218_a(World.field_234918_g_);
			if (newWorld != null) {
				final Vector3d destination = new Vector3d(homeLocation.func_177958_n() + 0.5, homeLocation.func_177956_o() + 1.1, homeLocation.func_177952_p() + 0.5);
				changeDimension(newWorld, new ITeleporter() {
					                @Override
					                public Entity placeEntity(Entity entity, ServerWorld currentWorld, ServerWorld destWorld, float yaw, Function<Boolean, Entity> repositionEntity) {
						                return repositionEntity.apply(false);
					                }

					                @Override
					                public PortalInfo getPortalInfo(Entity entity, ServerWorld destWorld, Function<ServerWorld, PortalInfo> defaultPortalInfo)
					                {
						                return new PortalInfo(destination, Vector3d.field_186680_a,entity.field_70177_z, entity.field_70125_A);
					                }
				                }
				);
			}
		}

	}

	/*
		Removes the other boys around the home and pulls the boy back home when he strays too far.
	 */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// A boy with no home, as on a client or when the base tick has just removed him, has
		// nothing to check here.
		if (homeLocation == null) {
			return;
		}

		// The box spans 12 blocks each way from home on x and z, and from one block below home to
		// two above it, so a boy standing on his farmer block counts: home (100, 64, 100) gives
		// 88..112, 63..66, 88..112.
		List<FarmerBoyEntity> farmboys = field_70170_p.func_217357_a(FarmerBoyEntity.class, new AxisAlignedBB(getHome().func_177958_n() - 12, getHome().func_177956_o() - 1, getHome().func_177952_p() - 12,
																											  getHome().func_177958_n() + 12, getHome().func_177956_o() + 2, getHome().func_177952_p() + 12));
		// Every other boy inside the box is removed, and this boy never removes itself. The first
		// boy to tick therefore keeps the area.
		if (farmboys.size() > 1) {

			for(FarmerBoyEntity farmerboy : farmboys){
				if (farmerboy != this) {
					farmerboy.func_70106_y();
				}
			}
		}
		// Overwritten every tick with the current distance to home, so it can drop as well as rise.
		distanceFromHome = Utility.getDist(func_233580_cy_(), getHome());
		// Beyond 12 blocks the boy shows particles, plays a sound, stops following and is sent
		// walking home. This repeats every tick while he stays out of range.
		if (getDistanceFromHome() > 12) {

			func_130014_f_().func_195590_a(ParticleTypes.field_197609_b, false, func_233580_cy_().func_177958_n() + 0.5, func_233580_cy_().func_177956_o() + 2, func_233580_cy_().func_177952_p() + 0.5,  0, 0.1, 0);

			func_184185_a(SoundEvents.field_187913_gm, 1, 1);
			setFollowing(false);
			func_70661_as().func_75492_a(getHome().func_177958_n(), getHome().func_177956_o(), getHome().func_177952_p(), 1);
		}
		// Beyond 18 he takes damage equal to his current health. Because the distance is an int,
		// 13 to 18 only triggers the walk home, and 19 or more also triggers the damage.
		if (getDistanceFromHome() > 18) {
			func_70665_d(DamageSource.field_76377_j, func_110143_aJ());
		}
	}

	/**
	 * Plays a particle and a sound at the spawn spot before the default spawn setup runs.
	 */
	@Override
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
		func_130014_f_().func_195590_a(ParticleTypes.field_197632_y, false, func_233580_cy_().func_177958_n() + 0.5, func_233580_cy_().func_177956_o() + 2, func_233580_cy_().func_177952_p() + 0.5,  0, 0.1, 0);
		func_184185_a(SoundEvents.field_219721_mv, 1, 1);
		return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}
	@Override
	public void func_70030_z() {
		super.func_70030_z();
		// Server only. Item pickup runs every tick while the flag is on, then the home checks
		// follow.
		if (!field_70170_p.field_72995_K) {
			if(this.getDropPickup()) {
				collectItems();
			}
			// This return comes before the periodic check, so home is never read while null.
			if (homeLocation == null) {
				func_70106_y();
				return;
			}
			// Every 20 ticks the farmer tile at home is looked up. This happens only when that
			// position is loaded, so an unloaded home never removes the boy.
			if (field_70173_aa % 20 == 0) {
				// The home is always looked up in the overworld, whatever dimension the boy is in;
				// goHome also always sends him there.
				World serverWorld = ServerLifecycleHooks.getCurrentServer().func_71218_a(World.field_234918_g_);

				// despawn if the home no longer has a farmer block
				if (Utility.isBlockLoaded(serverWorld, homeLocation)) {
					if (Utility.getTileEntity(FarmerTile.class, serverWorld, homeLocation) == null) {
						func_70106_y();
					}
				}
			}
		}
	}
	/**
	 * Takes at most one item entity per tick, from a box 1.5 blocks larger on every side than the
	 * boy's own box, and only while slot 0 is empty.
	 */
	private void collectItems()
	{
		List<ItemEntity> items = field_70170_p.func_217357_a(ItemEntity.class, func_174813_aQ().func_72314_b(1.5, 1.5, 1.5));
		if (items.isEmpty()) {
			return;
		}
		for (ItemEntity item : items) {
			// Skips items for which func_174874_s is true, FarmerBoyItem stacks and entities that
			// are no longer alive. The first match moves its whole stack into slot 0, and its item
			// entity is removed.
			if (!item.func_174874_s() && !(item.func_92059_d().func_77973_b() instanceof FarmerBoyItem) && item.func_70089_S() && boyInventory.get(0).func_190926_b())
			{
				setItemStackInBoy(0, item.func_92059_d());
				func_71001_a(item, item.func_92059_d().func_190916_E());
				item.func_70106_y();
				// The pitch is random between about 0.6 and 3.4: the difference of two floats lies
				// in (-1, 1), times 0.7 plus 1 gives (0.3, 1.7), and doubling gives (0.6, 3.4).
				func_184185_a(SoundEvents.field_187638_cR, 1.0F,
						((field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.7F + 1.0F) * 2.0F);
				break;
			}
		}
	}
	private boolean isOnFarmerBlock() {
		return Utility.getTileEntity(FarmerTile.class, field_70170_p, this.func_233580_cy_()) != null;
	}

	public void setHome(BlockPos home){
		homeLocation = home;
	}
	@Override
	public boolean func_180431_b(@Nonnull DamageSource source) {
		return super.func_180431_b(source);
	}
	/**
	 * Looks the owner up by UUID among the players in the boy's current world, so it gives null
	 * when that player is not there.
	 */
	public PlayerEntity getOwner() {
		return this.field_70170_p.func_217371_b(this.getOwnerUUID());
	}
	@Nonnull
	@Override
	public String getOwnerName() {
		return field_70180_af.func_187225_a(OWNER_NAME);
	}
	@Nonnull
	@Override
	public UUID getOwnerUUID() {
		return UUID.fromString(field_70180_af.func_187225_a(OWNER_UUID));
	}
	/**
	 * Sets both owner fields together, so the synced name always matches the synced UUID.
	 */
	public void setOwnerUUID(UUID uuid) {
		field_70180_af.func_187227_b(OWNER_UUID, uuid.toString());
		field_70180_af.func_187227_b(OWNER_NAME, Utility.getLastKnownUsername(uuid));
	}
	public boolean getFollowing() {
		return field_70180_af.func_187225_a(FOLLOW);
	}
	public void setFollowing(boolean follow) {
		field_70180_af.func_187227_b(FOLLOW, follow);
	}
	/**
	 * The world and block position are read each time the function runs, not when the callable is
	 * made, so results follow where the boy stands.
	 */
	public IWorldPosCallable getWorldPosCallable() {
		return new IWorldPosCallable() {
			@Nonnull
			@Override
			public <T> Optional<T> func_221484_a(@Nonnull BiFunction<World, BlockPos, T> worldBlockPosTBiFunction) {
				return Optional.ofNullable(worldBlockPosTBiFunction.apply(func_130014_f_(), func_233580_cy_()));
			}
		};
	}

	public boolean hasDirt() {
			return true;
	}
	public boolean useDirt() {
		return true;
	}

	/**
	 * Ignores the distance, so every walk home uses speed 1.0.
	 */
	public double getSpeed(float distance) {
		return 1.0;
	}
	/**
	 * Radius of the square around home that GoNextPositionGoal walks through.
	 */
	public int getRange() {
		return 3;
	}
	public BlockPos getHome(){
		return homeLocation;
	}
	// The goals read home here: the spot he stands on, above his farmer block, or the mob's own
	// while he has none.
	@Override
	public BlockPos func_213384_dI() {
		return homeLocation == null ? super.func_213384_dI() : homeLocation.func_177984_a();
	}

	/**
	 * BlockPos floors each coordinate; (10.7, 64.2, -3.5) becomes (10, 64, -4).
	 */
	public void setHome(double x, double y, double z) {
		homeLocation = new BlockPos(x,y,z);
	}
	/**
	 * Forge's spawn packet, which clients need in order to create this modded entity.
	 */
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public int getDistanceFromHome(){
		return distanceFromHome;
	}

	public void setDistanceFromHome(int distanceFromHome){this.distanceFromHome = distanceFromHome;}

	/**
	 * Also passes the same flag to func_184195_f, so the selection changes what the client shows.
	 */
	public void setSelected(boolean b) {
		selected = b;
		func_184195_f(b);
	}
	public void setHomeFacing(Direction facing) {
		homeFacing = facing;
	}
	/**
	 * True whenever the base check is true, or on the client while selected. On a server the
	 * selection has no effect here.
	 */
	@Override
	public boolean func_225510_bt_() {
		if(!super.func_225510_bt_() && !(this.selected && field_70170_p.field_72995_K))
			return false;
		return true;
	}

	public BlockPos getBoyPosition() {
		return boyPosition;
	}

	public void setBoyPosition(BlockPos boyPosition)
	{ this.boyPosition = boyPosition; }

	public boolean getDropPickup() {
		return field_70180_af.func_187225_a(DROP_PICKUP);
	}

	public void setDropPickup(boolean pickup) { field_70180_af.func_187227_b(DROP_PICKUP, pickup); }

	/**
	 * Offers what is left to each slot in order and stops once nothing remains. It returns what no
	 * slot took, which is empty when all of it fit; for example, 10 items and a first slot with
	 * room for 6 leave 4 for the next slot.
	 */
	private static ItemStack tryPutInInventory(ItemStack stack, IItemHandler dest) {
		for (int slot = 0; slot < dest.getSlots() && !stack.func_190926_b(); ++slot) {
			stack = dest.insertItem(slot, stack, false);
		}
		return stack;
	}

	/**
	 * Full only when every slot holds a stack at its max size. Any empty slot, or any stack below
	 * max, counts as room, even if that stack is a different item.
	 */
	private static boolean isItemHandlerFull(IItemHandler itemHandler) {
		for (int slot = 0; slot < itemHandler.getSlots(); ++slot) {
			ItemStack stackInSlot = itemHandler.getStackInSlot(slot);
			if (stackInSlot.func_190926_b() || stackInSlot.func_190916_E() != stackInSlot.func_77976_d()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Replaces the list with a new one of empty stacks, so anything held before is lost from it.
	 */
	private void setupItemStacksInBoy(int size) {
		boyInventory = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
	}

	/**
	 * Splits one item off the ground stack into the first empty slot. The ItemEntity keeps the
	 * rest and is not removed here. canPickupItem also rejects the item when no slot is free.
	 */
	public void pickupEntityItem(ItemEntity item) {
		if (item.func_174874_s() || !canPickupItem(item.func_92059_d())) {
			return;
		}

		for (int i = 0; i < getBoyInventory().size(); i++) {
			ItemStack stack = getBoyInventory().get(i);
			if (stack.func_190926_b()) {
				ItemStack newStack = item.func_92059_d().func_77979_a(1);
				setItemStackInBoy(i, newStack);
				break;
			}
		}
	}

	// Moves the inventory of the boy into the block
	public void insertInventoryInBlock(BlockPos pos) {
		// When pos is reported empty, the block one step opposite homeFacing is used instead. The
		// handler is then asked for from the homeFacing side, which starts as DOWN.
		if (field_70170_p.func_175623_d(pos)) {
			pos = pos.func_177972_a(homeFacing.func_176734_d());
		}

		TileEntity tileentity = field_70170_p.func_175625_s(pos);
		if (tileentity != null) {
			LazyOptional<IItemHandler> itemHandlerOptional = tileentity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, homeFacing);
			// Each non-empty slot is offered to the handler, and the leftover is written back, so
			// a partial insert keeps the remainder. The loop stops at the first non-empty slot
			// found while the handler is full.
			itemHandlerOptional.ifPresent(itemHandler -> {
				List<ItemStack> boyInventory = getBoyInventory();
				for (int i = 0; i < boyInventory.size(); i++) {
					if (!boyInventory.get(i).func_190926_b()) {
						if (isItemHandlerFull(itemHandler)) {
							return;
						}
						setItemStackInBoy(i, tryPutInInventory(boyInventory.get(i), itemHandler));
					}
				}
			});
		}
	}

	// Takes an itemstack from an inventory we found.
	private ItemStack tryGetFromInventory(Item itemType, IItemHandler itemHandler, @Nullable Predicate<ItemStack> itemCheck) {
		// Search through the inventory
		ItemStack result = ItemStack.field_190927_a;
		// Simulates taking one item from each slot in turn. The first slot that matches the
		// predicate or the item type and passes canPickupItem is really extracted, up to its slot
		// limit, which ends the loop; if none match, the result stays empty.
		for (int slot = 0; slot < itemHandler.getSlots() && result.func_190926_b(); slot++) {
			ItemStack stack = itemHandler.extractItem(slot, 1, true);
			Item i = stack.func_77973_b();
			if ((itemCheck != null && itemCheck.test(stack)) || i.equals(itemType)) {
				if (canPickupItem(stack)) {
					result = itemHandler.extractItem(slot, itemHandler.getSlotLimit(slot), false);
				}
			}
		}
		return result;
	}

	/**
	 * Returns at once when no slot is free. Otherwise it pulls one matching stack from the tile at
	 * pos through its item handler.
	 */
	void tryGetItem(Item itemType, BlockPos pos, @Nullable Predicate<ItemStack> itemCheck) {
		if (!hasSpaceInInventory()) {
			return;
		}
		TileEntity tileentity = field_70170_p.func_175625_s(pos);
		if (tileentity != null) {
			LazyOptional<IItemHandler> itemHandlerOptional = tileentity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, homeFacing);
			itemHandlerOptional.ifPresent(itemHandler -> {
				ItemStack pickedUp = tryGetFromInventory(itemType, itemHandler, itemCheck);
				List<ItemStack> stacksInBoy = getBoyInventory();
				// Puts one item into each empty boy slot. With a 16-item pull and one empty slot,
				// 1 is kept and 15 remain.
				for (int i = 0; i < stacksInBoy.size() && !pickedUp.func_190926_b(); i++) {
					if (stacksInBoy.get(i).func_190926_b()) {
						ItemStack toInsert = pickedUp.func_77979_a(1);
						setItemStackInBoy(i, toInsert);
					}
				}
				// The remainder is offered back to the handler, and whatever is still left is
				// spawned as an item entity at the boy's position.
				ItemStack rest = tryPutInInventory(pickedUp, itemHandler);
				ItemEntity item = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), rest);
				field_70170_p.func_217376_c(item);
			});
		}
	}

	/**
	 * With a non-empty filter, the item must match at least one entry through func_77969_a. After
	 * that, pickup also needs at least one empty slot.
	 */
	public boolean canPickupItem(ItemStack item) {
		if (filter.size() > 0) {
			boolean isInFilter = false;
			for (ItemStack itemStack : filter) {
				if (item.func_77969_a(itemStack)) {
					isInFilter = true;
				}
			}
			if (!isInFilter) {
				return false;
			}
		}
		return hasSpaceInInventory();
	}

	public boolean hasSpaceInInventory() {
		for (ItemStack stack : getBoyInventory()) {
			if (stack.func_190926_b()) {
				return true;
			}
		}
		return false;
	}

	public boolean hasItems() {
		for (ItemStack stack : getBoyInventory()) {
			if (!stack.func_190926_b()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * On the server every write is pushed to tracking clients, so slot changes must go through
	 * here to stay in sync.
	 */
	private void setItemStackInBoy(int index, ItemStack stack) {
		boyInventory.set(index, stack);
		if (!field_70170_p.field_72995_K) {
			sendInventoryPacket();
		}
	}

	/**
	 * When the array length differs, the inventory is rebuilt first, dropping its old contents,
	 * and then every element is copied. A packet is sent only on the server and only when asked,
	 * so a client can apply received contents without sending one back.
	 */
	public void setBoyInventory(ItemStack[] stacks, boolean sendUpdateMessage) {
		if (boyInventory.size() != stacks.length) {
			setupItemStacksInBoy(stacks.length);
		}

		for (int i = 0; i < stacks.length; i++) {
			boyInventory.set(i, stacks[i]);
		}
		if (!field_70170_p.field_72995_K && sendUpdateMessage) {
			sendInventoryPacket();
		}

	}

	/**
	 * Read-only view; changes go through setItemStackInBoy or setBoyInventory so that clients are
	 * updated.
	 */
	public List<ItemStack> getBoyInventory() {
		return Collections.unmodifiableList(boyInventory);
	}

	private void setBoyInventory(ItemStack[] stacks) {
		setBoyInventory(stacks, !field_70170_p.field_72995_K);
	}

	private int getCarrySize() {
		return boyInventory.size();
	}

	/**
	 * Counts empty slots; a one-slot inventory gives 0 while it holds an item and 1 when empty.
	 */
	public int getEmptySpace() {
		int count = 0;
		List<ItemStack> boyInventory = getBoyInventory();
		for (int i = 0; i < getCarrySize(); i++) {
			if (boyInventory.get(i).func_190926_b()) {
				count++;
			}
		}
		return count;
	}

	// Send the contents of our inventory to the clients tracking this entity.
	void sendInventoryPacket() {
		if (field_70170_p.field_72995_K) {
			return;
		}

		// Sends to every client tracking this entity. The packet carries the entity id so the
		// client can find the boy it belongs to.
		PacketRegistry.INSTANCE.send(PacketDistributor.TRACKING_ENTITY.with(() -> this), new PacketUpdateBoyInventory(getBoyInventory(), func_145782_y()));
	}

	/**
	 * Forge hook; returning false means the boy never tramples the block he lands on.
	 */
	public boolean canTrample(BlockState state, BlockPos pos, float fallDistance) {
		return false;
	}

	@Override
	protected float func_70599_aP()
	{
		return 0.4f;
	}

	@Override
	public void func_70642_aH() {
		// Only play the ambient sound some of the time.
		if(field_70146_Z.nextInt(5) > 1)
			return;
		// Reached only when the roll is 0 or 1, so on average 2 in 5 calls play the sound.
		super.func_70642_aH();
	}

	@Override
	@Nonnull
	public AxisAlignedBB func_184177_bl() {
		// The box grows upward by 1 plus 0.5 per slot: 1.5 blocks with one slot, 2.5 with three.
		AxisAlignedBB def = super.func_184177_bl();
		// if we carry stuff on our head make it so we need more vertical space
		return def.func_72321_a(0, 1 + 0.5 * getCarrySize(), 0);
	}

// ----------------- AI goals-----------------//

	public class FarmerBlockItemsGoal extends Goal {
		/**
		 * Inner, not static, so it can reach the outer boy's world. It carries the boy's items to
		 * the farmer tile one block below the home spot and then takes items of the tile's output
		 * type.
		 */
		private final FarmerBoyEntity farmerboy;
		public FarmerBlockItemsGoal(FarmerBoyEntity entityFarmerBoy) {
			this.farmerboy = entityFarmerBoy;
			this.func_220684_a(EnumSet.of(Flag.MOVE, Flag.JUMP, Flag.TARGET));
		}
		/**
		 * Starts whenever the boy holds anything.
		 */
		public boolean func_75250_a() { return farmerboy.hasItems(); }
		/**
		 * Keeps running while he holds items and is not yet within 1.3 blocks of the home spot.
		 */
		public boolean func_75253_b() { return farmerboy.hasItems() && !farmerboy.func_213384_dI().func_218137_a(farmerboy.func_213303_ch(), 1.3F); }
		public void func_75249_e() { moveHome(); }
		@Override
		public void func_75246_d() {
			// Re-issues the walk home when slot 0 is empty or func_75500_f on the navigator is
			// true.
			if (farmerboy.getBoyInventory().get(0).func_190926_b() || farmerboy.func_70661_as().func_75500_f()) {
				moveHome();
			}
			// Within 1.5 blocks, wider than the 1.3 at which the goal stops, so the exchange can
			// happen on ticks while the goal still runs. It returns without acting when no farmer
			// tile sits under the home spot.
			if (farmerboy.func_213384_dI().func_218137_a(farmerboy.func_213303_ch(), 1.5)) {
				// get our tile entity
				FarmerTile tile = Utility.getTileEntity(FarmerTile.class, FarmerBoyEntity.this.field_70170_p, farmerboy.func_213384_dI().func_177979_c(1));
				if (tile == null) {
					return;
				}
				farmerboy.insertInventoryInBlock(tile.getPosition());
				Item outputItem = tile.getOutputSlots().getStackInSlot(0).func_77973_b();
				farmerboy.tryGetItem(outputItem, farmerboy.func_213384_dI(), null);
			}
		}
		/**
		 * Speed comes from getSpeed, which returns 1.0, so the distance passed to it changes
		 * nothing.
		 */
		private void moveHome() {
			BlockPos home = farmerboy.func_213384_dI();
			farmerboy.func_70661_as().func_75492_a(home.func_177958_n(), home.func_177956_o(), home.func_177952_p(), farmerboy.getSpeed((float) home.func_218138_a(farmerboy.func_213303_ch(), true)));
		}
	}
	/**
	 * Static nested goal, so it works with the static farmingPos and wait fields shared by all
	 * boys rather than with per-boy state.
	 */
	static class GoNextPositionGoal extends Goal {
		private final FarmerBoyEntity farmerboy;
		/**
		 * Walks positions in a horizontal square of radius getRange around home. It is rebuilt
		 * once exhausted, so the walk starts over.
		 */
		private PlanarBlockIterator blockIterator;

		public GoNextPositionGoal(FarmerBoyEntity entityFarmerBoy) {
			this.farmerboy = entityFarmerBoy;
			func_220684_a(EnumSet.of(Flag.MOVE));
		}
		/**
		 * Runs whenever a home is set; tick then does nothing unless the block under home is of
		 * the one type it checks for.
		 */
		public boolean func_75250_a() { return farmerboy.getHome() != null; }
		@Override
		public void func_75246_d() {
			if (farmerboy.field_70170_p.func_180495_p(farmerboy.getHome().func_177977_b()).func_177230_c() != Blocks.field_150355_j) {
				return;
			}
			// A new target is chosen only on game ticks that are multiples of 40, and only while
			// wait is false. Between those ticks the same shared target is reused.
			if (farmerboy.field_70170_p.func_82737_E() % 40 == 0 && !wait) {
				farmingPos = findNextPos();
			}
			if (farmingPos == null) {
				return;
			}
			// When the block under the target is not yet the type isNotFarmland looks for, the boy
			// is sent toward it at speed 0.3 and that block is replaced at once, without waiting
			// for him to arrive.
			if (isNotFarmland(farmingPos)) {
				wait = true;
				farmerboy.func_70661_as().func_75492_a(farmingPos.func_177958_n(), farmingPos.func_177956_o(), farmingPos.func_177952_p(), 0.3);
				farmerboy.field_70170_p.func_175656_a(farmingPos.func_177977_b(), Blocks.field_150458_ak.func_176223_P());
				wait = false;
			}
		}
		@Nullable
		protected BlockPos findNextPos() {
			int i = 20;
			while (i-- > 0) {
				BlockPos farmingPos = getNextCoord();
				if (farmingPos.equals(farmerboy.getHome())) {
					continue;
				}
				if (!farmerboy.field_70170_p.func_175667_e(farmingPos)) {
					continue;
				}
				return farmingPos;
			}
			return null;
		}
		@Nonnull
		private BlockPos getNextCoord() {
			if (blockIterator == null || !blockIterator.hasNext()) {
				blockIterator = new PlanarBlockIterator(farmerboy.getHome(), PlanarBlockIterator.Orientation.HORIZONTAL, farmerboy.getRange());
			}
			return blockIterator.next();
		}
		private boolean isOpen(@Nonnull BlockPos farmingPos, @Nonnull BlockState bs) {
			return (farmerboy.field_70170_p.func_175623_d(farmingPos));
		}
		/**
		 * Checks the block one below the given position, since the target is the spot above the
		 * ground block.
		 */
		boolean isNotFarmland(BlockPos farmingPos){
			Block block = farmerboy.field_70170_p.func_180495_p(farmingPos.func_177977_b()).func_177230_c();
			return (block != Blocks.field_150458_ak);
		}
	}

}
