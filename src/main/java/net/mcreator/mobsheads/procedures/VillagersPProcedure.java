/*
 * Grants the villager advancement to a server-side player once all seven biome villager
 * advancements, desert through taiga, are done. The post-tick hook and the public overload both
 * run the same private check, which reads advancement progress on every call and stores nothing.
 * When the condition holds, every remaining criterion of villager is awarded.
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
public class VillagersPProcedure {
	/**
	 * Fires after each player tick, so a player who finishes the last biome advancement receives
	 * villager on the same or a following tick without any other trigger.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code run the check for an entity without an event by passing null.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Checks the seven advancements in order and stops at the first one that is not done. For
		// example, a player missing only swamp_villagers is rejected at the sixth term, and the
		// taiga term is never evaluated. Every term is false off the server.
		if ((entity instanceof ServerPlayer _plr ? _plr.level() instanceof ServerLevel _servLevel
				&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_villagers"))).isDone() : false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_villagers"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:plain_villagers"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:savanna_villagers"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_villagers"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_villagers"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr ? _plr.level() instanceof ServerLevel _servLevel
						&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_villagers"))).isDone()
						: false)) {
			if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
				AdvancementHolder advancement = _level.getServer().getAdvancements().get(Identifier.parse("mobs_heads:villager"));
				if (advancement != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(advancement);
					// Skipping completed progress keeps the per-tick check from awarding the
					// advancement again.
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(advancement, criteria);
					}
				}
			}
		}
	}
}
