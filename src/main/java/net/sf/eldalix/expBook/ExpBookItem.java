/*
 * Builds an Experience Book stack: an enchanted book named NAME with one lore line giving the
 * level count, which EventListener reads back as that line's fourth word.
 */
package net.sf.eldalix.expBook;

import java.util.Arrays;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ExpBookItem extends ItemStack {
	
	public static final String NAME = ChatColor.RED + "" + ChatColor.BOLD + "Experience Book";
	
	public ExpBookItem(int level){
		super(Material.ENCHANTED_BOOK);
		ItemMeta im = getItemMeta();
		im.setDisplayName(NAME);
		im.setLore(Arrays.asList(ChatColor.GREEN + "This book contains " + level
				+ (level == 1 ? " level" : " levels") + "! Click to use."));
		setItemMeta(im);
	}
}
