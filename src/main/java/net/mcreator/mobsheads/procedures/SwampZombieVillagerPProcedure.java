/*
 * Checks after every player tick whether a server-side player has finished all fourteen swamp
 * zombie villager head advancements, and if so grants mobs_heads:swamp_zombie_villagers by
 * awarding its remaining criteria. The tick handler and the public entry taking only an entity
 * both call the private execute, which holds the logic and ignores its event argument. Nothing is
 * stored between calls, so each tick repeats the lookups from scratch.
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
public class SwampZombieVillagerPProcedure {
	/**
	 * Runs after each player tick finishes; on the client side the entity fails the ServerPlayer
	 * test, so only the server can grant anything.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Lets code without an event run the same check by passing null for the event, which is never
	 * read.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Needs a ServerPlayer in a ServerLevel whose progress on each of fourteen head advancements
	 * is done. Evaluation stops at the first unfinished one: if only swamp_cleric is missing, the
	 * fourth test fails and the remaining ten lookups are skipped.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// Returns before any instanceof test so a null entity goes no further.
		if (entity == null)
			return;
		// Grants the collection advancement once every swamp zombie villager head advancement is done
		if (entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel
				&& (_plr0.getAdvancements().getOrStartProgress(_plr0.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_armorer_zombie_villager_head")))
						.isDone())
				&& entity instanceof ServerPlayer _plr1 && _plr1.level() instanceof ServerLevel
				&& (_plr1.getAdvancements().getOrStartProgress(_plr1.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_butcher_zombie_villager_head")))
						.isDone())
				&& entity instanceof ServerPlayer _plr2 && _plr2.level() instanceof ServerLevel
				&& (_plr2.getAdvancements().getOrStartProgress(_plr2.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_cartographer_zombie_villager_head")))
						.isDone())
				&& entity instanceof ServerPlayer _plr3 && _plr3.level() instanceof ServerLevel
				&& (_plr3.getAdvancements().getOrStartProgress(_plr3.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_cleric_zombie_villager_head")))
						.isDone())
				&& entity instanceof ServerPlayer _plr4 && _plr4.level() instanceof ServerLevel
				&& (_plr4.getAdvancements().getOrStartProgress(_plr4.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_farmer_zombie_villager_head")))
						.isDone())
				&& entity instanceof ServerPlayer _plr5 && _plr5.level() instanceof ServerLevel
				&& (_plr5.getAdvancements().getOrStartProgress(_plr5.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_fisherman_zombie_villager_head")))
						.isDone())
				&& entity instanceof ServerPlayer _plr6 && _plr6.level() instanceof ServerLevel
				&& (_plr6.getAdvancements().getOrStartProgress(_plr6.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_fletcher_zombie_villager_head")))
						.isDone())
				&& entity instanceof ServerPlayer _plr7 && _plr7.level() instanceof ServerLevel
				&& (_plr7.getAdvancements().getOrStartProgress(_plr7.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_leatherworker_zombie_villager_head")))
						.isDone())
				&& entity instanceof ServerPlayer _plr8 && _plr8.level() instanceof ServerLevel
				&& (_plr8.getAdvancements().getOrStartProgress(_plr8.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_librarian_zombie_villager_head")))
						.isDone())
				&& entity instanceof ServerPlayer _plr9 && _plr9.level() instanceof ServerLevel
				&& (_plr9.getAdvancements().getOrStartProgress(_plr9.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_mason_zombie_villager_head")))
						.isDone())
				&& entity instanceof ServerPlayer _plr10 && _plr10.level() instanceof ServerLevel
				&& (_plr10.getAdvancements().getOrStartProgress(_plr10.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_shepherd_zombie_villager_head")))
						.isDone())
				&& entity instanceof ServerPlayer _plr11 && _plr11.level() instanceof ServerLevel
				&& (_plr11.getAdvancements().getOrStartProgress(_plr11.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_toolsmith_zombie_villager_head")))
						.isDone())
				&& entity instanceof ServerPlayer _plr12 && _plr12.level() instanceof ServerLevel
				&& (_plr12.getAdvancements().getOrStartProgress(_plr12.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_weaponsmith_zombie_villager_head")))
						.isDone())
				&& entity instanceof ServerPlayer _plr13 && _plr13.level() instanceof ServerLevel
				&& (_plr13.getAdvancements().getOrStartProgress(_plr13.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_zombie_villager_head")))
						.isDone())) {
			// The enclosing condition already proved entity is a ServerPlayer, so this only binds
			// it as _player for the steps below.
			if (entity instanceof ServerPlayer _player) {
				// Yields null when no advancement with this id is loaded on the server, and the
				// null check that follows guards that case.
				AdvancementHolder _adv = _player.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_zombie_villagers"));
				if (_adv != null) {
					AdvancementProgress ap = _player.getAdvancements().getOrStartProgress(_adv);
					// Skipping when done keeps the grant to one time; every later tick still runs
					// the fourteen checks but stops here.
					if (!ap.isDone()) {
						// Awarding every criterion still unmet completes the advancement; if two
						// remain, award is called twice.
						for (String criteria : ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
	}
}
