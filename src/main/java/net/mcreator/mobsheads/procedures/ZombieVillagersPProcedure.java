/*
 * Grants the zombievillager advancement to a server-side player once the seven biome zombie
 * villager advancements checked below are all done. One of them, taiga_zombie_villagers, is itself
 * granted by TaigaZombieVillagerPProcedure, so finishing the taiga heads can lead on to this
 * grant. The class reacts to every post-tick of a player and to direct calls through the public
 * overload, and keeps no state between calls.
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
public class ZombieVillagersPProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Runs the same check with a null event, for callers outside the tick hook.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Fails at the first unfinished advancement, and for any entity that is not a ServerPlayer
		// in a ServerLevel. A player lacking only the taiga term passes six lookups and stops at
		// the seventh.
		if ((entity instanceof ServerPlayer _plr
				? _plr.level() instanceof ServerLevel _servLevel
						&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:desert_zombie_villagers"))).isDone()
				: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_zombie_villagers"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:plain_zombie_villagers"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:savanna_zombie_villagers"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:snow_zombie_villagers"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_zombie_villagers"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr ? _plr.level() instanceof ServerLevel _servLevel
						&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_zombie_villagers"))).isDone()
						: false)) {
			if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
				// If zombievillager is not registered, the lookup returns no holder and the grant
				// below is skipped.
				AdvancementHolder advancement = _level.getServer().getAdvancements().get(Identifier.parse("mobs_heads:zombievillager"));
				if (advancement != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(advancement);
					// Prevents repeat awards once the advancement is complete, since the condition
					// keeps passing on every tick afterwards.
					if (!_ap.isDone()) {
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(advancement, criteria);
					}
				}
			}
		}
	}
}
