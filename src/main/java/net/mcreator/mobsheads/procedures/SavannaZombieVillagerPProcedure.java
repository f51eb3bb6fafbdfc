/*
 * Grants the savanna_zombie_villagers advancement to a player once all fourteen savanna zombie
 * villager head advancements checked here are complete. A player-tick listener passes each ticking
 * player into a private check made of fourteen nested conditions, one per head advancement. Each
 * condition needs a server-side player in a server level whose progress on that advancement is
 * done. Only when every condition passes does the check look up the target advancement and award
 * each of its remaining criteria. The public single-argument entry runs the same check with no
 * event.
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
public class SavannaZombieVillagerPProcedure {
	/**
	 * Fires after every tick of every player on both logical sides. Client-side players fail the
	 * ServerPlayer test below, so only the server changes anything.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry without an event. It passes null, which the private overload accepts because it never
	 * reads the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// Returns at once on a null entity. The instanceof tests below would also reject null.
		if (entity == null)
			return;
		// The && chains and nesting stop at the first head advancement not yet done. For example,
		// a player with the armorer head done but not the butcher head costs two lookups per tick
		// and then returns. All fourteen must be done before the award, so their order only
		// changes how many lookups run each tick.
		if (entity instanceof ServerPlayer _plrCldRem0 && _plrCldRem0.level() instanceof ServerLevel _serverLevel0
				&& _plrCldRem0.getAdvancements().getOrStartProgress(_serverLevel0.getServer().getAdvancements().get(Identifier.parse("mobs_heads:savanna_armorer_zombie_villager_head"))).isDone()) {
			if (entity instanceof ServerPlayer _plrCldRem1 && _plrCldRem1.level() instanceof ServerLevel _serverLevel1
					&& _plrCldRem1.getAdvancements().getOrStartProgress(_serverLevel1.getServer().getAdvancements().get(Identifier.parse("mobs_heads:savanna_butcher_zombie_villager_head"))).isDone()) {
				if (entity instanceof ServerPlayer _plrCldRem2 && _plrCldRem2.level() instanceof ServerLevel _serverLevel2
						&& _plrCldRem2.getAdvancements().getOrStartProgress(_serverLevel2.getServer().getAdvancements().get(Identifier.parse("mobs_heads:savanna_cartographer_zombie_villager_head"))).isDone()) {
					if (entity instanceof ServerPlayer _plrCldRem3 && _plrCldRem3.level() instanceof ServerLevel _serverLevel3
							&& _plrCldRem3.getAdvancements().getOrStartProgress(_serverLevel3.getServer().getAdvancements().get(Identifier.parse("mobs_heads:savanna_cleric_zombie_villager_head"))).isDone()) {
						if (entity instanceof ServerPlayer _plrCldRem4 && _plrCldRem4.level() instanceof ServerLevel _serverLevel4
								&& _plrCldRem4.getAdvancements().getOrStartProgress(_serverLevel4.getServer().getAdvancements().get(Identifier.parse("mobs_heads:savanna_farmer_zombie_villager_head"))).isDone()) {
							if (entity instanceof ServerPlayer _plrCldRem5 && _plrCldRem5.level() instanceof ServerLevel _serverLevel5
									&& _plrCldRem5.getAdvancements()
											.getOrStartProgress(_serverLevel5.getServer().getAdvancements().get(Identifier.parse("mobs_heads:savanna_fisherman_zombie_villager_head")))
											.isDone()) {
								if (entity instanceof ServerPlayer _plrCldRem6 && _plrCldRem6.level() instanceof ServerLevel _serverLevel6
										&& _plrCldRem6.getAdvancements().getOrStartProgress(_serverLevel6.getServer().getAdvancements().get(Identifier.parse("mobs_heads:savanna_fletcher_zombie_villager_head")))
												.isDone()) {
									if (entity instanceof ServerPlayer _plrCldRem7 && _plrCldRem7.level() instanceof ServerLevel _serverLevel7
											&& _plrCldRem7.getAdvancements()
													.getOrStartProgress(_serverLevel7.getServer().getAdvancements().get(Identifier.parse("mobs_heads:savanna_leatherworker_zombie_villager_head")))
													.isDone()) {
										if (entity instanceof ServerPlayer _plrCldRem8 && _plrCldRem8.level() instanceof ServerLevel _serverLevel8
												&& _plrCldRem8.getAdvancements()
														.getOrStartProgress(_serverLevel8.getServer().getAdvancements().get(Identifier.parse("mobs_heads:savanna_librarian_zombie_villager_head")))
														.isDone()) {
											if (entity instanceof ServerPlayer _plrCldRem9 && _plrCldRem9.level() instanceof ServerLevel _serverLevel9
													&& _plrCldRem9.getAdvancements()
															.getOrStartProgress(_serverLevel9.getServer().getAdvancements().get(Identifier.parse("mobs_heads:savanna_mason_zombie_villager_head")))
															.isDone()) {
												if (entity instanceof ServerPlayer _plrCldRem10
														&& _plrCldRem10.level() instanceof ServerLevel _serverLevel10
														&& _plrCldRem10.getAdvancements()
																.getOrStartProgress(_serverLevel10.getServer().getAdvancements()
																		.get(Identifier.parse("mobs_heads:savanna_shepherd_zombie_villager_head")))
																.isDone()) {
													if (entity instanceof ServerPlayer _plrCldRem11
															&& _plrCldRem11.level() instanceof ServerLevel _serverLevel11
															&& _plrCldRem11.getAdvancements()
																	.getOrStartProgress(_serverLevel11.getServer().getAdvancements()
																			.get(Identifier.parse("mobs_heads:savanna_toolsmith_zombie_villager_head")))
																	.isDone()) {
														if (entity instanceof ServerPlayer _plrCldRem12
																&& _plrCldRem12.level() instanceof ServerLevel _serverLevel12
																&& _plrCldRem12.getAdvancements()
																		.getOrStartProgress(
																				_serverLevel12.getServer().getAdvancements().get(Identifier.parse("mobs_heads:savanna_weaponsmith_zombie_villager_head")))
																		.isDone()) {
															// This last condition checks the generic savanna
															// zombie villager head. It also binds _player and
															// _level, the names the award block uses.
															if (entity instanceof ServerPlayer _plrCldRem13
																	&& _plrCldRem13.level() instanceof ServerLevel _serverLevel13
																	&& _plrCldRem13.getAdvancements()
																			.getOrStartProgress(_serverLevel13.getServer().getAdvancements()
																					.get(Identifier.parse("mobs_heads:savanna_zombie_villager_head")))
																			.isDone()
																	&& entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
																// The server's advancement manager returns null when
																// no advancement with this id is loaded. The guard
																// below then skips the award instead of passing null
																// on.
																AdvancementHolder _adv = _level.getServer().getAdvancements().get(Identifier.parse("mobs_heads:savanna_zombie_villagers"));
																if (_adv != null) {
																	AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
																	// Because the listener runs every tick, this check
																	// stops a finished advancement from being awarded
																	// again. Once it is complete, later ticks still walk
																	// all fourteen checks but end here with no change.
																	if (!_ap.isDone()) {
																		// Awarding every remaining criterion completes the
																		// advancement however many criteria it has. For
																		// example, if it has three criteria and one is
																		// already granted, the loop awards the other two.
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
