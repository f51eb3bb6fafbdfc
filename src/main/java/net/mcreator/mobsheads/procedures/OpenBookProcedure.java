/*
 * Handles a right-click with an item. When the clicking entity's main-hand item is the mod's book,
 * it reads two world-wide map variables, book_page and book_recipe_page, and calls the
 * page-opening procedure whose number matches. The head procedures it calls open their menu, write
 * the same recipe number back and set book_page to 0, so the stored numbers work as a bookmark
 * that returns the player to the last page viewed. Each test is a separate if that fetches the map
 * variables again, so writes made by one called procedure are seen by every later test in the same
 * pass.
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

/**
 * The first half of the book's right-click dispatch: the pages OpenBook2Procedure does not open.
 */
@EventBusSubscriber
public class OpenBookProcedure {
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		// RightClickItem can fire once per hand for a single click. Only the event whose hand
		// equals the entity's getUsedItemHand passes, so one click dispatches at most once.
		if (event.getHand() != event.getEntity().getUsedItemHand())
			return;
		// getPos is a BlockPos, so x, y and z reach the page procedures as whole numbers, and
		// their BlockPos.containing call gives back the same position: (12, 70, -5) stays (12, 70,
		// -5).
		execute(event, event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event. It forwards a null event and otherwise behaves
	 * like the event path, but without the hand check.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Runs on whichever side fires the event. On the client the entity is not a ServerPlayer, so
	 * OpenBookPigHeadProcedure, for one, opens no menu there but still writes book_recipe_page and
	 * book_page.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity makes the whole dispatch do nothing, before any map variable is read.
		if (entity == null)
			return;
		// Tests the main-hand item, not the stack from the event, so a book held only in the off
		// hand opens nothing. A non-living entity yields ItemStack.EMPTY, whose item is never the
		// book.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == MobsHeadsModItems.BOOK_ITEM.get()) {
			// book_page 1 opens the summary page. The summary tests run before the recipe tests,
			// so when both numbers are set, the summary branch gets the first call.
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 1) {
				OpenBookSummaryProcedure.execute(world, x, y, z, entity);
			}
			// From here each book_page value n calls OpenBookSummary(n-1)Procedure: 2 calls
			// OpenBookSummary1Procedure, and 23 calls OpenBookSummary22Procedure.
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 2) {
				OpenBookSummary1Procedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 3) {
				OpenBookSummary2Procedure.execute(world, x, y, z, entity);
			}
			// Nothing stops the chain after the first match. If a summary procedure changes
			// book_page, a later summary test can match in the same pass, because each test
			// fetches MapVariables.get(world) again.
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 4) {
				OpenBookSummary3Procedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 5) {
				OpenBookSummary4Procedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 6) {
				OpenBookSummary5Procedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 7) {
				OpenBookSummary6Procedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 8) {
				OpenBookSummary7Procedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 9) {
				OpenBookSummary8Procedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 10) {
				OpenBookSummary9Procedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 11) {
				OpenBookSummary10Procedure.execute(world, x, y, z, entity);
			}
			// The tests are independent ifs rather than else-if, so every click with the book
			// makes one map-variable fetch per test, 23 for book_page alone, whether or not a
			// branch matched earlier.
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 12) {
				OpenBookSummary11Procedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 13) {
				OpenBookSummary12Procedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 14) {
				OpenBookSummary13Procedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 15) {
				OpenBookSummary14Procedure.execute(world, x, y, z, entity);
			}
			// The book_page tests compare against fixed numbers only, so a negative or very large
			// stored book_page matches nothing.
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 16) {
				OpenBookSummary15Procedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 17) {
				OpenBookSummary16Procedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 18) {
				OpenBookSummary17Procedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 19) {
				OpenBookSummary18Procedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 20) {
				OpenBookSummary19Procedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 21) {
				OpenBookSummary20Procedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 22) {
				OpenBookSummary21Procedure.execute(world, x, y, z, entity);
			}
			// book_page 0, the value stored by head procedures such as OpenBookPandaHeadProcedure,
			// and any value above 23 match none of these tests, which leaves the choice to
			// book_recipe_page.
			if (MobsHeadsModVariables.MapVariables.get(world).book_page == 23) {
				OpenBookSummary22Procedure.execute(world, x, y, z, entity);
			}
			// The recipe tests run in ascending order of book_recipe_page. Because each test reads
			// the map variables again, whatever a summary procedure above wrote to
			// book_recipe_page decides which of these, if any, also runs in the same pass.
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 1) {
				OpenBookHeadModelProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 2) {
				OpenBookLlamaHeadModelProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 3) {
				OpenBookGoatHeadModelProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 4) {
				OpenBookHorseHeadModelProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 5) {
				OpenBookAxolotlHeadModelProcedure.execute(world, x, y, z, entity);
			}
			// 6 goes to OpenBookParrotHeadModelProcedure, which stores 6 again and sets book_page
			// to 0. The later tests look for 7 and up, so none of them matches after it.
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 6) {
				OpenBookParrotHeadModelProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 7) {
				OpenBookCatHeadModelProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 8) {
				OpenBookRabbitHeadModelProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 9) {
				OpenBookVillagerHeadModelProcedure.execute(world, x, y, z, entity);
			}
			// From 10 onward the branches call the individual head pages; 1 to 9 all call
			// procedures named ...HeadModelProcedure.
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 10) {
				OpenBookAllayHeadProcedure.execute(world, x, y, z, entity);
			}
			// 11 goes to OpenBookPolarBearHeadProcedure. It writes 11 back, which leaves the
			// bookmark as it was, so the next right-click with the book reopens
			// PolarBearHeadPageMenu.
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 11) {
				OpenBookPolarBearHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 12) {
				OpenBookStrayHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 13) {
				OpenBookBoggedHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 14) {
				OpenBookHuskHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 15) {
				OpenBookDrownedHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 16) {
				OpenBookArmadilloHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 17) {
				OpenBookBlueAxolotlHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 18) {
				OpenBookCyanAxolotlHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 19) {
				OpenBookGoldAxolotlHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 20) {
				OpenBookLucyAxolotlHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 21) {
				OpenBookWildAxolotlHeadProcedure.execute(world, x, y, z, entity);
			}
			// 22 goes to OpenBookBatHeadProcedure. A book_recipe_page of 22 and a book_page of 22
			// are unrelated numbers and can both be stored at once.
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 22) {
				OpenBookBatHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 23) {
				OpenBookBeeHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 24) {
				OpenBookAngryBeeHeadProcedure.execute(world, x, y, z, entity);
			}
			// 25 goes to OpenBookPollinatedBeeHeadProcedure, which writes 25 back and marks the
			// map variables dirty.
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 25) {
				OpenBookPollinatedBeeHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 26) {
				OpenBookAngryPollinatedBeeHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 27) {
				OpenBookTurtleHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 28) {
				OpenBookTuxedoCatHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 29) {
				OpenBookCalicoCatHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 30) {
				OpenBookBritishShorthairCatHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 31) {
				OpenBookJellieCatHeadProcedure.execute(world, x, y, z, entity);
			}
			// 32 and 33 open the ocelot and Persian cat pages. With an event position of (3, 64,
			// 8), both procedures send (3, 64, 8) to the client as the menu's block position.
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 32) {
				OpenBookOcelotHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 33) {
				OpenBookPersianCatHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 34) {
				OpenBookRagdollCatHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 35) {
				OpenBookRedCatHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 36) {
				OpenBookSiameseCatHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 37) {
				OpenBookTabbyCatHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 38) {
				OpenBookWhiteCatHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 39) {
				OpenBookBlackCatHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 40) {
				OpenBookBlackRabbitHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 41) {
				OpenBookBrownRabbitHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 42) {
				OpenBookKillerBunnyHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 43) {
				OpenBookGoldRabbitHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 44) {
				OpenBookSaltRabbitHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 45) {
				OpenBookToastHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 46) {
				OpenBookWhiteSplotchedRabbitHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 47) {
				OpenBookWhiteRabbitHeadProcedure.execute(world, x, y, z, entity);
			}
			// 48 goes to OpenBookBlazeHeadProcedure. Tests 40 to 47 above call rabbit procedures
			// and 49 to 56 below call llama procedures, so the numbers are grouped by mob and not
			// by alphabet.
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 48) {
				OpenBookBlazeHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 49) {
				OpenBookBrownLlamaHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 50) {
				OpenBookCreamyLlamaHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 51) {
				OpenBookGrayLlamaHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 52) {
				OpenBookWhiteLlamaHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 53) {
				OpenBookBrownTraderLlamaHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 54) {
				OpenBookCreamyTraderLlamaHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 55) {
				OpenBookGrayTraderLlamaHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 56) {
				OpenBookWhiteTraderLlamaHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 57) {
				OpenBookBrownMooshroomHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 58) {
				OpenBookRedMooshroomHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 59) {
				OpenBookCowHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 60) {
				OpenBookBrownPandaHeadProcedure.execute(world, x, y, z, entity);
			}
			// 61 goes to OpenBookPandaHeadProcedure, while 60, just above, calls the brown panda
			// procedure; adjacent numbers are separate pages, so a stored 60 never reaches this
			// branch.
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 61) {
				OpenBookPandaHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 62) {
				OpenBookCaveSpiderHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 63) {
				OpenBookSpiderHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 64) {
				OpenBookChickenHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 65) {
				OpenBookCodHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 66) {
				OpenBookSalmonHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 67) {
				OpenBookPufferfishHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 68) {
				OpenBookTropicalFishHeadProcedure.execute(world, x, y, z, entity);
			}
			// 69 goes to OpenBookDolphinHeadProcedure. A new page needs a number that no test here
			// already uses, and it must be the same number its procedure writes back.
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 69) {
				OpenBookDolphinHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 70) {
				OpenBookColdFrogHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 71) {
				OpenBookTemperateFrogHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 72) {
				OpenBookWarmFrogHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 73) {
				OpenBookTadpoleHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 74) {
				OpenBookDonkeyHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 75) {
				OpenBookEndermanHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 76) {
				OpenBookEndermiteHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 77) {
				OpenBookEvokerHeadProcedure.execute(world, x, y, z, entity);
			}
			// 78 goes to OpenBookPillagerHeadProcedure. The value a procedure writes back must
			// equal the value tested here; if it stored a different number, the next click would
			// open whichever page that number selects.
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 78) {
				OpenBookPillagerHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 79) {
				OpenBookVindicatorHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 80) {
				OpenBookRavagerHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 81) {
				OpenBookFoxHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 82) {
				OpenBookSnowFoxHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 83) {
				OpenBookGhastHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 84) {
				OpenBookShootingGhastHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 85) {
				OpenBookGoatHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 86) {
				OpenBookGoatRightHornHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 87) {
				OpenBookGoatLeftHornHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 88) {
				OpenBookGoatWithoutHornsHeadProcedure.execute(world, x, y, z, entity);
			}
			// 89 goes to OpenBookGlowSquidHeadProcedure. The goat tests just above, 85 to 88, and
			// the 3 near the top call different procedures, so those are distinct pages.
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 89) {
				OpenBookGlowSquidHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 90) {
				OpenBookSquidHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 91) {
				OpenBookGuardianHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 92) {
				OpenBookElderGuardianHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 93) {
				OpenBookHoglinHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 94) {
				OpenBookZoglinHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 95) {
				OpenBookBlackHorseHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 96) {
				OpenBookBrownHorseHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 97) {
				OpenBookChestnutHorseHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 98) {
				OpenBookCreamyHorseHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 99) {
				OpenBookDarkbrownHorseHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 100) {
				OpenBookGrayHorseHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 101) {
				OpenBookSkeletonHorseHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 102) {
				OpenBookWhiteHorseHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 103) {
				OpenBookZombieHorseHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 104) {
				OpenBookIronGolemHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 105) {
				OpenBookSnowGolemHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 106) {
				OpenBookShearedSnowGolemHeadProcedure.execute(world, x, y, z, entity);
			}
			// Trace for 107: this test matches, and OpenBookMagmaCubeHeadProcedure opens
			// MagmaCubeHeadPageMenu for a server player, then sets book_recipe_page to 107 and
			// book_page to 0. The tests for 108 onward then read 107 and fail, so no further
			// branch runs in this pass.
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 107) {
				OpenBookMagmaCubeHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 108) {
				OpenBookMuleHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 109) {
				OpenBookBlueParrotHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 110) {
				OpenBookGreenParrotHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 111) {
				OpenBookGrayParrotHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 112) {
				OpenBookRedBlueParrotHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 113) {
				OpenBookYellowBlueParrotHeadProcedure.execute(world, x, y, z, entity);
			}
			// 114, 115 and 116 open the phantom, pig and piglin brute pages. Each of those
			// procedures writes its own number back, so only one of the three can run per click.
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 114) {
				OpenBookPhantomHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 115) {
				OpenBookPigHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 116) {
				OpenBookPiglinBruteHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 117) {
				OpenBookZombifiedPiglinHeadProcedure.execute(world, x, y, z, entity);
			}
			// No two recipe tests share a number, so a stored value selects at most one recipe
			// branch. If a number were used twice, both branches would run in order whenever the
			// first one kept the value.
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 118) {
				OpenBookSheepHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 119) {
				OpenBookShulkerHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 120) {
				OpenBookSilverfishHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 121) {
				OpenBookSlimeHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 122) {
				OpenBookStriderHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 123) {
				OpenBookColdStriderHeadProcedure.execute(world, x, y, z, entity);
			}
			// 124 and 125 call separate vex and charging vex procedures.
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 124) {
				OpenBookVexHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 125) {
				OpenBookChargingVexHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 126) {
				OpenBookWanderingTraderHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 127) {
				OpenBookWardenHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 128) {
				OpenBookWitchHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 129) {
				OpenBookWitherHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 130) {
				OpenBookBlueWitherHeadProcedure.execute(world, x, y, z, entity);
			}
			// Each wolf pair from 131 to 148 puts the plain variant on the odd number and the
			// angry one on the next even number, for example 139 rusty and 140 angry rusty.
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 131) {
				OpenBookPaleWolfHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 132) {
				OpenBookAngryPaleWolfHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 133) {
				OpenBookAshenWolfHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 134) {
				OpenBookAngryAshenWolfHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 135) {
				OpenBookBlackWolfHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 136) {
				OpenBookAngryBlackWolfHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 137) {
				OpenBookChestnutWolfHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 138) {
				OpenBookAngryChestnutWolfHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 139) {
				OpenBookRustyWolfHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 140) {
				OpenBookAngryRustyWolfHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 141) {
				OpenBookSnowyWolfHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 142) {
				OpenBookAngrySnowyWolfHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 143) {
				OpenBookSpottedWolfHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 144) {
				OpenBookAngrySpottedWolfHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 145) {
				OpenBookStripedWolfHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 146) {
				OpenBookAngryStripedWolfHeadProcedure.execute(world, x, y, z, entity);
			}
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 147) {
				OpenBookWoodsWolfHeadProcedure.execute(world, x, y, z, entity);
			}
			// 148 ends the unbroken run of tests. Nothing here covers 149 to 194, so the values
			// written by OpenBookPlainVillagerHeadProcedure (158),
			// OpenBookMasonVillagerHeadProcedure (172) or OpenBookNautilusHeadProcedure (192)
			// match no branch in this method.
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 148) {
				OpenBookAngryWoodsWolfHeadProcedure.execute(world, x, y, z, entity);
			}
			// 195 goes to OpenBookCamelHuskHeadProcedure; the tests start again at 195, after the
			// gap.
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 195) {
				OpenBookCamelHuskHeadProcedure.execute(world, x, y, z, entity);
			}
			// 196 is the last test. OpenBookParchedHeadProcedure opens ParchedHeadPageMenu and
			// stores 196 back. Any value above 196, and 0, falls through every test, so the click
			// opens nothing here.
			if (MobsHeadsModVariables.MapVariables.get(world).book_recipe_page == 196) {
				OpenBookParchedHeadProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
