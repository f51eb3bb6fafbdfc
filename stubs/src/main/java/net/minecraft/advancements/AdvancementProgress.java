// Stand-in for the game's advancement progress: done when every requirement group has a done
// criterion.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final List<List<String>> requirements;
	private final Set<String> done = new HashSet<>();

	public AdvancementProgress(List<List<String>> requirements) {
		this.requirements = requirements;
	}

	public boolean isDone() {
		// With no requirement groups this reports done, unlike the game, where such progress is
		// never done.
		return requirements.stream().allMatch(group -> group.stream().anyMatch(done::contains));
	}

	public boolean grantProgress(String criterion) {
		return requirements.stream().anyMatch(group -> group.contains(criterion)) && done.add(criterion);
	}

	public Iterable<String> getRemainingCriteria() {
		List<String> remaining = new ArrayList<>();
		for (List<String> group : requirements)
			for (String criterion : group)
				if (!done.contains(criterion) && !remaining.contains(criterion))
					remaining.add(criterion);
		return remaining;
	}
}
