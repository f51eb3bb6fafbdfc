/*
 * Checks that group advancements finish only when their members do: each test grants ids with the
 * grant command, then reads finished ids from the output of a tick followed by advancements.
 */
package net.mcreator.mobsheads;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class AdvancementFamiliesTest {
	private static final List<String> HORSES = List.of("blackhorse", "brownhorse", "chestnuthorse", "creamyhorse", "darkbrownhorse", "grayhorse", "skeltonnhorse", "whitehorse", "zombiehorse");
	private static final List<String> PROFESSIONS = List.of("armorer", "butcher", "cartographer", "cleric", "farmer", "fisherman", "fletcher", "leatherworker", "librarian", "mason", "nitwit", "shepherd",
			"toolsmith", "weaponsmith");

	@Test
	void theHorseGroupWaitsForEveryHorse() {
		GameSession game = new GameSession();
		for (String horse : HORSES.subList(0, 8))
			game.run("grant mobs_heads:" + horse);
		// The trailing newline ends the id, so only the exact group id matches, not a longer id
		// that begins with it.
		assertFalse(game.run("tick", "advancements").contains("mobs_heads:horse\n"));
		game.run("grant mobs_heads:zombiehorse");
		assertTrue(game.run("tick", "advancements").contains("mobs_heads:horse\n"));
	}

	@Test
	void theDesertVillagersJoinTheVillagerGroup() {
		GameSession game = new GameSession();
		for (String profession : PROFESSIONS)
			game.run("grant mobs_heads:desert_" + profession + "_villager_head");
		game.run("grant mobs_heads:desert_villager_head");
		assertTrue(game.run("tick", "advancements").contains("mobs_heads:desert_villagers\n"));
		for (String biome : List.of("jungle", "plain", "savanna", "snow", "swamp"))
			game.run("grant mobs_heads:" + biome + "_villagers");
		// Desert, earned above, plus these five biome groups still leave villager unfinished until
		// taiga_villagers is granted.
		assertFalse(game.run("tick", "advancements").contains("mobs_heads:villager\n"));
		game.run("grant mobs_heads:taiga_villagers");
		assertTrue(game.run("tick", "advancements").contains("mobs_heads:villager\n"));
	}

	@Test
	void everyIdTheFamiliesCheckHasItsData() {
		GameSession game = new GameSession();
		// The folder path is relative to the working directory; if it is missing, list gives null
		// and the loop throws.
		for (String id : new java.io.File("src/main/resources/data/mobs_heads/advancement").list())
			if (!id.matches("(horse|rabbit|llama|panda|wolf|villager|zombievillager|overworldheads|netherheads|.*_villagers)\\.json"))
				game.run("grant mobs_heads:" + id.replace(".json", ""));
		String done = game.run("tick 5", "advancements");
		assertFalse(done.contains("error"), done);
		for (String group : List.of("horse", "rabbit", "llama", "panda", "wolf", "villager", "zombievillager", "jungle_villagers", "desert_zombie_villagers", "overworldheads", "netherheads"))
			assertTrue(done.contains("mobs_heads:" + group + "\n"), group);
	}
}
