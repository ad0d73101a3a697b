// Stand-in for Minecraft.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.Entity;

public class EntityDataManager {
	private final Map<DataParameter<?>, Object> values = new HashMap<>();

	public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> owner, IDataSerializer<T> serializer) {
		return new DataParameter<>();
	}

	public <T> void func_187214_a(DataParameter<T> key, T value) {
		values.put(key, value);
	}

	/**
	 * An unregistered key reads as null here, where Minecraft throws.
	 */
	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> key) {
		return (T) values.get(key);
	}

	public <T> void func_187227_b(DataParameter<T> key, T value) {
		values.put(key, value);
	}
}
