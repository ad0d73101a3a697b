// Stand-in for Minecraft.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	private static final EntityType<ItemEntity> TYPE = new EntityType<>(null, 0.25f, 0.25f);
	private final ItemStack stack;
	public int pickupDelay;

	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		super(TYPE, world);
		func_70107_b(x, y, z);
		this.stack = stack;
	}

	@Override
	protected void func_70088_a() {
	}

	/**
	 * Nothing is saved or loaded, unlike Minecraft, which stores the item, age and pickup delay.
	 */
	@Override
	protected void func_213281_b(CompoundNBT nbt) {
	}

	@Override
	protected void func_70037_a(CompoundNBT nbt) {
	}

	public ItemStack func_92059_d() {
		return stack;
	}

	public boolean func_174874_s() {
		return pickupDelay > 0;
	}
}
