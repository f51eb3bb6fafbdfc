/*
 * Runs each player tick to see whether a server-side player has completed every advancement in a
 * set of desert zombie villager head advancements, and completes the summary advancement when they
 * have. Both the tick listener and the public execute(Entity) lead into the private execute. That
 * method evaluates the chained checks and, if all pass, grants the criteria the summary still
 * lacks. Progress is read from and written to the server's per-player advancement data, and the
 * class holds no state. After the summary is complete, each tick repeats the checks and then stops
 * at the isDone test.
 */
package net.mcreator.mobsheads.procedures;

import javax.annotation.Nullable;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/** Grants mobs_heads:desert_zombie_villagers once all fourteen desert zombie villager head advancements are done. */
@EventBusSubscriber
public class DesertZombieVillagerPProcedure {
	/**
	 * Subscribed to the post-tick player event, which can be raised on either side. Only a
	 * ServerPlayer on a ServerLevel can pass the checks below.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Lets callers without an event run the check. The null event is passed on but never used.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// Returns early on null. Any other entity that is not a ServerPlayer simply makes every
		// clause evaluate to false.
		if (entity == null)
			return;
		// Each parenthesized clause asks the server for one advancement by ID and returns whether
		// this player has finished it, or false if the entity or its level is not server-side.
		// Because && short-circuits, checking stops at the first unfinished advancement. For
		// example, a player who has only the armorer and butcher heads passes two clauses and
		// fails on the third, the cartographer one. A player who has every listed advancement runs
		// all the lookups each tick.
		if ((entity instanceof ServerPlayer _plr
				? _plr.level() instanceof ServerLevel _slvl
						? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_armorer_zombie_villager_head"))).isDone()
						: false
				: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_butcher_zombie_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_cartographer_zombie_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_cleric_zombie_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_farmer_zombie_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_fisherman_zombie_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_fletcher_zombie_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_leatherworker_zombie_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_librarian_zombie_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_mason_zombie_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_shepherd_zombie_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_toolsmith_zombie_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_weaponsmith_zombie_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_zombie_villager_head"))).isDone()
								: false
						: false)) {
			// Re-tests the types because the pattern variables bound inside the condition do not
			// reach this block.
			if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _serverLevel) {
				// The target is resolved from the server's advancement set on every call. If it is
				// absent, the grant is skipped by the null check.
				AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_zombie_villagers"));
				if (_adv != null) {
					// Fetches the player's progress for the target, creating an empty record if
					// the player has none yet.
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// This test keeps a completed summary from being awarded again on each
					// following tick.
					if (!_ap.isDone()) {
						// Granting every criterion still remaining completes the advancement,
						// whatever number of criteria it defines.
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
	}
}
