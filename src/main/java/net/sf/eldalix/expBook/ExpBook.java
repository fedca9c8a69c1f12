package net.sf.eldalix.expBook;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class ExpBook extends JavaPlugin {
	
	private FileConfiguration config;
	
	public void onEnable(){
		// Load configs
		config = getConfig();
		config.addDefault("requireBook", true);
		config.addDefault("maxExp4Book", 0);
		// Copies missing default keys into the loaded config so saveConfig writes them to disk.
		config.options().copyDefaults(true);
		saveConfig();
		
		getServer().getPluginManager().registerEvents(new EventListener(), this);
		getLogger().info("v0.1.1 by Jane D. ENABLED!");
	}
	
	/**
	 * Every rejection returns false, so Bukkit also shows the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("getexpbook")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage("This command can only be run by a player.");
				return false;
			}
			Player player = (Player) sender;
			
			// Get how much levels player wants to save in the experience book
			int saveLevel = 1; // Default is 1 level
			try{
				// With no argument, one level is stored; non-numeric or out-of-range input is
				// rejected below.
				if(args.length > 0)
					saveLevel = Integer.parseInt(args[0]);
			}catch(Exception e){
				player.sendMessage(ChatColor.RED + "[ExpBook] level must be a number!" + ChatColor.RESET);
				return false;
			}
			if(saveLevel <=0 ) {
				player.sendMessage(ChatColor.RED + "[ExpBook] level must be > 0!" + ChatColor.RESET);
				return false;
			}
			
			// Check if plugin's options such as maximum xp allow it
			int maxExp = config.getInt("maxExp4Book");
			// A limit of 0 or less means no limit; with 5, asking for 6 levels fails.
			if(maxExp > 0 && saveLevel > maxExp){
				player.sendMessage(ChatColor.RED + "[ExpBook] Sorry max experience that can be stored is "
						+ maxExp + ChatColor.RESET);
				return false;
			}
			
			// Get how much levels the player owns
			int level = player.getLevel();
			// Levels are checked before the book is taken, so a failed command costs nothing.
			if (level < saveLevel) {
				player.sendMessage(ChatColor.RED + "[ExpBook] you don't have enough experience!"
						+ ChatColor.RESET);
				return false;
			}
			
			/* Check if the player has a book in the hand */
			if(config.getBoolean("requireBook")) {
				ItemStack hand = player.getInventory().getItemInMainHand();
				// Only the main hand is checked; one book is taken from that stack, emptying the
				// slot at one.
				if(hand.getData().getItemType() != Material.BOOK) {
					player.sendMessage(ChatColor.RED + "[ExpBook] you need a book (in your hand) to save experience!" + ChatColor.RESET);
					return false;
				}else{
					// Remove the book in the hand
					if(hand.getAmount() == 1)
						player.getInventory().setItemInMainHand(null);
					else
						hand.setAmount(hand.getAmount()-1);
				}
			}
			
			// Remove levels to player and add experience book
			player.setLevel(level-saveLevel);
			// The book records the level count, e.g. level 10 saving 3 leaves 7 and a 3-level
			// book.
			player.getInventory().addItem(new ExpBookItem(saveLevel));
			
			return true;
		}
		return false;
	}
}
