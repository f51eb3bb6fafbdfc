/*
 * On each player tick, grants mobs_heads:panda to a server-side player once all seven panda
 * advancements, brownpanda through pandaa, are done, by awarding each remaining criterion. It has
 * the same three-method shape as OverworldpProcedure, and the advancement it grants is one of the
 * terms that procedure's condition requires.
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
public class PandapProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The seven terms are joined with &&, so the check stops at the first variant not yet done;
	 * each term follows the same ServerPlayer, ServerLevel, lookup and isDone pattern as in
	 * OverworldpProcedure.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// grant the panda advancement once every panda variant advancement is done
		if ((entity instanceof ServerPlayer _plr141 && _plr141.level() instanceof ServerLevel
				&& _plr141.getAdvancements().getOrStartProgress(_plr141.level().getServer().getAdvancements()
						.get(Identifier.parse("mobs_heads:brownpanda"))).isDone())
				&& (entity instanceof ServerPlayer _plr143 && _plr143.level() instanceof ServerLevel
						&& _plr143.getAdvancements().getOrStartProgress(_plr143.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:worriedpanda"))).isDone())
				&& (entity instanceof ServerPlayer _plr145 && _plr145.level() instanceof ServerLevel
						&& _plr145.getAdvancements().getOrStartProgress(_plr145.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:weakpanda"))).isDone())
				&& (entity instanceof ServerPlayer _plr147 && _plr147.level() instanceof ServerLevel
						&& _plr147.getAdvancements().getOrStartProgress(_plr147.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:lazypanda"))).isDone())
				&& (entity instanceof ServerPlayer _plr149 && _plr149.level() instanceof ServerLevel
						&& _plr149.getAdvancements().getOrStartProgress(_plr149.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:playfulpanda"))).isDone())
				&& (entity instanceof ServerPlayer _plr151 && _plr151.level() instanceof ServerLevel
						&& _plr151.getAdvancements().getOrStartProgress(_plr151.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:aggressivepanda"))).isDone())
				&& (entity instanceof ServerPlayer _plr153 && _plr153.level() instanceof ServerLevel
						&& _plr153.getAdvancements().getOrStartProgress(_plr153.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:pandaa"))).isDone())) {
			if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
				AdvancementHolder _adv = _level.getServer().getAdvancements()
						.get(Identifier.parse("mobs_heads:panda"));
				// An id with no loaded advancement gives null here and the grant is skipped.
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// After the first grant the progress reports done, so later ticks pass the
					// condition but award nothing further.
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
	}
}
