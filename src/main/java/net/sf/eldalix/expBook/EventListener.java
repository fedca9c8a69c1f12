/*
 * Turns a held Experience Book back into levels: on any interaction while the main hand holds an
 * enchanted book named ExpBookItem.NAME, the lore gives the count, one book leaves the hand and
 * the count is added to the level.
 */
package net.sf.eldalix.expBook;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class EventListener implements Listener {
	
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event){
		Player player = event.getPlayer();
		ItemStack hand = player.getInventory().getItemInMainHand();
		if(hand.getData().getItemType() != Material.ENCHANTED_BOOK
				|| !ExpBookItem.NAME.equals(hand.getItemMeta().getDisplayName()))
			return;
		// The lore's fourth word is the level count
		int level = Integer.parseInt(hand.getItemMeta().getLore().get(0).split(" ")[3]);
		
		// One book is used up, as ExpBook takes a plain book
		if(hand.getAmount() == 1)
			player.getInventory().setItemInMainHand(null);
		else
			hand.setAmount(hand.getAmount()-1);
		// Adds rather than sets, so a 3-level book used at level 7 gives level 10.
		player.setLevel(player.getLevel()+level);
	}
}
