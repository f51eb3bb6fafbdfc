/*
 * On every player tick, tests whether the player has completed each listed savanna villager head
 * advancement and, when all are done, completes the savanna_villagers advancement by awarding each
 * criterion it is still missing. The subscribed tick handler and the public overload both route
 * into a single private method that does the checking and awarding. The class stores nothing
 * itself; all reads and writes go to the player's advancement progress held on the server. Because
 * the handler fires every tick, the test repeats, but after the reward is complete no further
 * criteria are granted.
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
public class SavannaVillagerPProcedure {
	/**
	 * The Post phase is raised after the player has finished ticking; players that are not
	 * ServerPlayer instances are ignored by the award step.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The event is handed to the private method only to satisfy its signature; it is never
		// read there.
		execute(event, event.getEntity());
	}

	/**
	 * Public route for running the check on an entity when no event object exists; the event is
	 * passed as null.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * One term per savanna head advancement is chained with short-circuit &&, so the chain stops
	 * at the first term that is false. A term gives isDone() of the player's progress when the
	 * entity is a ServerPlayer in a ServerLevel, false when it is a ServerPlayer in some other
	 * level, and true when it is not a ServerPlayer. Example: a player with every head except the
	 * toolsmith one fails at that term and gets no reward that tick. For a non-player all 15 terms
	 * are true, but the award block below rejects it.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// For a null entity every term would be true and the award block would still do nothing;
		// the return just avoids that evaluation.
		if (entity == null)
			return;
		// Grants the collection advancement once every savanna villager head advancement is done
		if (((entity instanceof ServerPlayer _plr1 ? _plr1.level() instanceof ServerLevel _lvl3 ? _plr1.getAdvancements().getOrStartProgress(_lvl3.getServer().getAdvancements().get(Identifier.parse("mobs_heads:savanna_armorer_villager_head"))).isDone() : false : true)
				&& (((entity instanceof ServerPlayer _plr7 ? _plr7.level() instanceof ServerLevel _lvl9 ? _plr7.getAdvancements().getOrStartProgress(_lvl9.getServer().getAdvancements().get(Identifier.parse("mobs_heads:savanna_butcher_villager_head"))).isDone() : false : true)
						&& (((entity instanceof ServerPlayer _plr13 ? _plr13.level() instanceof ServerLevel _lvl15 ? _plr13.getAdvancements().getOrStartProgress(_lvl15.getServer().getAdvancements().get(Identifier.parse("mobs_heads:savanna_cartographer_villager_head"))).isDone() : false : true)
								&& (((entity instanceof ServerPlayer _plr19 ? _plr19.level() instanceof ServerLevel _lvl21 ? _plr19.getAdvancements().getOrStartProgress(_lvl21.getServer().getAdvancements().get(Identifier.parse("mobs_heads:savanna_cleric_villager_head"))).isDone() : false : true)
										&& (((entity instanceof ServerPlayer _plr25 ? _plr25.level() instanceof ServerLevel _lvl27 ? _plr25.getAdvancements().getOrStartProgress(_lvl27.getServer().getAdvancements().get(Identifier.parse("mobs_heads:savanna_farmer_villager_head"))).isDone() : false : true)
												&& (((entity instanceof ServerPlayer _plr31 ? _plr31.level() instanceof ServerLevel _lvl33 ? _plr31.getAdvancements().getOrStartProgress(_lvl33.getServer().getAdvancements().get(Identifier.parse("mobs_heads:savanna_fisherman_villager_head"))).isDone() : false : true)
														&& (((entity instanceof ServerPlayer _plr37 ? _plr37.level() instanceof ServerLevel _lvl39 ? _plr37.getAdvancements().getOrStartProgress(_lvl39.getServer().getAdvancements().get(Identifier.parse("mobs_heads:savanna_fletcher_villager_head"))).isDone() : false : true)
																&& (((entity instanceof ServerPlayer _plr43 ? _plr43.level() instanceof ServerLevel _lvl45 ? _plr43.getAdvancements().getOrStartProgress(_lvl45.getServer().getAdvancements()
																		.get(Identifier.parse("mobs_heads:savanna_leatherworker_villager_head"))).isDone() : false : true)
																				&& (((entity instanceof ServerPlayer _plr49 ? _plr49.level() instanceof ServerLevel _lvl51 ? _plr49.getAdvancements().getOrStartProgress(_lvl51.getServer().getAdvancements()
																						.get(Identifier.parse("mobs_heads:savanna_librarian_villager_head"))).isDone() : false : true)
																								&& (((entity instanceof ServerPlayer _plr55 ? _plr55.level() instanceof ServerLevel _lvl57 ? _plr55.getAdvancements().getOrStartProgress(_lvl57.getServer().getAdvancements()
																										.get(Identifier.parse("mobs_heads:savanna_mason_villager_head"))).isDone() : false : true)
																												&& (((entity instanceof ServerPlayer _plr61 ? _plr61.level() instanceof ServerLevel _lvl63 ? _plr61.getAdvancements().getOrStartProgress(_lvl63.getServer().getAdvancements()
																														.get(Identifier.parse("mobs_heads:savanna_nitwit_villager_head"))).isDone() : false : true)
																																&& (((entity instanceof ServerPlayer _plr67 ? _plr67.level() instanceof ServerLevel _lvl69 ? _plr67.getAdvancements()
																																		.getOrStartProgress(_lvl69.getServer().getAdvancements().get(Identifier.parse("mobs_heads:savanna_shepherd_villager_headx")))
																																		.isDone() : false : true)
																																				&& (((entity instanceof ServerPlayer _plr73
																																						? _plr73.level() instanceof ServerLevel _lvl75
																																								? _plr73.getAdvancements()
																																										.getOrStartProgress(_lvl75.getServer()
																																												.getAdvancements()
																																												.get(Identifier.parse(
																																														"mobs_heads:savanna_toolsmith_villager_head")))
																																										.isDone()
																																								: false : true)
																																						&& (((entity instanceof ServerPlayer _plr79
																																								? _plr79.level() instanceof ServerLevel _lvl81
																																										? _plr79.getAdvancements()
																																												.getOrStartProgress(_lvl81.getServer()
																																														.getAdvancements()
																																														.get(Identifier.parse(
																																																"mobs_heads:savanna_weaponsmith_villager_head")))
																																												.isDone()
																																										: false : true)
																																								&& ((entity instanceof ServerPlayer _plr85 ? _plr85.level() instanceof ServerLevel _lvl87 ? _plr85.getAdvancements()
																																										.getOrStartProgress(_lvl87.getServer().getAdvancements()
																																												.get(Identifier.parse("mobs_heads:savanna_villager_head")))
																																										.isDone() : false
																																										: true))))))))))))))))))))))))))))))
			if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
				// The reward is resolved by id from the advancements the server currently has
				// loaded.
				AdvancementHolder _adv = _level.getServer().getAdvancements().get(Identifier.parse("mobs_heads:savanna_villagers"));
				// A null result means no such advancement is loaded, and the grant is skipped.
				if (_adv != null) {
					// getOrStartProgress gives the player's existing progress for the reward, or a
					// new empty record if none exists yet.
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// When the reward is already complete this skips the loop, which is the normal
					// case on every tick after the grant.
					if (!_ap.isDone()) {
						// Each outstanding criterion is awarded so the reward finishes in one tick
						// whatever its criteria count; criteria already earned are not in the
						// remaining list and are not re-awarded.
						for (String string : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, string);
					}
				}
			}
	}
}
