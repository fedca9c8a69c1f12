// Stand-in for Bukkit's JavaPlugin; the server calls init, then onEnable.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private Server server;
	private File dataFolder;
	private FileConfiguration config;
	public void init(Server server, File dataFolder){ this.server = server; this.dataFolder = dataFolder; }
	public abstract void onEnable();
	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
	public Server getServer(){ return server; }
	public File getDataFolder(){ return dataFolder; }
	public Logger getLogger(){ return Logger.getLogger(getClass().getSimpleName()); }
	public FileConfiguration getConfig(){
		File file = new File(dataFolder, "config.yml");
		// Without a file the configuration starts empty, unlike Bukkit, which also takes defaults
		// from the jar's config.yml.
		if(config == null) try(Reader in = file.exists() ? new FileReader(file) : new StringReader("{}")){
			config = new FileConfiguration(new Yaml().load(in));
		}catch(IOException e){ throw new UncheckedIOException(e); }
		return config;
	}
	public void saveConfig(){
		dataFolder.mkdirs();
		try(Writer out = new FileWriter(new File(dataFolder, "config.yml"))){
			new Yaml().dump(getConfig().getValues(), out);
		}catch(IOException e){ throw new UncheckedIOException(e); }
	}
}
