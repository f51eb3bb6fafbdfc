/*
 * Checks, on each player tick, whether a server-side player has finished all 53 head advancements
 * named in the condition. If so, it grants mobs_heads:overworldheads by awarding each of that
 * advancement's remaining criteria. The tick handler and the public overload both lead into one
 * private execute method, which does the null check, the chained completion test and the award.
 * One of the required ids, mobs_heads:panda, is the advancement that PandapProcedure grants, so
 * that grant has to happen for a player before this one can succeed. No state is kept between
 * calls; the player's advancement progress on the server is the only memory.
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
public class OverworldpProcedure {
	/**
	 * Post fires after each player's tick is processed, once per player per tick; on the client
	 * side the player is not a ServerPlayer, so every term of the condition below is false there
	 * and nothing happens.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The ticking player is passed on as a plain Entity, so the same type checks cover both
		// this path and the public overload.
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for code that has no event to hand; it runs the same check and award as the tick
	 * handler.
	 */
	public static void execute(Entity entity) {
		// The private method's outcome depends only on the entity, so passing null for the event
		// gives the same result as a tick would.
		execute(null, entity);
	}

	/**
	 * Each term of the long condition repeats one pattern: confirm the entity is a ServerPlayer in
	 * a ServerLevel, look up an advancement by id in the server's registry, and ask the player's
	 * progress whether it is done. The terms are joined with &&, so evaluation stops at the first
	 * advancement not yet done; for a player missing only mobs_heads:sniffer, the 52 earlier
	 * lookups all run and the last returns false. Adding a head to the requirement means adding
	 * one more parenthesized term of the same shape anywhere in the chain.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// Returns early on a null entity; the instanceof tests below would also be false for null,
		// so nothing is granted either way.
		if (entity == null)
			return;
		// grant the overworld heads advancement once every listed head advancement is done
		if ((entity instanceof ServerPlayer _plr35 && _plr35.level() instanceof ServerLevel
				&& _plr35.getAdvancements().getOrStartProgress(_plr35.level().getServer().getAdvancements()
						.get(Identifier.parse("mobs_heads:allay"))).isDone())
				&& (entity instanceof ServerPlayer _plr37 && _plr37.level() instanceof ServerLevel
						&& _plr37.getAdvancements().getOrStartProgress(_plr37.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:axolotl"))).isDone())
				&& (entity instanceof ServerPlayer _plr39 && _plr39.level() instanceof ServerLevel
						&& _plr39.getAdvancements().getOrStartProgress(_plr39.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:bat"))).isDone())
				&& (entity instanceof ServerPlayer _plr41 && _plr41.level() instanceof ServerLevel
						&& _plr41.getAdvancements().getOrStartProgress(_plr41.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:bee"))).isDone())
				&& (entity instanceof ServerPlayer _plr43 && _plr43.level() instanceof ServerLevel
						&& _plr43.getAdvancements().getOrStartProgress(_plr43.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:car"))).isDone())
				&& (entity instanceof ServerPlayer _plr45 && _plr45.level() instanceof ServerLevel
						&& _plr45.getAdvancements().getOrStartProgress(_plr45.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:chicken"))).isDone())
				&& (entity instanceof ServerPlayer _plr47 && _plr47.level() instanceof ServerLevel
						&& _plr47.getAdvancements().getOrStartProgress(_plr47.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:cod"))).isDone())
				&& (entity instanceof ServerPlayer _plr49 && _plr49.level() instanceof ServerLevel
						&& _plr49.getAdvancements().getOrStartProgress(_plr49.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:cow"))).isDone())
				&& (entity instanceof ServerPlayer _plr51 && _plr51.level() instanceof ServerLevel
						&& _plr51.getAdvancements().getOrStartProgress(_plr51.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:creeper"))).isDone())
				&& (entity instanceof ServerPlayer _plr53 && _plr53.level() instanceof ServerLevel
						&& _plr53.getAdvancements().getOrStartProgress(_plr53.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:dolphin"))).isDone())
				&& (entity instanceof ServerPlayer _plr55 && _plr55.level() instanceof ServerLevel
						&& _plr55.getAdvancements().getOrStartProgress(_plr55.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:donkey"))).isDone())
				&& (entity instanceof ServerPlayer _plr57 && _plr57.level() instanceof ServerLevel
						&& _plr57.getAdvancements().getOrStartProgress(_plr57.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:evoker"))).isDone())
				&& (entity instanceof ServerPlayer _plr59 && _plr59.level() instanceof ServerLevel
						&& _plr59.getAdvancements().getOrStartProgress(_plr59.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:fox"))).isDone())
				&& (entity instanceof ServerPlayer _plr61 && _plr61.level() instanceof ServerLevel
						&& _plr61.getAdvancements().getOrStartProgress(_plr61.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:frog"))).isDone())
				&& (entity instanceof ServerPlayer _plr63 && _plr63.level() instanceof ServerLevel
						&& _plr63.getAdvancements().getOrStartProgress(_plr63.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:goat"))).isDone())
				&& (entity instanceof ServerPlayer _plr65 && _plr65.level() instanceof ServerLevel
						&& _plr65.getAdvancements().getOrStartProgress(_plr65.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:golem"))).isDone())
				&& (entity instanceof ServerPlayer _plr67 && _plr67.level() instanceof ServerLevel
						&& _plr67.getAdvancements().getOrStartProgress(_plr67.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:guardian"))).isDone())
				&& (entity instanceof ServerPlayer _plr69 && _plr69.level() instanceof ServerLevel
						&& _plr69.getAdvancements().getOrStartProgress(_plr69.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:horse"))).isDone())
				&& (entity instanceof ServerPlayer _plr71 && _plr71.level() instanceof ServerLevel
						&& _plr71.getAdvancements().getOrStartProgress(_plr71.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:llama"))).isDone())
				&& (entity instanceof ServerPlayer _plr73 && _plr73.level() instanceof ServerLevel
						&& _plr73.getAdvancements().getOrStartProgress(_plr73.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:mule"))).isDone())
				&& (entity instanceof ServerPlayer _plr75 && _plr75.level() instanceof ServerLevel
						&& _plr75.getAdvancements().getOrStartProgress(_plr75.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:panda"))).isDone())
				&& (entity instanceof ServerPlayer _plr77 && _plr77.level() instanceof ServerLevel
						&& _plr77.getAdvancements().getOrStartProgress(_plr77.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:parrot"))).isDone())
				&& (entity instanceof ServerPlayer _plr79 && _plr79.level() instanceof ServerLevel
						&& _plr79.getAdvancements().getOrStartProgress(_plr79.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:phantom"))).isDone())
				&& (entity instanceof ServerPlayer _plr81 && _plr81.level() instanceof ServerLevel
						&& _plr81.getAdvancements().getOrStartProgress(_plr81.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:pig"))).isDone())
				&& (entity instanceof ServerPlayer _plr83 && _plr83.level() instanceof ServerLevel
						&& _plr83.getAdvancements().getOrStartProgress(_plr83.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:player"))).isDone())
				&& (entity instanceof ServerPlayer _plr85 && _plr85.level() instanceof ServerLevel
						&& _plr85.getAdvancements().getOrStartProgress(_plr85.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:polarbear"))).isDone())
				&& (entity instanceof ServerPlayer _plr87 && _plr87.level() instanceof ServerLevel
						&& _plr87.getAdvancements().getOrStartProgress(_plr87.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:pufferfish"))).isDone())
				&& (entity instanceof ServerPlayer _plr89 && _plr89.level() instanceof ServerLevel
						&& _plr89.getAdvancements().getOrStartProgress(_plr89.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:rabbit"))).isDone())
				&& (entity instanceof ServerPlayer _plr91 && _plr91.level() instanceof ServerLevel
						&& _plr91.getAdvancements().getOrStartProgress(_plr91.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:ravager"))).isDone())
				&& (entity instanceof ServerPlayer _plr93 && _plr93.level() instanceof ServerLevel
						&& _plr93.getAdvancements().getOrStartProgress(_plr93.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:salmon"))).isDone())
				&& (entity instanceof ServerPlayer _plr95 && _plr95.level() instanceof ServerLevel
						&& _plr95.getAdvancements().getOrStartProgress(_plr95.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:sheep"))).isDone())
				&& (entity instanceof ServerPlayer _plr97 && _plr97.level() instanceof ServerLevel
						&& _plr97.getAdvancements().getOrStartProgress(_plr97.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:silverfish"))).isDone())
				&& (entity instanceof ServerPlayer _plr99 && _plr99.level() instanceof ServerLevel
						&& _plr99.getAdvancements().getOrStartProgress(_plr99.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:skeleton"))).isDone())
				&& (entity instanceof ServerPlayer _plr101 && _plr101.level() instanceof ServerLevel
						&& _plr101.getAdvancements().getOrStartProgress(_plr101.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:slime"))).isDone())
				&& (entity instanceof ServerPlayer _plr103 && _plr103.level() instanceof ServerLevel
						&& _plr103.getAdvancements().getOrStartProgress(_plr103.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:spider"))).isDone())
				&& (entity instanceof ServerPlayer _plr105 && _plr105.level() instanceof ServerLevel
						&& _plr105.getAdvancements().getOrStartProgress(_plr105.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:squid"))).isDone())
				&& (entity instanceof ServerPlayer _plr107 && _plr107.level() instanceof ServerLevel
						&& _plr107.getAdvancements().getOrStartProgress(_plr107.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:tropicalfish"))).isDone())
				&& (entity instanceof ServerPlayer _plr109 && _plr109.level() instanceof ServerLevel
						&& _plr109.getAdvancements().getOrStartProgress(_plr109.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:turtle"))).isDone())
				&& (entity instanceof ServerPlayer _plr111 && _plr111.level() instanceof ServerLevel
						&& _plr111.getAdvancements().getOrStartProgress(_plr111.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:vex"))).isDone())
				&& (entity instanceof ServerPlayer _plr113 && _plr113.level() instanceof ServerLevel
						&& _plr113.getAdvancements().getOrStartProgress(_plr113.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:villager"))).isDone())
				&& (entity instanceof ServerPlayer _plr115 && _plr115.level() instanceof ServerLevel
						&& _plr115.getAdvancements().getOrStartProgress(_plr115.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:wanderingtrader"))).isDone())
				&& (entity instanceof ServerPlayer _plr117 && _plr117.level() instanceof ServerLevel
						&& _plr117.getAdvancements().getOrStartProgress(_plr117.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:warden"))).isDone())
				&& (entity instanceof ServerPlayer _plr119 && _plr119.level() instanceof ServerLevel
						&& _plr119.getAdvancements().getOrStartProgress(_plr119.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:whitch"))).isDone())
				&& (entity instanceof ServerPlayer _plr121 && _plr121.level() instanceof ServerLevel
						&& _plr121.getAdvancements().getOrStartProgress(_plr121.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:wolf"))).isDone())
				&& (entity instanceof ServerPlayer _plr123 && _plr123.level() instanceof ServerLevel
						&& _plr123.getAdvancements().getOrStartProgress(_plr123.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:zombie"))).isDone())
				&& (entity instanceof ServerPlayer _plr125 && _plr125.level() instanceof ServerLevel
						&& _plr125.getAdvancements().getOrStartProgress(_plr125.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:camel"))).isDone())
				&& (entity instanceof ServerPlayer _plr127 && _plr127.level() instanceof ServerLevel
						&& _plr127.getAdvancements().getOrStartProgress(_plr127.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:breeze"))).isDone())
				&& (entity instanceof ServerPlayer _plr129 && _plr129.level() instanceof ServerLevel
						&& _plr129.getAdvancements().getOrStartProgress(_plr129.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:armadillo"))).isDone())
				&& (entity instanceof ServerPlayer _plr131 && _plr131.level() instanceof ServerLevel
						&& _plr131.getAdvancements().getOrStartProgress(_plr131.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:creaking"))).isDone())
				&& (entity instanceof ServerPlayer _plr133 && _plr133.level() instanceof ServerLevel
						&& _plr133.getAdvancements().getOrStartProgress(_plr133.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:pillager"))).isDone())
				&& (entity instanceof ServerPlayer _plr135 && _plr135.level() instanceof ServerLevel
						&& _plr135.getAdvancements().getOrStartProgress(_plr135.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:vinidcator"))).isDone())
				&& (entity instanceof ServerPlayer _plr137 && _plr137.level() instanceof ServerLevel
						&& _plr137.getAdvancements().getOrStartProgress(_plr137.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:allnautilus"))).isDone())
				&& (entity instanceof ServerPlayer _plr139 && _plr139.level() instanceof ServerLevel
						&& _plr139.getAdvancements().getOrStartProgress(_plr139.level().getServer().getAdvancements()
								.get(Identifier.parse("mobs_heads:sniffer"))).isDone())) {
			// The type checks are repeated here to bind _player and _level for the award step;
			// after the condition above they hold, since every term already required them.
			if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
				// The target advancement is looked up again from the server's registry on every
				// run rather than being cached in a field.
				AdvancementHolder _adv = _level.getServer().getAdvancements()
						.get(Identifier.parse("mobs_heads:overworldheads"));
				// If no advancement with this id is loaded, get returns null and the grant is
				// skipped without error, even though every required head is done.
				if (_adv != null) {
					// getOrStartProgress returns the player's progress record for this
					// advancement, creating an empty one if the player has none yet.
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// This guard stops the award loop on later ticks: after the first grant the
					// progress reports done, so each following tick only pays for the condition
					// chain and this lookup.
					if (!_ap.isDone()) {
						// Awarding every remaining criterion completes the advancement in one pass
						// however many criteria it defines; with two criteria of which one is
						// already met, only the other is awarded and isDone then becomes true.
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
	}
}
