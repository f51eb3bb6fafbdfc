/*
 * Checks on every player tick whether a server-side player has finished a fixed list of
 * per-profession desert villager head advancements, and if so completes the summary advancement
 * for them. The tick handler and the public execute(Entity) both feed the private execute. That
 * method tests each advancement in turn, then awards whatever criteria the target advancement
 * still lacks. State lives entirely in the server's per-player advancement progress; the class
 * keeps none of its own. Once the target advancement is done, later ticks still run the checks but
 * award nothing.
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

/** Grants mobs_heads:desert_villagers once all fifteen desert villager head advancements are done. */
@EventBusSubscriber
public class DesertVillagerPProcedure {
	/**
	 * Fires after each player tick on whichever side raises the event. On the client side the
	 * ServerPlayer tests below fail, so the whole condition is false there.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event. It passes null, and the private overload never
	 * reads the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns at once. A non-null entity that is not a ServerPlayer gets past
		// this guard but fails every clause below.
		if (entity == null)
			return;
		// Each clause looks up one advancement by its ID in the server's advancement set and asks
		// whether this player has completed it. A clause is false if the entity is not a
		// ServerPlayer or its level is not a ServerLevel. The clauses are joined with &&, so
		// evaluation stops at the first unfinished advancement. For example, a player lacking only
		// the desert_butcher head does two lookups per tick, while a player with all of them done
		// does every lookup and then goes on to the grant block.
		if ((entity instanceof ServerPlayer _plr
				? _plr.level() instanceof ServerLevel _slvl
						? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_armorer_villager_head"))).isDone()
						: false
				: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_butcher_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_cartographer_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_cleric_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_farmer_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_fisherman_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_fletcher_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_leatherworker_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_librarian_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_mason_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_nitwit_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_shepherd_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_toolsmith_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_weaponsmith_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_villager_head"))).isDone()
								: false
						: false)) {
			// The casts are repeated because the pattern variables from the condition are not in
			// scope here.
			if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _serverLevel) {
				// The summary advancement is looked up again on every pass. If no advancement with
				// this ID is loaded, the null check below skips the grant.
				AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_villagers"));
				if (_adv != null) {
					// getOrStartProgress gives the player's progress record for the advancement,
					// starting an empty one if none exists yet.
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// Once the summary is done, this test stops repeated awards on every later
					// tick.
					if (!_ap.isDone()) {
						// Awarding each remaining criterion completes the advancement, however
						// many criteria its definition lists.
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
	}
}
