/*
 * On every player tick this checks whether a server-side player has finished eleven advancements
 * in the mobs_heads namespace: blaze, ghast, hoglin, magmacube, piglinbrute, strider, wither,
 * zoglin, witherskeleton, zombifiedpiglin and piglin. The checks run in that order and stop at the
 * first one not done. Only when all eleven are done does it look up mobs_heads:netherheads and
 * award every criterion still missing. The public execute(Entity) runs the same check without an
 * event. Entities that are not a ServerPlayer in a ServerLevel do nothing, so only the server side
 * ever awards anything.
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
public class NetheradvendcenProcedure {
	/**
	 * Player ticks fire on both logical sides, and the ServerPlayer test further down keeps the
	 * client side from doing anything.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code run the same check without a tick event; the event argument becomes null,
	 * and the private method never reads it.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	// Grants the nether heads advancement once every nether mob head advancement is done
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity ends the check before any pattern match or lookup.
		if (entity == null)
			return;
		// The pattern match binds the player and its ServerLevel, which the server's advancement
		// registry needs; each nested step repeats this test and rebinds both under new names.
		if (entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel _slvl0) {
			AdvancementHolder _adv0 = _slvl0.getServer().getAdvancements().get(Identifier.parse("mobs_heads:blaze"));
			// getOrStartProgress gives this player's progress record for the advancement and
			// creates an empty one if it was never started, so an untouched advancement reads as
			// not done.
			AdvancementProgress _ap0 = _plr0.getAdvancements().getOrStartProgress(_adv0);
			// Each isDone gate stops the chain early: if blaze and ghast are done but hoglin is
			// not, nothing after hoglin is checked and nothing is awarded; the whole chain runs
			// again on the next tick.
			if (_ap0.isDone()) {
				if (entity instanceof ServerPlayer _plr1 && _plr1.level() instanceof ServerLevel _slvl1) {
					AdvancementHolder _adv1 = _slvl1.getServer().getAdvancements().get(Identifier.parse("mobs_heads:ghast"));
					AdvancementProgress _ap1 = _plr1.getAdvancements().getOrStartProgress(_adv1);
					if (_ap1.isDone()) {
						if (entity instanceof ServerPlayer _plr2 && _plr2.level() instanceof ServerLevel _slvl2) {
							AdvancementHolder _adv2 = _slvl2.getServer().getAdvancements().get(Identifier.parse("mobs_heads:hoglin"));
							AdvancementProgress _ap2 = _plr2.getAdvancements().getOrStartProgress(_adv2);
							if (_ap2.isDone()) {
								if (entity instanceof ServerPlayer _plr3 && _plr3.level() instanceof ServerLevel _slvl3) {
									AdvancementHolder _adv3 = _slvl3.getServer().getAdvancements().get(Identifier.parse("mobs_heads:magmacube"));
									AdvancementProgress _ap3 = _plr3.getAdvancements().getOrStartProgress(_adv3);
									if (_ap3.isDone()) {
										if (entity instanceof ServerPlayer _plr4 && _plr4.level() instanceof ServerLevel _slvl4) {
											AdvancementHolder _adv4 = _slvl4.getServer().getAdvancements().get(Identifier.parse("mobs_heads:piglinbrute"));
											AdvancementProgress _ap4 = _plr4.getAdvancements().getOrStartProgress(_adv4);
											if (_ap4.isDone()) {
												if (entity instanceof ServerPlayer _plr5 && _plr5.level() instanceof ServerLevel _slvl5) {
													AdvancementHolder _adv5 = _slvl5.getServer().getAdvancements().get(Identifier.parse("mobs_heads:strider"));
													AdvancementProgress _ap5 = _plr5.getAdvancements().getOrStartProgress(_adv5);
													if (_ap5.isDone()) {
														if (entity instanceof ServerPlayer _plr6 && _plr6.level() instanceof ServerLevel _slvl6) {
															AdvancementHolder _adv6 = _slvl6.getServer().getAdvancements().get(Identifier.parse("mobs_heads:wither"));
															AdvancementProgress _ap6 = _plr6.getAdvancements().getOrStartProgress(_adv6);
															if (_ap6.isDone()) {
																if (entity instanceof ServerPlayer _plr7 && _plr7.level() instanceof ServerLevel _slvl7) {
																	AdvancementHolder _adv7 = _slvl7.getServer().getAdvancements().get(Identifier.parse("mobs_heads:zoglin"));
																	AdvancementProgress _ap7 = _plr7.getAdvancements().getOrStartProgress(_adv7);
																	if (_ap7.isDone()) {
																		if (entity instanceof ServerPlayer _plr8 && _plr8.level() instanceof ServerLevel _slvl8) {
																			AdvancementHolder _adv8 = _slvl8.getServer().getAdvancements().get(Identifier.parse("mobs_heads:witherskeleton"));
																			AdvancementProgress _ap8 = _plr8.getAdvancements().getOrStartProgress(_adv8);
																			if (_ap8.isDone()) {
																				if (entity instanceof ServerPlayer _plr9 && _plr9.level() instanceof ServerLevel _slvl9) {
																					AdvancementHolder _adv9 = _slvl9.getServer().getAdvancements().get(Identifier.parse("mobs_heads:zombifiedpiglin"));
																					AdvancementProgress _ap9 = _plr9.getAdvancements().getOrStartProgress(_adv9);
																					if (_ap9.isDone()) {
																						if (entity instanceof ServerPlayer _plr10 && _plr10.level() instanceof ServerLevel _slvl10) {
																							AdvancementHolder _adv10 = _slvl10.getServer().getAdvancements().get(Identifier.parse("mobs_heads:piglin"));
																							AdvancementProgress _ap10 = _plr10.getAdvancements().getOrStartProgress(_adv10);
																							if (_ap10.isDone()) {
																								if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
																									AdvancementHolder _adv = _level.getServer().getAdvancements().get(Identifier.parse("mobs_heads:netherheads"));
																									// If no netherheads advancement is registered under
																									// that id, the player is left unchanged.
																									if (_adv != null) {
																										AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
																										// Once netherheads is done, later ticks pass every
																										// gate but skip awarding, so the award loop only
																										// runs until the advancement completes.
																										if (!_ap.isDone()) {
																											// Awarding each remaining criterion completes
																											// netherheads in a single tick, however many
																											// criteria its definition has.
																											for (String criteria : _ap.getRemainingCriteria())
																												_player.getAdvancements().award(_adv, criteria);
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
							}
						}
					}
				}
			}
		}
	}
}
