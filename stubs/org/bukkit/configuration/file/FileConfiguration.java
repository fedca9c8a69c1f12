// Stand-in for Bukkit's FileConfiguration, which is its own options() here.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	public FileConfiguration(Map<String, Object> values){ this.values.putAll(values); }
	public void addDefault(String path, Object value){ defaults.put(path, value); }
	public FileConfiguration options(){ return this; }
	public void copyDefaults(boolean copy){ if(copy) defaults.forEach(values::putIfAbsent); }
	/**
	 * A missing or mistyped key throws here, unlike Bukkit, which gives 0 or false.
	 */
	public int getInt(String path){ return (Integer) get(path); }
	public boolean getBoolean(String path){ return (Boolean) get(path); }
	private Object get(String path){ return values.getOrDefault(path, defaults.get(path)); }
	public Map<String, Object> getValues(){ return values; }
}
