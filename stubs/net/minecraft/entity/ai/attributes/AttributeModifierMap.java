// Stand-in for Minecraft.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.EntityType;

public class AttributeModifierMap {
	public static final Map<EntityType<?>, AttributeModifierMap> BY_TYPE = new HashMap<>();
	private final Map<Attribute, Double> values;

	private AttributeModifierMap(Map<Attribute, Double> values) {
		this.values = values;
	}

	/**
	 * A missing attribute throws NullPointerException on unboxing, where Minecraft throws
	 * IllegalArgumentException.
	 */
	public double get(Attribute attribute) {
		return values.get(attribute);
	}

	@Override
	public String toString() {
		return values.toString();
	}

	public static class MutableAttribute {
		private final Map<Attribute, Double> values = new LinkedHashMap<>();

		public MutableAttribute func_233815_a_(Attribute attribute, double value) {
			values.put(attribute, value);
			return this;
		}

		public AttributeModifierMap func_233813_a_() {
			return new AttributeModifierMap(new LinkedHashMap<>(values));
		}
	}
}
