/*
 * Each tick of a server player, checks whether that player has finished all nine horse-variant
 * advancements in the mobs_heads namespace and, once they have, completes mobs_heads:horse for
 * them. The tick handler and the public overload both lead into one private method. That method
 * reads and changes only the player's advancement progress. Repeated calls are harmless because
 * completion is tested before anything is awarded.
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

@EventBusSubscriber
public class HorsepProcedure {
	/**
	 * Runs after every player's tick, so the check repeats each tick; for a player that is not a
	 * ServerPlayer, each instanceof test fails and nothing happens.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Gives other code the same check for a single entity, without an event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns before any cast or lookup.
		if (entity == null)
			return;
		// Grant the combined advancement once every single horse advancement is done
		if ((entity instanceof ServerPlayer _plr
				? _plr.level() instanceof ServerLevel _slvl
						? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:blackhorse"))).isDone()
						: false
				: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:brownhorse"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:chestnuthorse"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:creamyhorse"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:darkbrownhorse"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:grayhorse"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:skeltonnhorse"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:whitehorse"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:zombiehorse"))).isDone()
								: false
						: false)) {
			if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _serverLevel) {
				// If no advancement with this id is loaded, the lookup yields null and the award
				// below is skipped.
				AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:horse"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// The done test stops the per-tick call from awarding again; with two criteria
					// of which one is already earned, only the second is awarded, and the next
					// tick finds it done.
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
	}
}
