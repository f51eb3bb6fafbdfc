/*
 * On each player tick, completes the rabbit advancement for a player who has finished every listed
 * rabbit-related advancement, by awarding all of its remaining criteria. Both the tick handler and
 * the public overload delegate to one private method; no state is held beyond the player's
 * advancement progress.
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
 * The annotation registers the static handler below with the event bus.
 */
@EventBusSubscriber
public class RabbitpProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The event is forwarded only to fill the parameter; the body never reads it.
		execute(event, event.getEntity());
	}

	/**
	 * Runs the same check for an entity when no event is at hand.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The condition ANDs one term per advancement id with short-circuit evaluation. A term is
	 * isDone() for a ServerPlayer in a ServerLevel, false for a ServerPlayer elsewhere, true for a
	 * non-player. Example: a player who has all of them but goldrabbit stops at the third term and
	 * receives nothing.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity would pass every term but never reach an award, so this return only skips
		// the work.
		if (entity == null)
			return;
		// Grants the collection advancement once every rabbit head advancement is done
		if (((entity instanceof ServerPlayer _plr1 ? _plr1.level() instanceof ServerLevel _lvl3 ? _plr1.getAdvancements().getOrStartProgress(_lvl3.getServer().getAdvancements().get(Identifier.parse("mobs_heads:blackrabbit"))).isDone() : false : true)
				&& (((entity instanceof ServerPlayer _plr7 ? _plr7.level() instanceof ServerLevel _lvl9 ? _plr7.getAdvancements().getOrStartProgress(_lvl9.getServer().getAdvancements().get(Identifier.parse("mobs_heads:brownrabbit"))).isDone() : false : true)
						&& (((entity instanceof ServerPlayer _plr13 ? _plr13.level() instanceof ServerLevel _lvl15 ? _plr13.getAdvancements().getOrStartProgress(_lvl15.getServer().getAdvancements().get(Identifier.parse("mobs_heads:goldrabbit"))).isDone() : false : true)
								&& (((entity instanceof ServerPlayer _plr19 ? _plr19.level() instanceof ServerLevel _lvl21 ? _plr19.getAdvancements().getOrStartProgress(_lvl21.getServer().getAdvancements().get(Identifier.parse("mobs_heads:saltrabbit"))).isDone() : false : true)
										&& (((entity instanceof ServerPlayer _plr25 ? _plr25.level() instanceof ServerLevel _lvl27 ? _plr25.getAdvancements().getOrStartProgress(_lvl27.getServer().getAdvancements().get(Identifier.parse("mobs_heads:whiterabbit"))).isDone() : false : true)
												&& (((entity instanceof ServerPlayer _plr31 ? _plr31.level() instanceof ServerLevel _lvl33 ? _plr31.getAdvancements().getOrStartProgress(_lvl33.getServer().getAdvancements().get(Identifier.parse("mobs_heads:whitesplotchedrabbit"))).isDone() : false : true)
														&& (((entity instanceof ServerPlayer _plr37 ? _plr37.level() instanceof ServerLevel _lvl39 ? _plr37.getAdvancements().getOrStartProgress(_lvl39.getServer().getAdvancements().get(Identifier.parse("mobs_heads:killerbunny"))).isDone() : false : true)
																&& ((entity instanceof ServerPlayer _plr43 ? _plr43.level() instanceof ServerLevel _lvl45 ? _plr43.getAdvancements()
																		.getOrStartProgress(_lvl45.getServer().getAdvancements().get(Identifier.parse("mobs_heads:toast"))).isDone() : false : true))))))))))))))))
			if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
				// If no advancement with this id is loaded, the grant is skipped.
				AdvancementHolder _adv = _level.getServer().getAdvancements().get(Identifier.parse("mobs_heads:rabbit"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// Skips the loop once the reward is complete, which is what happens on every
					// later tick.
					if (!_ap.isDone()) {
						// Awarding each outstanding criterion completes the reward in one tick.
						for (String string : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, string);
					}
				}
			}
	}
}
