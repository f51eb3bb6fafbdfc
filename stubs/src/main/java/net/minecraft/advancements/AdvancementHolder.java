// Stand-in for the game's loaded advancement: its id and its requirement groups, each a list of
// criterion names.
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.resources.Identifier;

public record AdvancementHolder(Identifier id, List<List<String>> requirements) {
}
