package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for Bukkit's BukkitScheduler. */
public class BukkitScheduler {

	private final List<Runnable> tasks = new ArrayList<>();
	private long tick;

	/**
	 * Returns nothing, unlike Bukkit, which returns a BukkitTask.
	 */
	public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
		long start = tick + delay;
		tasks.add(() -> {
			if (tick >= start && (tick - start) % period == 0) {
				task.run();
			}
		});
	}

	public void tick() {
		tick++;
		tasks.forEach(Runnable::run);
	}
}
