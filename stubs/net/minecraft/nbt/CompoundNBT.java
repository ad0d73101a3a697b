// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundNBT implements INBT {
	private final Map<String, Object> values = new HashMap<>();

	public void func_74757_a(String key, boolean value) {
		values.put(key, value);
	}

	public boolean func_74767_n(String key) {
		return Boolean.TRUE.equals(values.get(key));
	}

	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}

	public int func_74762_e(String key) {
		Object value = values.get(key);
		return value instanceof Integer ? (Integer) value : 0;
	}

	public boolean func_74764_b(String key) {
		return values.containsKey(key);
	}

	public INBT func_74781_a(String key) {
		Object value = values.get(key);
		return value instanceof INBT ? (INBT) value : null;
	}

	public void func_218657_a(String key, INBT value) {
		values.put(key, value);
	}

	/**
	 * The type argument is ignored; Minecraft returns an empty list when the stored list holds
	 * another type.
	 */
	public ListNBT func_150295_c(String key, int type) {
		Object value = values.get(key);
		return value instanceof ListNBT ? (ListNBT) value : new ListNBT();
	}

	public void func_186854_a(String key, UUID value) {
		values.put(key, value);
	}

	public boolean func_186855_b(String key) {
		return values.get(key) instanceof UUID;
	}

	public UUID func_186857_a(String key) {
		return (UUID) values.get(key);
	}

	public void remove(String key) {
		values.remove(key);
	}
}
