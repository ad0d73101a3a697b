package geni.witherutilsfarmer.entity;

import geni.witherutilsfarmer.block.WormTile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * The worm placed by the worm item: it works the soil it sits in through a WormTile kept at the
 * spot above that soil, as the worm block's tile does.
 */
public class WormEntity extends Entity {

	private final WormTile tile = new WormTile();

	public WormEntity(EntityType<WormEntity> type, World world) {
		super(type, world);
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	protected void func_70037_a(CompoundNBT nbt) {
	}

	@Override
	protected void func_213281_b(CompoundNBT nbt) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		tile.func_226984_a_(field_70170_p, func_233580_cy_().func_177984_a());
		tile.func_73660_a();
	}

	@Override
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
