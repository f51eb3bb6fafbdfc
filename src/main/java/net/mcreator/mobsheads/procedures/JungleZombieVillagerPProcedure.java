/*
 * Each tick of a server player, checks fourteen jungle zombie villager head advancements in the
 * mobs_heads namespace and, when all are done, completes mobs_heads:jungle_zombie_villagers. The
 * fourteen are one per listed profession plus the plain jungle zombie villager head. The tick
 * handler and the public overload both call the same private method. The player's advancement
 * progress is the only state involved, and an already finished combined advancement is left
 * untouched.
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

/**
 * Registered on the event bus through this annotation, so the static handler below is invoked for
 * player ticks.
 */
@EventBusSubscriber
public class JungleZombieVillagerPProcedure {
	/**
	 * Fires after each tick for every player; a player that is not a ServerPlayer fails the
	 * instanceof tests, so the check has no effect there.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Allows the check to be triggered for an entity from other code, with no event attached.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// Returning on null entity avoids the lookups below; the && chain stops at the first
		// unfinished advancement, so each tick only does work up to the first gap.
		if (entity == null)
			return;
		// Grant the combined advancement once every single jungle zombie villager head advancement is done
		if ((entity instanceof ServerPlayer _plr
				? _plr.level() instanceof ServerLevel _slvl
						? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_armorer_zombie_villager_head"))).isDone()
						: false
				: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_butcher_zombie_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_cartographer_zombie_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_cleric_zombie_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_farmer_zombie_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_fisherman_zombie_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_fletcher_zombie_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_leatherworker_zombie_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_librarian_zombie_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_mason_zombie_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_shepherd_zombie_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_toolsmith_zombie_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_weaponsmith_zombie_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_zombie_villager_head"))).isDone()
								: false
						: false)) {
			// The pattern variables bound in the condition are not in scope in this block, so the
			// player and server level are matched again before use.
			if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _serverLevel) {
				// Looks up the combined advancement by id; an id with no loaded advancement yields
				// null and the award is skipped.
				AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_zombie_villagers"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// Only unfinished progress is touched, so the call can run every tick without
					// awarding twice.
					if (!_ap.isDone()) {
						// Each remaining criterion is awarded in turn until the advancement
						// completes; with one criterion left, one award finishes it.
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
	}
}
