// Stand-in for the game's advancement loader: every data/<ns>/advancement/**.json on the
// classpath, read for its criteria names and optional requirements.
package net.minecraft.server;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.ResourceManager;

public class ServerAdvancementManager {
	private final Map<Identifier, AdvancementHolder> advancements = new TreeMap<>();

	public ServerAdvancementManager() {
		for (Map.Entry<String, URL> file : ResourceManager.listResources("data").entrySet()) {
			String[] parts = file.getKey().split("/advancement/", 2);
			if (parts.length < 2 || parts[0].contains("/") || !parts[1].endsWith(".json"))
				continue;
			Identifier id = Identifier.fromNamespaceAndPath(parts[0], parts[1].substring(0, parts[1].length() - 5));
			// Only the criteria names and requirements are read; the game also parses and
			// validates display, parent, rewards and each criterion's trigger.
			JsonObject json = JsonParser.parseString(ResourceManager.read(file.getValue())).getAsJsonObject();
			List<List<String>> requirements = new ArrayList<>();
			if (json.has("requirements")) {
				for (JsonElement group : json.getAsJsonArray("requirements"))
					requirements.add(strings(group.getAsJsonArray()));
			} else {
				for (String criterion : json.getAsJsonObject("criteria").keySet())
					requirements.add(List.of(criterion));
			}
			advancements.put(id, new AdvancementHolder(id, requirements));
		}
	}

	private static List<String> strings(JsonArray array) {
		List<String> strings = new ArrayList<>();
		array.forEach(element -> strings.add(element.getAsString()));
		return strings;
	}

	public AdvancementHolder get(Identifier id) {
		return advancements.get(id);
	}

	public Collection<AdvancementHolder> getAllAdvancements() {
		return advancements.values();
	}
}
