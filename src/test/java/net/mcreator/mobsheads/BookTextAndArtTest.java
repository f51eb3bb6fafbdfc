/*
 * Opens each book page and checks its text and tooltips for untranslated keys.
 */
package net.mcreator.mobsheads;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

class BookTextAndArtTest {
	private int pages;

	@Test
	void everyPageDrawsTextAndItsImages() {
		GameSession game = new GameSession();
		game.run("hold mobs_heads:book_item", "use");
		for (int summary = 1; summary <= 26; summary++) {
			check(game);
			for (int button : game.buttons())
				if (button > 1) {
					game.run("click " + button);
					check(game);
					game.run("click 0");
				}
			game.run("click 0");
		}
		// 26 summaries plus 191 head pages.
		assertEquals(217, pages);
	}

	private void check(GameSession game) {
		pages++;
		String screen = game.run("screen");
		assertFalse(screen.contains("MISSING"), screen);
		assertFalse(screen.contains("\"gui.mobs_heads."), screen);
		AbstractContainerScreen<?> open = (AbstractContainerScreen<?>) game.minecraft.screen;
		int tooltips = 0;
		// Samples the 149 by 194 area every 2 pixels, 75 by 97 points, looking for a raw
		// gui.mobs_heads. key in any tooltip.
		for (int x = 0; x < 149; x += 2)
			for (int y = 0; y < 194; y += 2) {
				String tooltip = game.minecraft.render(open.leftPos() + x, open.topPos() + y).tooltip;
				assertFalse(tooltip != null && tooltip.startsWith("gui.mobs_heads."), tooltip);
				tooltips += tooltip == null ? 0 : 1;
			}
		// Summary screens need no tooltip; every other page must show at least one.
		assertTrue(tooltips > 0 || screen.startsWith("screen BookSummary"), "a head page shows tooltips: " + screen.lines().findFirst().get());
	}
}
