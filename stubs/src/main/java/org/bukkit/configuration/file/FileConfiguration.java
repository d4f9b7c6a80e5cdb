// Stand-in for the Bukkit API (not the real one): a YAML file read and written with SnakeYAML, its
// values found by dotted paths through nested sections.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private Map<String, Object> root = new LinkedHashMap<>();

	public FileConfiguration(File file) {
		if (file.exists()) {
			try (Reader in = new FileReader(file, StandardCharsets.UTF_8)) {
				Map<String, Object> loaded = new Yaml().load(in);
				if (loaded != null) {
					root = loaded;
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	private Object get(String path) {
		Object node = root;
		for (String key : path.split("\\.")) {
			if (!(node instanceof Map<?, ?> section)) {
				return null;
			}
			node = section.get(key);
		}
		return node;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> section = root;
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(section.get(keys[i]) instanceof Map)) {
				section.put(keys[i], new LinkedHashMap<String, Object>());
			}
			section = (Map<String, Object>) section.get(keys[i]);
		}
		// A null value is stored here as a null entry, whereas Bukkit's set removes the key when
		// it is given null.
		section.put(keys[keys.length - 1], value);
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		return get(path) instanceof Number number ? number.intValue() : 0;
	}

	public double getDouble(String path) {
		return get(path) instanceof Number number ? number.doubleValue() : 0;
	}

	public boolean getBoolean(String path) {
		return getBoolean(path, false);
	}

	public boolean getBoolean(String path, boolean def) {
		return get(path) instanceof Boolean value ? value : def;
	}

	public List<Integer> getIntegerList(String path) {
		List<Integer> list = new ArrayList<>();
		if (get(path) instanceof List<?> values) {
			for (Object value : values) {
				// Only numbers are kept, whereas Bukkit's getIntegerList also turns strings of
				// digits and chars into integers.
				if (value instanceof Number number) {
					list.add(number.intValue());
				}
			}
		}
		return list;
	}

	public void save(String file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new FileWriter(file, StandardCharsets.UTF_8)) {
			new Yaml(options).dump(root, out);
		}
	}
}
