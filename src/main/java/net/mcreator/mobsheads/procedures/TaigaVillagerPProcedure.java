/*
 * Checks after every player tick whether a server-side player has completed all fifteen taiga
 * villager head advancements, and if so completes mobs_heads:taiga_villagers by awarding each
 * remaining criterion. Both the event handler and the public one-argument entry route into the
 * private execute, which reads only the entity. No fields or other state are kept, so every tick
 * re-runs the full check, and the grant happens at most once because finished progress is tested
 * first.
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
public class TaigaVillagerPProcedure {
	/**
	 * The Post phase fires after each player tick completes; entities on the client are not
	 * ServerPlayer instances, so the condition fails there and nothing is granted.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry for code that holds an entity but no event; the null event it passes is accepted
	 * because execute never reads it.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The condition demands a ServerPlayer in a ServerLevel with done progress on fifteen head
	 * advancements. Because && short-circuits, cost grows with how far the player has got: if only
	 * taiga_villager_head is unfinished, all fourteen earlier lookups run and the fifteenth fails.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns at once, before any lookup is made.
		if (entity == null)
			return;
		// Grants the collection advancement once every taiga villager head advancement is done
		if (entity instanceof ServerPlayer _plr0 && _plr0.level() instanceof ServerLevel
				&& (_plr0.getAdvancements().getOrStartProgress(_plr0.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_armorer_villager_head"))).isDone())
				&& entity instanceof ServerPlayer _plr1 && _plr1.level() instanceof ServerLevel
				&& (_plr1.getAdvancements().getOrStartProgress(_plr1.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_butcher_villager_head"))).isDone())
				&& entity instanceof ServerPlayer _plr2 && _plr2.level() instanceof ServerLevel
				&& (_plr2.getAdvancements().getOrStartProgress(_plr2.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_cartographer_villager_head")))
						.isDone())
				&& entity instanceof ServerPlayer _plr3 && _plr3.level() instanceof ServerLevel
				&& (_plr3.getAdvancements().getOrStartProgress(_plr3.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_cleric_villager_head"))).isDone())
				&& entity instanceof ServerPlayer _plr4 && _plr4.level() instanceof ServerLevel
				&& (_plr4.getAdvancements().getOrStartProgress(_plr4.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_farmer_villager_head"))).isDone())
				&& entity instanceof ServerPlayer _plr5 && _plr5.level() instanceof ServerLevel
				&& (_plr5.getAdvancements().getOrStartProgress(_plr5.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_fisherman_villager_head")))
						.isDone())
				&& entity instanceof ServerPlayer _plr6 && _plr6.level() instanceof ServerLevel
				&& (_plr6.getAdvancements().getOrStartProgress(_plr6.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_fletcher_villager_head")))
						.isDone())
				&& entity instanceof ServerPlayer _plr7 && _plr7.level() instanceof ServerLevel
				&& (_plr7.getAdvancements().getOrStartProgress(_plr7.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_leatherworker_villager_head")))
						.isDone())
				&& entity instanceof ServerPlayer _plr8 && _plr8.level() instanceof ServerLevel
				&& (_plr8.getAdvancements().getOrStartProgress(_plr8.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_librarian_villager_head"))).isDone())
				&& entity instanceof ServerPlayer _plr9 && _plr9.level() instanceof ServerLevel
				&& (_plr9.getAdvancements().getOrStartProgress(_plr9.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_mason_villager_head"))).isDone())
				&& entity instanceof ServerPlayer _plr10 && _plr10.level() instanceof ServerLevel
				&& (_plr10.getAdvancements().getOrStartProgress(_plr10.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_nitwit_villager_head"))).isDone())
				&& entity instanceof ServerPlayer _plr11 && _plr11.level() instanceof ServerLevel
				&& (_plr11.getAdvancements().getOrStartProgress(_plr11.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_shepherd_villager_head")))
						.isDone())
				&& entity instanceof ServerPlayer _plr12 && _plr12.level() instanceof ServerLevel
				&& (_plr12.getAdvancements().getOrStartProgress(_plr12.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_toolsmith_villager_head")))
						.isDone())
				&& entity instanceof ServerPlayer _plr13 && _plr13.level() instanceof ServerLevel
				&& (_plr13.getAdvancements().getOrStartProgress(_plr13.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_weaponsmith_villager_head")))
						.isDone())
				&& entity instanceof ServerPlayer _plr14 && _plr14.level() instanceof ServerLevel
				&& (_plr14.getAdvancements().getOrStartProgress(_plr14.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_villager_head"))).isDone())) {
			// Reaching this block already requires entity to be a ServerPlayer, so this test only
			// binds it as _player.
			if (entity instanceof ServerPlayer _player) {
				// The collection advancement is found by id among those loaded on the server; an
				// unknown id gives null.
				AdvancementHolder _adv = _player.level().getServer().getAdvancements().get(Identifier.parse("mobs_heads:taiga_villagers"));
				// Without a loaded collection advancement, nothing is granted even when all
				// fifteen heads are done.
				if (_adv != null) {
					AdvancementProgress ap = _player.getAdvancements().getOrStartProgress(_adv);
					// Finished progress ends the method here, so the award loop runs only on the
					// tick the fifteenth head is first seen done.
					if (!ap.isDone()) {
						// Each criterion not yet met is awarded in turn, which leaves the
						// advancement complete; with three remaining, award runs three times.
						for (String criteria : ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
	}
}
