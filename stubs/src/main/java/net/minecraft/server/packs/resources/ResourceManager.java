// Stand-in for the game's resource manager: lists and reads the files under a folder of every
// classpath root (a directory or a jar), as the game reads its resource and data packs.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Enumeration;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public class ResourceManager {
	/** Every file under the folder in every classpath root, by its path below the folder. */
	public static TreeMap<String, URL> listResources(String folder) {
		TreeMap<String, URL> found = new TreeMap<>();
		try {
			for (URL root : Collections.list(ResourceManager.class.getClassLoader().getResources(folder)))
				found.putAll(list(root));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return found;
	}

	/** Every file below a folder given by URL, a directory or a folder inside a jar. */
	public static TreeMap<String, URL> list(URL root) {
		TreeMap<String, URL> found = new TreeMap<>();
		try {
			if (root.getProtocol().equals("jar")) {
				JarURLConnection connection = (JarURLConnection) root.openConnection();
				String prefix = connection.getEntryName() == null ? "" : connection.getEntryName().replaceAll("/?$", "/");
				try (JarFile jar = connection.getJarFile()) {
					for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements();) {
						String name = entries.nextElement().getName();
						if (name.startsWith(prefix) && !name.endsWith("/"))
							found.put(name.substring(prefix.length()), new URL(root, name.substring(prefix.length())));
					}
				}
			} else {
				Path dir = Path.of(root.toURI());
				try (Stream<Path> files = Files.walk(dir)) {
					for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
						found.put(dir.relativize(file).toString().replace('\\', '/'), file.toUri().toURL());
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalArgumentException(e);
		}
		return found;
	}

	public static String read(URL url) {
		try (InputStream in = url.openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static boolean exists(String path) {
		return ResourceManager.class.getClassLoader().getResource(path) != null;
	}
}
