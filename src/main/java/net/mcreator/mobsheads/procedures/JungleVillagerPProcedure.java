/*
 * Each tick of a server player, tests whether fifteen jungle villager head advancements in the
 * mobs_heads namespace are all done, and then completes the combined mobs_heads:jungle_villagers
 * advancement. The fifteen are one per profession plus the plain jungle villager head. Both entry
 * points run one private method, which reads and writes only the player's advancement progress.
 * Awarding happens at most until the combined advancement reports done, after which every later
 * tick changes nothing.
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

/**
 * Found by the event bus through this annotation, so the static handler below receives player tick
 * events without being registered by hand.
 */
@EventBusSubscriber
public class JungleVillagerPProcedure {
	/**
	 * Called after each player tick on both client and server players; only a ServerPlayer in a
	 * ServerLevel can pass the tests below.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for other procedures that want this check for a given entity; it passes a null
	 * event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// Null entities stop here; after that, the && chain is evaluated left to right and stops
		// at the first advancement not yet done. For example, a player lacking the armorer head
		// costs one lookup per tick, not fifteen.
		if (entity == null)
			return;
		// Grant the combined advancement once every single jungle villager head advancement is done
		if ((entity instanceof ServerPlayer _plr
				? _plr.level() instanceof ServerLevel _slvl
						? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_armorer_villager_head"))).isDone()
						: false
				: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_butcher_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_cartographer_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_cleric_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_farmer_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_fisherman_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_fletcher_villager_h_ead"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_leatherworker_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_librarian_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_mason_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_nitwit_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_shepherd_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_toolsmith_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_weaponsmith_villager_head"))).isDone()
								: false
						: false)
				&& (entity instanceof ServerPlayer _plr
						? _plr.level() instanceof ServerLevel _slvl
								? _plr.getAdvancements().getOrStartProgress(_slvl.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_villager_head"))).isDone()
								: false
						: false)) {
			// The player and level checks repeat here because the pattern variables in the
			// condition are scoped to that expression and are not visible in this block.
			if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _serverLevel) {
				// A missing or unloaded id gives null, which the next test turns into doing
				// nothing.
				AdvancementHolder _adv = _serverLevel.getServer().getAdvancements().get(Identifier.parse("mobs_heads:jungle_villagers"));
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					// Skipping a finished advancement keeps the tick handler from re-awarding it.
					if (!_ap.isDone()) {
						// Awarding each remaining criterion finishes the advancement however many
						// criteria it defines; with three left, all three are awarded in this
						// single call.
						for (String criteria : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, criteria);
					}
				}
			}
		}
	}
}
