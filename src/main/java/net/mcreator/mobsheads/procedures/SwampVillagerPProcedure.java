/*
 * Checks after every player tick whether a server-side player has completed all fifteen swamp
 * villager head advancements, and if so awards every remaining criterion of
 * mobs_heads:swamp_villagers. The NeoForge tick handler and the public single-argument entry both
 * lead into the private execute, which does all the work. That method carries the event argument
 * but never reads it. No state is kept between calls, so the full check repeats on each tick and
 * on each direct call.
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
public class SwampVillagerPProcedure {
	/**
	 * PlayerTickEvent.Post fires after a player's tick has finished, so this runs once per player
	 * per tick; on the client the entity is not a ServerPlayer, so the call does nothing there.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry for callers that have no event; it passes null, which the private method accepts
	 * because the event is never read.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Requires a ServerPlayer in a ServerLevel whose progress on each of fifteen head advancements
	 * reports done. The && chain short-circuits left to right, so if only swamp_mason is
	 * unfinished, the tenth test fails and the five lookups after it are never made.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Grants the collection advancement once every swamp villager head advancement is done
		if (entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel
				&& (_plr0.getAdvancements().getOrStartProgress(_plr0.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_armorer_villager_head"))).isDone())
				&& entity instanceof ServerPlayer _plr1 && _plr1.level() instanceof ServerLevel
				&& (_plr1.getAdvancements().getOrStartProgress(_plr1.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_butcher_villager_head"))).isDone())
				&& entity instanceof ServerPlayer _plr2 && _plr2.level() instanceof ServerLevel
				&& (_plr2.getAdvancements().getOrStartProgress(_plr2.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_cartographer_villager_head"))).isDone())
				&& entity instanceof ServerPlayer _plr3 && _plr3.level() instanceof ServerLevel
				&& (_plr3.getAdvancements().getOrStartProgress(_plr3.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_cleric_villager_head"))).isDone())
				&& entity instanceof ServerPlayer _plr4 && _plr4.level() instanceof ServerLevel
				&& (_plr4.getAdvancements().getOrStartProgress(_plr4.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_farmer_villager_head"))).isDone())
				&& entity instanceof ServerPlayer _plr5 && _plr5.level() instanceof ServerLevel
				&& (_plr5.getAdvancements().getOrStartProgress(_plr5.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_fisherman_villager_head"))).isDone())
				&& entity instanceof ServerPlayer _plr6 && _plr6.level() instanceof ServerLevel
				&& (_plr6.getAdvancements().getOrStartProgress(_plr6.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_fletcher_villager_head"))).isDone())
				&& entity instanceof ServerPlayer _plr7 && _plr7.level() instanceof ServerLevel
				&& (_plr7.getAdvancements().getOrStartProgress(_plr7.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_leatherworker_villager_head"))).isDone())
				&& entity instanceof ServerPlayer _plr8 && _plr8.level() instanceof ServerLevel
				&& (_plr8.getAdvancements().getOrStartProgress(_plr8.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_librarian_villager_head"))).isDone())
				&& entity instanceof ServerPlayer _plr9 && _plr9.level() instanceof ServerLevel
				&& (_plr9.getAdvancements().getOrStartProgress(_plr9.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_mason_villager_head"))).isDone())
				&& entity instanceof ServerPlayer _plr10 && _plr10.level() instanceof ServerLevel
				&& (_plr10.getAdvancements().getOrStartProgress(_plr10.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_nitwit_villager_head"))).isDone())
				&& entity instanceof ServerPlayer _plr11 && _plr11.level() instanceof ServerLevel
				&& (_plr11.getAdvancements().getOrStartProgress(_plr11.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_shepherd_villager_head"))).isDone())
				&& entity instanceof ServerPlayer _plr12 && _plr12.level() instanceof ServerLevel
				&& (_plr12.getAdvancements().getOrStartProgress(_plr12.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_toolsmith_villager_head"))).isDone())
				&& entity instanceof ServerPlayer _plr13 && _plr13.level() instanceof ServerLevel
				&& (_plr13.getAdvancements().getOrStartProgress(_plr13.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_weaponsmith_villager_head"))).isDone())
				&& entity instanceof ServerPlayer _plr14 && _plr14.level() instanceof ServerLevel
				&& (_plr14.getAdvancements().getOrStartProgress(_plr14.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_villager_head"))).isDone())) {
			// Entering this block already requires entity to be a ServerPlayer, so this test only
			// binds it as _player for the grant steps.
			if (entity instanceof ServerPlayer _player) {
				// The server's advancement lookup returns null when no advancement with this id is
				// loaded, and the next test guards that case.
				AdvancementHolder _adv = _player.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:swamp_villagers"));
				if (_adv != null) {
					AdvancementProgress ap = _player.getAdvancements().getOrStartProgress(_adv);
					// After the collection is complete this test fails, so on later ticks the
					// method stops here and never awards the criteria again.
					if (!ap.isDone()) {
						// Awarding each remaining criterion completes the advancement whatever its
						// criteria are; with one unmet criterion the loop runs once.
						for (String criteria : ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
	}
}
