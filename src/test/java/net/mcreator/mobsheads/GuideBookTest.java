/*
 * Drives the guide book with clicks and key presses, checking which screen opens, that every page
 * can be reached and left, and that the book reopens where it was closed, as stored in book_page
 * and book_recipe_page.
 */
package net.mcreator.mobsheads;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class GuideBookTest {
	/**
	 * String.split drops trailing empty strings, so this is the last non-empty line, where the
	 * open screen is reported.
	 */
	private static String open(String output) {
		String[] lines = output.split("\n");
		return lines[lines.length - 1];
	}

	@Test
	void theBookOpensOnItsFirstPageAndOnlyInHand() {
		GameSession game = new GameSession();
		assertEquals("no screen open", open(game.run("hold mobs_heads:allayhead", "use")));
		assertEquals("open: BookSummaryScreen", open(game.run("hold mobs_heads:book_item", "use")));
		assertEquals("open: HeadModelPageScreen", open(game.run("click 2")));
		assertEquals("open: BookSummaryScreen", open(game.run("click 0")));
		// Key 256 is escape, which closes the book.
		assertEquals("no screen open", open(game.run("key 256")));
	}

	@Test
	void everyPageOpensFromItsSummaryAndGoesBack() {
		GameSession game = new GameSession();
		game.run("hold mobs_heads:book_item", "use");
		Set<String> pages = new HashSet<>();
		for (int summary = 1; summary <= 26; summary++) {
			String page = game.run("screen").split("\n")[0];
			pages.add(page);
			// On a summary, book_page holds its 1-based number and book_recipe_page is zero.
			assertEquals("book_page " + summary + ".0\nbook_recipe_page 0.0\n", game.run("vars"), page);
			assertEquals("open: " + page.substring(7), open(game.run("key 256", "use")));
			for (int button : game.buttons())
				if (button > 1) {
					String headPage = open(game.run("click " + button));
					pages.add(headPage);
					assertEquals(headPage, open(game.run("key 256", "use")), "the book reopens where it was left");
					assertEquals("open: " + page.substring(7), open(game.run("click 0")), "back from button " + button + " of " + page);
				}
			// The walk ends on the 26th summary, named BookSummary25Screen: summary n past the
			// first is BookSummary(n-1)Screen.
			if (summary < 26)
				game.run("click 0");
		}
		assertEquals("screen BookSummary25Screen", game.run("screen").split("\n")[0]);
		// The set removes repeats, so 217 means 26 summaries and 191 distinct head pages.
		assertEquals(217, pages.size());
		for (int summary = 25; summary >= 1; summary--)
			game.run("click 1");
		assertEquals("screen BookSummaryScreen", game.run("screen").split("\n")[0]);
	}

	@Test
	void theBookReopensWhereItWasLeft() {
		GameSession game = new GameSession();
		game.run("hold mobs_heads:book_item", "use");
		// 19 forward clicks from summary 1 reach summary 20, BookSummary19Screen.
		for (int summary = 1; summary < 20; summary++)
			game.run("click 0");
		assertEquals("open: CamelHeadPageScreen", open(game.run("click 2", "key 256", "use")));
		// On a head page book_page is 0 and book_recipe_page holds that page's own number.
		assertEquals("book_page 0.0\nbook_recipe_page 154.0\n", game.run("vars"));
		assertEquals("open: BookSummary19Screen", open(game.run("click 0", "key 256", "use")));
		for (int summary = 20; summary > 9; summary--)
			game.run("click 1");
		assertEquals("open: CodHeadPageScreen", open(game.run("click 6", "key 256", "use")));
		assertEquals("book_page 0.0\nbook_recipe_page 65.0\n", game.run("vars"));
		assertEquals("tooltip \"Right click with\"", game.run("hover 73 60").trim());
		// From the Cod page one click 0 returns to summary 9, and 16 more reach summary 25,
		// BookSummary24Screen, matching book_page 25.0 below.
		for (int summary = 8; summary <= 24; summary++)
			game.run("click 0");
		assertEquals("open: BookSummary24Screen", open(game.run("key 256", "use")));
		assertTrue(game.run("vars").startsWith("book_page 25.0"));
	}
}
