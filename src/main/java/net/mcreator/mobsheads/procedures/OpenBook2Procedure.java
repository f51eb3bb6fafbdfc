/*
 * When a player right-clicks with an item while holding the mod's book item in the main hand, this
 * reads two world-wide variables, book_page and book_recipe_page, from
 * MobsHeadsModVariables.MapVariables. It then calls the open procedure tied to their current
 * values. book_page values 24, 25 and 26 open summary procedures, and book_recipe_page values 154
 * through 194 each map to exactly one head-page procedure. The tests are separate ifs, each
 * re-reading the variables, so one click can trigger both a summary and a recipe procedure. If a
 * called procedure changes either variable, a later test sees the new value. Values outside these
 * sets open nothing.
 */
package net.mcreator.mobsheads.procedures;

import javax.annotation.Nullable;

import net.mcreator.mobsheads.init.MobsHeadsModItems;
import net.mcreator.mobsheads.network.MobsHeadsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class OpenBook2Procedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// RightClickItem can fire once per hand. Dropping the event for any hand other than the
		// one the player reports as used keeps a single click from being handled twice.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		// The event's block position supplies the coordinates; its integer components widen to
		// double to match the procedure signatures.
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getEntity());
	}

	/**
	 * Lets other code run the same page dispatch without an event; the event argument becomes
	 * null, and the private method never reads it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before the held-item lookup, which would otherwise dereference it.
		if (entity == null)
			return;
		// Only the main hand is tested, whichever hand raised the event. A non-living entity is
		// treated as holding ItemStack.EMPTY, whose item is never the book, so it opens nothing.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == MobsHeadsModItems.BOOK_ITEM.get()) {
			// book_page and book_recipe_page are independent. With book_page 24 and
			// book_recipe_page 170, for example, both the summary and the leatherworker procedure
			// run, in the order the tests appear.
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 24) {
				OpenBookSummary23Procedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 25) {
				OpenBookSummary24Procedure.execute(world, x, y, z, entity);
			}
			// The recipe tests run from 179 down to 154 and then from 180 up to 194. The order
			// only matters if a called procedure changes book_recipe_page, because every test
			// re-fetches MapVariables for the world.
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 179) {
				OpenBookCreakingHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 178) {
				OpenBookPlayerHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 177) {
				OpenBookZombieVillagerHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 176) {
				OpenBookNitwitVillagerHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 175) {
				OpenBookWeaponsmithVillagerHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 174) {
				OpenBookToolsmithVillagerHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 173) {
				OpenBookShepherdVillagerHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 172) {
				OpenBookMasonVillagerHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 171) {
				OpenBookLibrarianVillagerHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 170) {
				OpenBookLeatherworkerVillagerHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 169) {
				OpenBookFletcherVillagerHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 168) {
				OpenBookFishermanVillagerHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 167) {
				OpenBookFarmerVillagerHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 166) {
				OpenBookClericVillagerHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 165) {
				OpenBookCartographerVillagerHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 164) {
				OpenBookButcherVillagerHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 163) {
				OpenBookArmorerVillagerHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 162) {
				OpenBookTaigaVillagerHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 161) {
				OpenBookSwampVillagerHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 160) {
				OpenBookSnowVillagerHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 159) {
				OpenBookSavannaVillagerHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 158) {
				OpenBookPlainVillagerHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 157) {
				OpenBookJungleVillagerHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 156) {
				OpenBookDesertVillagerHeadProcedure.execute(world, x, y, z, entity);
			}
			// Values 155 and 154 are the lowest recipe pages handled; anything below 154 matches
			// none of these tests.
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 155) {
				OpenBookSnifferHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 154) {
				OpenBookCamelHeadProcedure.execute(world, x, y, z, entity);
			}
			// From here the recipe values go upward from 180, continuing the range that ends at
			// 179 above.
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 180) {
				OpenBookGhastlingHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 181) {
				OpenBookHappyGhastHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 182) {
				OpenBookColdChickenHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 183) {
				OpenBookWarmChickenHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 184) {
				OpenBookColdCowHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 185) {
				OpenBookWarmCowHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 186) {
				OpenBookColdPigHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 187) {
				OpenBookWarmPigHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 188) {
				OpenBookCopperGolemHeadProcedure.execute(world, x, y, z, entity);
			}
			// 189 breaks the naming pattern of its neighbours by calling
			// ExposedOpenBookCopperGolemHeadProcedure, the exposed-copper step between 188 and
			// 190.
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 189) {
				ExposedOpenBookCopperGolemHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 190) {
				OpenBookWeatheredCopperGolemHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 191) {
				OpenBookOxidizedCopperGolemHeadProcedure.execute(world, x, y, z, entity);
			}
			// This summary test sits between recipe tests. With book_page 26 and book_recipe_page
			// 192, the summary procedure runs first and the 192 procedure runs right after it in
			// the same click.
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 26) {
				OpenBookSummary25Procedure.execute(world, x, y, z, entity);
			}
			// 192 to 194 are the highest recipe values dispatched; a larger value falls through
			// every test and the click opens nothing.
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 192) {
				OpenBookNautilusHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 193) {
				OpenBookZombieNautilusHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 194) {
				OpenBookCoralZombieNautilusHeadProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
