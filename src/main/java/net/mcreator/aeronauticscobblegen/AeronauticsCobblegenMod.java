/*
 * Runs queued actions after a delay counted in server ticks. Each post-tick event counts every
 * pending action down by one, and an action runs once its count reaches zero.
 */
package net.mcreator.aeronauticscobblegen;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@Mod("aeronautics_cobblegen")
public class AeronauticsCobblegenMod {
	private static final Map<Runnable, Integer> workQueue = new ConcurrentHashMap<>();

	public AeronauticsCobblegenMod() {
		NeoForge.EVENT_BUS.register(this);
	}

	public static void queueServerWork(int tick, Runnable action) {
		// The Runnable is the map key, so queuing the same one again replaces its remaining count
		// instead of adding a second entry.
		workQueue.put(action, tick);
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		for (Runnable action : workQueue.keySet())
			if (workQueue.merge(action, -1, Integer::sum) == 0) {
				workQueue.remove(action);
				action.run();
			}
	}
}
