// Stand-in for Bukkit's BukkitScheduler: ticks pass when the host waits; all tasks run on its thread.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final List<Long> dueTicks = new ArrayList<>();
    private final List<Runnable> tasks = new ArrayList<>();
    private long tick;

    /**
     * Returns nothing, unlike Bukkit's BukkitTask, so queued tasks cannot be cancelled.
     */
    public void runTaskLater(Plugin plugin, Runnable task, long delay) {
        dueTicks.add(tick + delay);
        tasks.add(task);
    }

    public void runTask(Plugin plugin, Runnable task) { runTaskLater(plugin, task, 0); }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            tick++;
            for (int t = 0; t < tasks.size(); t++) {
                if (dueTicks.get(t) <= tick) {
                    dueTicks.remove(t);
                    tasks.remove(t--).run();
                }
            }
        }
    }
}
