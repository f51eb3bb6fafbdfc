/*
 * Grants the snow_zombie_villagers advancement to a player once all fourteen snow zombie villager
 * head advancements checked here are complete. Each player tick feeds the player into a private
 * check of fourteen nested conditions. Every condition requires a server-side player in a server
 * level whose progress on one head advancement is done. Passing all of them leads to a lookup of
 * the target advancement and the awarding of its remaining criteria. The public single-argument
 * overload runs the same check with no event.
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
public class SnowZombieVillagerPProcedure {
	/**
	 * Called after every tick of every player. Client-side player objects are not ServerPlayer
	 * instances, so the check only acts on the server.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Event-free entry. The private overload never reads the event, so passing null is fine.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// Returns on a null entity. The instanceof tests below would reject null as well.
		if (entity == null)
			return;
		// Evaluation halts at the first head advancement that is not done, because of nesting and
		// && short-circuiting. For example, if the player has every head except the weaponsmith
		// head, each tick makes thirteen lookups and returns there. All fourteen must be done;
		// order only affects per-tick cost.
		if (entity instanceof ServerPlayer _plrCldRem0 && _plrCldRem0.level() instanceof ServerLevel _serverLevel0
				&& _plrCldRem0.getAdvancements().getOrStartProgress(_serverLevel0.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_armorer_zombie_villager_head"))).isDone()) {
			if (entity instanceof ServerPlayer _plrCldRem1 && _plrCldRem1.level() instanceof ServerLevel _serverLevel1
					&& _plrCldRem1.getAdvancements().getOrStartProgress(_serverLevel1.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_butcher_zombie_villager_head"))).isDone()) {
				if (entity instanceof ServerPlayer _plrCldRem2 && _plrCldRem2.level() instanceof ServerLevel _serverLevel2
						&& _plrCldRem2.getAdvancements().getOrStartProgress(_serverLevel2.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_cartographer_zombie_villager_head"))).isDone()) {
					if (entity instanceof ServerPlayer _plrCldRem3 && _plrCldRem3.level() instanceof ServerLevel _serverLevel3
							&& _plrCldRem3.getAdvancements().getOrStartProgress(_serverLevel3.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_cleric_zombie_villager_head"))).isDone()) {
						if (entity instanceof ServerPlayer _plrCldRem4 && _plrCldRem4.level() instanceof ServerLevel _serverLevel4
								&& _plrCldRem4.getAdvancements().getOrStartProgress(_serverLevel4.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_farmer_zombie_villager_head"))).isDone()) {
							if (entity instanceof ServerPlayer _plrCldRem5 && _plrCldRem5.level() instanceof ServerLevel _serverLevel5
									&& _plrCldRem5.getAdvancements()
											.getOrStartProgress(_serverLevel5.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_fisherman_zombie_villager_head")))
											.isDone()) {
								if (entity instanceof ServerPlayer _plrCldRem6 && _plrCldRem6.level() instanceof ServerLevel _serverLevel6
										&& _plrCldRem6.getAdvancements().getOrStartProgress(_serverLevel6.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_fletcher_zombie_villager_head")))
												.isDone()) {
									if (entity instanceof ServerPlayer _plrCldRem7 && _plrCldRem7.level() instanceof ServerLevel _serverLevel7
											&& _plrCldRem7.getAdvancements()
													.getOrStartProgress(_serverLevel7.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_leatherworker_zombie_villager_head")))
													.isDone()) {
										if (entity instanceof ServerPlayer _plrCldRem8 && _plrCldRem8.level() instanceof ServerLevel _serverLevel8
												&& _plrCldRem8.getAdvancements()
														.getOrStartProgress(_serverLevel8.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_librarian_zombie_villager_head")))
														.isDone()) {
											if (entity instanceof ServerPlayer _plrCldRem9 && _plrCldRem9.level() instanceof ServerLevel _serverLevel9
													&& _plrCldRem9.getAdvancements()
															.getOrStartProgress(_serverLevel9.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_mason_zombie_villager_head")))
															.isDone()) {
												if (entity instanceof ServerPlayer _plrCldRem10
														&& _plrCldRem10.level() instanceof ServerLevel _serverLevel10
														&& _plrCldRem10.getAdvancements()
																.getOrStartProgress(_serverLevel10.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_shepherd_zombie_villager_head")))
																.isDone()) {
													if (entity instanceof ServerPlayer _plrCldRem11
															&& _plrCldRem11.level() instanceof ServerLevel _serverLevel11
															&& _plrCldRem11.getAdvancements()
																	.getOrStartProgress(_serverLevel11.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_toolsmith_zombie_villager_head")))
																	.isDone()) {
														if (entity instanceof ServerPlayer _plrCldRem12
																&& _plrCldRem12.level() instanceof ServerLevel _serverLevel12
																&& _plrCldRem12.getAdvancements()
																		.getOrStartProgress(_serverLevel12.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_weaponsmith_zombie_villager_head")))
																		.isDone()) {
															// The final condition checks the generic snow zombie
															// villager head. It binds _player and _level for the
															// award block.
															if (entity instanceof ServerPlayer _plrCldRem13
																	&& _plrCldRem13.level() instanceof ServerLevel _serverLevel13
																	&& _plrCldRem13.getAdvancements()
																			.getOrStartProgress(_serverLevel13.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_zombie_villager_head")))
																			.isDone()
																	&& entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
																// This is null when no advancement with this id is
																// loaded. The guard below then skips the award.
																AdvancementHolder _adv = _level.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_zombie_villagers"));
																if (_adv != null) {
																	AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
																	// Since this runs every tick, this guard stops
																	// repeated awarding once the advancement is
																	// finished. Later ticks still evaluate all fourteen
																	// checks and end here.
																	if (!_ap.isDone()) {
																		// Awarding each remaining criterion completes the
																		// advancement whatever its criteria count. For
																		// example, with four criteria and three already
																		// granted, only the last is awarded.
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
