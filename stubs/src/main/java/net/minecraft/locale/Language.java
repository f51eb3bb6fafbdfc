// Stand-in for the game's language table: every assets/<ns>/lang/en_us.json on the classpath.
package net.minecraft.locale;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

import net.minecraft.server.packs.resources.ResourceManager;

public class Language {
	private static Language instance;
	private final Map<String, String> table = new HashMap<>();

	public static Language getInstance() {
		if (instance == null) {
			instance = new Language();
			// Only en_us is read, while the game layers the selected language over en_us.
			for (Map.Entry<String, URL> file : ResourceManager.listResources("assets").entrySet())
				if (file.getKey().matches("[^/]+/lang/en_us\\.json"))
					JsonParser.parseString(ResourceManager.read(file.getValue())).getAsJsonObject().entrySet()
							.forEach(entry -> instance.table.put(entry.getKey(), entry.getValue().getAsString()));
		}
		return instance;
	}

	public String getOrDefault(String key) {
		return table.getOrDefault(key, key);
	}
}
