/*
 * Grants the snow_villagers advancement to a player once all fifteen snow villager head
 * advancements checked here are complete, the nitwit head included. A player-tick listener sends
 * each ticking player into a private check that descends through fifteen nested conditions. Each
 * condition requires a server-side player in a server level whose progress on one head advancement
 * is done. Only when all of them pass is the target advancement looked up and its remaining
 * criteria awarded. The public single-argument overload runs the same check without an event.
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
public class SnowVillagerPProcedure {
	/**
	 * Runs after every player tick on both logical sides. Only server-side players get past the
	 * ServerPlayer tests, so client ticks do nothing.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Lets a caller run the check without an event. The null it passes is harmless because the
	 * private overload never reads that parameter.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns immediately. The instanceof tests would also reject it.
		if (entity == null)
			return;
		// Each level's && chain short-circuits, so work stops at the first head advancement the
		// player lacks. For example, a player who has finished only the armorer and butcher heads
		// does three lookups per tick and stops at the cartographer head. All fifteen must be
		// done; their order only sets how many lookups a partial player costs each tick.
		if (entity instanceof ServerPlayer _plrCldRem0 && _plrCldRem0.level() instanceof ServerLevel _serverLevel0
				&& _plrCldRem0.getAdvancements().getOrStartProgress(_serverLevel0.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_armorer_villager_head"))).isDone()) {
			if (entity instanceof ServerPlayer _plrCldRem1 && _plrCldRem1.level() instanceof ServerLevel _serverLevel1
					&& _plrCldRem1.getAdvancements().getOrStartProgress(_serverLevel1.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_butcher_villager_head"))).isDone()) {
				if (entity instanceof ServerPlayer _plrCldRem2 && _plrCldRem2.level() instanceof ServerLevel _serverLevel2
						&& _plrCldRem2.getAdvancements().getOrStartProgress(_serverLevel2.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_cartographer_villager_head"))).isDone()) {
					if (entity instanceof ServerPlayer _plrCldRem3 && _plrCldRem3.level() instanceof ServerLevel _serverLevel3
							&& _plrCldRem3.getAdvancements().getOrStartProgress(_serverLevel3.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_cleric_villager_head"))).isDone()) {
						if (entity instanceof ServerPlayer _plrCldRem4 && _plrCldRem4.level() instanceof ServerLevel _serverLevel4
								&& _plrCldRem4.getAdvancements().getOrStartProgress(_serverLevel4.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_farmer_villager_head"))).isDone()) {
							if (entity instanceof ServerPlayer _plrCldRem5 && _plrCldRem5.level() instanceof ServerLevel _serverLevel5
									&& _plrCldRem5.getAdvancements()
											.getOrStartProgress(_serverLevel5.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_fisherman_villager_head")))
											.isDone()) {
								if (entity instanceof ServerPlayer _plrCldRem6 && _plrCldRem6.level() instanceof ServerLevel _serverLevel6
										&& _plrCldRem6.getAdvancements().getOrStartProgress(_serverLevel6.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_fletcher_villager_head")))
												.isDone()) {
									if (entity instanceof ServerPlayer _plrCldRem7 && _plrCldRem7.level() instanceof ServerLevel _serverLevel7
											&& _plrCldRem7.getAdvancements()
													.getOrStartProgress(_serverLevel7.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_leatherworker_villager_head")))
													.isDone()) {
										if (entity instanceof ServerPlayer _plrCldRem8 && _plrCldRem8.level() instanceof ServerLevel _serverLevel8
												&& _plrCldRem8.getAdvancements()
														.getOrStartProgress(_serverLevel8.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_librarian_villager_head")))
														.isDone()) {
											if (entity instanceof ServerPlayer _plrCldRem9 && _plrCldRem9.level() instanceof ServerLevel _serverLevel9
													&& _plrCldRem9.getAdvancements()
															.getOrStartProgress(_serverLevel9.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_mason_villager_head")))
															.isDone()) {
												// The nitwit head is checked here, which makes
												// fifteen required advancements in this procedure.
												if (entity instanceof ServerPlayer _plrCldRem10
														&& _plrCldRem10.level() instanceof ServerLevel _serverLevel10
														&& _plrCldRem10.getAdvancements()
																.getOrStartProgress(_serverLevel10.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_nitwit_villager_head")))
																.isDone()) {
													if (entity instanceof ServerPlayer _plrCldRem11
															&& _plrCldRem11.level() instanceof ServerLevel _serverLevel11
															&& _plrCldRem11.getAdvancements()
																	.getOrStartProgress(_serverLevel11.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_shepherd_villager_head")))
																	.isDone()) {
														if (entity instanceof ServerPlayer _plrCldRem12
																&& _plrCldRem12.level() instanceof ServerLevel _serverLevel12
																&& _plrCldRem12.getAdvancements()
																		.getOrStartProgress(_serverLevel12.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_toolsmith_villager_head")))
																		.isDone()) {
															if (entity instanceof ServerPlayer _plrCldRem13
																	&& _plrCldRem13.level() instanceof ServerLevel _serverLevel13
																	&& _plrCldRem13.getAdvancements()
																			.getOrStartProgress(_serverLevel13.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_weaponsmith_villager_head")))
																			.isDone()) {
																// The final condition checks the generic snow
																// villager head. It also binds _player and _level,
																// which the award block below relies on.
																if (entity instanceof ServerPlayer _plrCldRem14
																		&& _plrCldRem14.level() instanceof ServerLevel _serverLevel14
																		&& _plrCldRem14.getAdvancements()
																				.getOrStartProgress(_serverLevel14.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_villager_head")))
																				.isDone()
																		&& entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
																	// The advancement manager returns null when this id
																	// is not loaded. The guard below then skips the
																	// award instead of using a missing advancement.
																	AdvancementHolder _adv = _level.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_villagers"));
																	if (_adv != null) {
																		AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
																		// This guard keeps the per-tick listener from
																		// re-awarding a finished advancement. After
																		// completion, every tick still runs all fifteen
																		// checks but stops here.
																		if (!_ap.isDone()) {
																			// Granting each remaining criterion completes the
																			// advancement regardless of how many criteria it
																			// defines. For example, with two criteria and none
																			// granted, both are awarded in this single pass.
																			for (String _criteria : _ap.getRemainingCriteria())
																				_player.getAdvancements().award(_adv, _criteria);
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
