/*
 * Trades one of a player's experience levels for a named enchanted-book item, optionally also
 * taking a plain book from their inventory. onEnable builds the shared static item, registers the
 * listener and then loads settings. onCommand reads those settings and the item, so it relies on
 * onEnable having run first.
 */
package net.sf.eldalix.expBook;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.simpleframework.xml.core.Persister;

public class ExpBookPlugin extends JavaPlugin {
	/**
	 * Built once in onEnable and handed out through getExpBook; null until onEnable runs.
	 */
	private static ItemStack expBook;
	
	public static ItemStack getExpBook(){
		return expBook;
	}
	
	private Config conf;
	
	private void loadProp(){
		if(!getDataFolder().exists())
			getDataFolder().mkdir();
		
		File configFile = new File(getDataFolder().getPath() + File.separator + "config.xml");
		if(configFile.exists()){
			try {
				conf = new Persister().read(Config.class, configFile);
			} catch (Exception e) {
				e.printStackTrace();
				conf = new Config();
			}
		}else{
			// On first run the defaults are written so the file exists for editing; a failed write
			// is only logged.
			conf = new Config();
			try {
				new Persister().write(conf, configFile);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public void onEnable(){
		// Create Experience Book item
		expBook = new ItemStack(Material.ENCHANTED_BOOK);
		ItemMeta im = expBook.getItemMeta();
		im.setDisplayName(ChatColor.RED + "" + ChatColor.BOLD + "Experience Book");
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.GREEN + "This book contains one level! Click to use.");
		im.setLore(lore);
		expBook.setItemMeta(im);
		
		getServer().getPluginManager().registerEvents(new EventListener(), this);
		loadProp();
		getLogger().info("[ExpBookPlugin] by Jane D. ENABLED!");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("getexpbook")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("This command can only be run by a player.");
				return false;
			}
			Player player = (Player) sender;
			int level = player.getLevel();
			// At least one whole level is needed because exactly one is taken below.
			if (level < 1) {
				player.sendMessage(ChatColor.RED + "[ExpBookPlugin] you don't have enough experience!"
						+ ChatColor.RESET);
				return false;
			}
			
			if(conf.requirebook){
				// contains matches a book stack anywhere in the inventory, and removeItem then
				// takes a single book from it.
				if(player.getInventory().contains(Material.BOOK)){
					player.getInventory().removeItem(new ItemStack(Material.BOOK, 1));
				}else{
					player.sendMessage(ChatColor.RED + "[ExpBookPlugin] you need a book to save experience!" + ChatColor.RESET);
					return false;
				}
			}
			// The level is taken only after the book check passes, so a player who is turned away
			// keeps their level.
			player.setLevel(level-1);
			player.getInventory().addItem(getExpBook());
			return true;
		}
		return false;
	}
}
