// Stand-in for Minecraft.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();
	private final Map<Goal.Flag, Entry> holders = new EnumMap<>(Goal.Flag.class);

	public void func_75776_a(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(entry -> entry.priority));
	}

	public void tick() {
		for (Entry entry : goals) {
			if (entry.running && !entry.goal.func_75253_b()) {
				stop(entry);
			}
		}
		for (Entry entry : goals) {
			// A goal takes a flag from any holder with a larger priority number; Minecraft also
			// requires the holder to allow preemption.
			if (!entry.running && entry.goal.getMutexFlags().stream().allMatch(flag -> !holders.containsKey(flag) || holders.get(flag).priority > entry.priority) && entry.goal.func_75250_a()) {
				for (Goal.Flag flag : entry.goal.getMutexFlags()) {
					if (holders.containsKey(flag)) {
						stop(holders.get(flag));
					}
					holders.put(flag, entry);
				}
				entry.running = true;
				entry.goal.func_75249_e();
			}
		}
		for (Entry entry : goals) {
			if (entry.running) {
				entry.goal.func_75246_d();
			}
		}
	}

	private void stop(Entry entry) {
		entry.running = false;
		holders.values().removeIf(holder -> holder == entry);
		entry.goal.func_75251_c();
	}

	private static class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}
