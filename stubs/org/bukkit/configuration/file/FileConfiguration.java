// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(InputStream in) { values = new Yaml().load(in); }
	/**
	 * Reads top-level keys only; Bukkit also follows dotted paths into nested sections.
	 */
	public String getString(String key) { return Objects.toString(values.get(key), null); }
}
