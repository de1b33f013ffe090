// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration extends LinkedHashMap<String, Object> {
	public int getInt(String path, int def) { return get(path) instanceof Number number ? number.intValue() : def; }

	/**
	 * Stores the path as one flat key, while Bukkit splits dotted paths into nested sections.
	 */
	public void set(String path, Object value) { put(path, value); }

	public boolean isSet(String path) { return get(path) != null; }

	public List<String> getStringList(String path) {
		return get(path) instanceof List<?> items ? items.stream().map(String::valueOf).toList() : List.of();
	}
}
