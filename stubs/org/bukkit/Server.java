// Stand-in for a Bukkit server and its plugin manager: main starts the plugin for a player (level, books).
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();
	public Server getPluginManager(){ return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin){ listeners.add(listener); }

	public static void main(String[] args) throws Exception {
		Map<String, String> desc = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(desc.get("main")).getDeclaredConstructor().newInstance();
		Server server = new Server();
		plugin.init(server, new File("plugins", desc.get("name")));
		plugin.onEnable();
		Player player = new Player(Integer.parseInt(args[0]));
		int books = Integer.parseInt(args[1]);
		if(books > 0) player.setItemInMainHand(new ItemStack(Material.BOOK, books));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;){
			if(line.equals("click")){
				// Every public @EventHandler method of each listener gets the event, whatever its
				// parameter type, unlike Bukkit, which dispatches by the method's event type.
				for(Listener listener : server.listeners)
					for(java.lang.reflect.Method method : listener.getClass().getMethods())
						if(method.isAnnotationPresent(EventHandler.class))
							method.invoke(listener, new PlayerInteractEvent(player));
			}else{
				String[] words = line.replaceFirst("^/", "").split(" ");
				plugin.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
			}
			System.out.println(player);
		}
	}
}
