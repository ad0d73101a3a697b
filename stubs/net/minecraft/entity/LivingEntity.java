// Stand-in for Minecraft.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final Map<Hand, ItemStack> held = new EnumMap<>(Hand.class);
	private final AttributeModifierMap attributes;
	private float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		attributes = AttributeModifierMap.BY_TYPE.get(type);
		if (attributes == null) {
			throw new IllegalStateException("No attributes registered for " + type);
		}
		health = (float) attributes.get(Attributes.field_233818_a_);
	}

	@Override
	protected void func_70088_a() {
	}

	/**
	 * Saving and loading do nothing here, while Minecraft's LivingEntity writes and reads health
	 * and other state.
	 */
	@Override
	public void func_213281_b(CompoundNBT nbt) {
	}

	@Override
	public void func_70037_a(CompoundNBT nbt) {
	}

	public double getAttributeValue(Attribute attribute) {
		return attributes.get(attribute);
	}

	public ItemStack func_184586_b(Hand hand) {
		return held.getOrDefault(hand, ItemStack.field_190927_a);
	}

	public void setHeldItem(Hand hand, ItemStack stack) {
		held.put(hand, stack);
	}

	public void func_184609_a(Hand hand) {
	}

	public float func_110143_aJ() {
		return health;
	}

	/**
	 * Health drops by the raw amount and the entity is removed at zero, without Minecraft's armor,
	 * effect and death handling.
	 */
	protected void func_70665_d(DamageSource source, float amount) {
		health -= amount;
		if (health <= 0) {
			func_70106_y();
		}
	}

	@Override
	public boolean func_70089_S() {
		return super.func_70089_S() && health > 0;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		func_70636_d();
	}

	public void func_70636_d() {
	}

	public void func_71001_a(Entity entity, int count) {
	}

	protected float func_70599_aP() {
		return 1;
	}
}
