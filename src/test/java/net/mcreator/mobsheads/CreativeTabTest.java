/*
 * Checks the creative tab's header, that its 380 entries are distinct, and that each block entry
 * has a name.
 */
package net.mcreator.mobsheads;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.network.chat.Component;

class CreativeTabTest {
	@Test
	void theTabListsEveryHeadAndTheBookOnce() {
		List<String> lines = new GameSession().run("tab").lines().toList();
		assertEquals(List.of("tab mobs_heads:heads: Mobs Heads", "icon mobs_heads:allayhead", "entries 380", "mobs_heads:headmodel"), lines.subList(0, 4));
		assertEquals("mobs_heads:book_item", lines.get(lines.size() - 1));
		List<String> entries = lines.subList(3, lines.size());
		assertEquals(380, entries.stream().distinct().count());
		// Skips the last entry, the book item.
		for (String entry : entries.subList(0, 379)) {
			// mobs_heads:allayhead becomes block.mobs_heads.allayhead; a missing translation
			// returns the key itself, which the assertion rejects.
			String key = "block." + entry.replace(':', '.');
			assertNotEquals(key, Component.translatable(key).getString(), "a name for " + entry);
		}
	}
}
