/*
 * Grants the wolf advancement to a server-side player once all eighteen wolf-related advancements
 * checked below are done. A player tick hook and a public overload both lead into one private
 * check, which keeps no state and reads the player's advancement progress again on every call.
 * When every listed advancement is done and wolf is not, all of wolf's remaining criteria are
 * awarded at once. Otherwise nothing changes.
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
public class WolfpProcedure {
	/**
	 * The class-level subscriber annotation registers this method, so it runs after every player
	 * tick with no registration elsewhere. Client-side ticks pass a non-ServerPlayer entity and do
	 * nothing.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Public entry for callers without an event; a null event leads to the same check.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// Guards against a null entity before any pattern match.
		if (entity == null)
			return;
		// Each of the eighteen terms looks up one advancement by id on the server and asks whether
		// this player has finished it. The && chain stops at the first unfinished one, so each
		// tick costs one lookup per finished advancement in order, plus one for the first
		// unfinished advancement. A player who has everything except angrywolf performs all
		// eighteen lookups and still gets nothing.
		if ((entity instanceof ServerPlayer _plr
				? _plr.level() instanceof ServerLevel _servLevel
						&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:wolfh"))).isDone()
				: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:angry_ashen_wolf"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:ashen_wolf"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:angry_black_wolf"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:black_wolf"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:angry_chestnut_wolf"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:chestnut_wolf"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:angry_rusty_wolf"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:rusty_wolf"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:angry_snowy_wolf"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snowy_wolf"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:angry_spotted_wolf"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:spotted_wolf"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:angry_striped_wolf"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:striped_wolf"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:woods_wolf"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:angry_woods_wolf"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr ? _plr.level() instanceof ServerLevel _servLevel
						&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:angrywolf"))).isDone() : false)) {
			// New pattern bindings are needed because those in the condition are scoped to their
			// own conditional expressions.
			if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
				// The granted id, wolf, differs from every id checked above, so granting it never
				// changes the condition itself.
				AdvancementHolder advancement = _level.getServer().getAdvancements().get(Identifier.parse("mobs_heads:wolf"));
				// If no wolf advancement is registered, the grant is skipped without any error.
				if (advancement != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(advancement);
					// Keeps the grant to a single time: after completion the condition still
					// passes every tick, but this test stops further awards.
					if (!_ap.isDone()) {
						// Awards only the criteria still open, so partial progress earned
						// elsewhere is kept and only the rest is filled in.
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(advancement, criteria);
					}
				}
			}
		}
	}
}
