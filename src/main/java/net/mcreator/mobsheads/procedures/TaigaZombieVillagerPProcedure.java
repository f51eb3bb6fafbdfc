/*
 * Grants the taiga_zombie_villagers advancement to a server-side player once all fourteen taiga
 * zombie villager head advancements checked below are done. A post-tick player hook passes the
 * ticking player into a private check, and a public overload runs the same check without an event.
 * The check reads the player's advancement progress on every call and keeps no state of its own.
 * Its only effect is awarding the missing criteria of the target advancement.
 * ZombieVillagersPProcedure requires taiga_zombie_villagers, so completing it here can unlock
 * zombievillager on the same or a following tick.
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
public class TaigaZombieVillagerPProcedure {
	/**
	 * Runs after every player tick on whichever side fires the event. On the client the entity is
	 * not a ServerPlayer, so the check below does nothing.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have an entity but no event; it passes null as the event and
	 * otherwise behaves like the tick hook.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity ends the check before any advancement lookup.
		if (entity == null)
			return;
		// The && chain stops at the first advancement that is not done, so a player holding 13 of
		// the 14 heads, for example missing the mason one, stops at that term and is awarded
		// nothing. Each term is false for anything that is not a ServerPlayer in a ServerLevel.
		// The pattern variables are bound again in every term because each binding exists only
		// inside its own conditional expression.
		if ((entity instanceof ServerPlayer _plr
				? _plr.level() instanceof ServerLevel _servLevel
						&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_armorer_zombie_villager_head"))).isDone()
				: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_butcher_zombie_villager_head"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_cartographer_zombie_villager_head"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_cleric_zombie_villager_head"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_farmer_zombie_villager_head"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_fisherman_zombie_villager_head"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_fletcher_zombie_villager_head"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_leatherworker_zombie_villager_head"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_librarian_zombie_villager_head"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_mason_zombie_villager_head"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_shepherd_zombie_villager_head"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_toolsmith_zombie_villager_head"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _servLevel
								&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_weaponsmith_zombie_villager_head"))).isDone()
						: false)
				&& (entity instanceof ServerPlayer _plr ? _plr.level() instanceof ServerLevel _servLevel
						&& _plr.getAdvancements().getOrStartProgress(_servLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_zombie_villager_head"))).isDone()
						: false)) {
			// The condition's pattern bindings are out of scope here, so the player and level are
			// matched again before the lookup.
			if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
				AdvancementHolder advancement = _level.getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_zombie_villagers"));
				// If no advancement is registered under this id, no holder is returned and the
				// grant is skipped.
				if (advancement != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(advancement);
					// The condition keeps passing on every tick after completion, so this test is
					// what stops the advancement from being awarded again.
					if (!_ap.isDone()) {
						// Awarding every remaining criterion completes the advancement in one
						// pass, while criteria the player already earned stay as they are.
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(advancement, criteria);
					}
				}
			}
		}
	}
}
