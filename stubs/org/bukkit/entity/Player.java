// Stand-in for Bukkit's Player, which is its own inventory here; slot 0 is the main hand.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	private int level;
	private final List<ItemStack> slots = new ArrayList<>();
	public Player(int level){ this.level = level; slots.add(null); }
	public void sendMessage(String message){ System.out.println(message); }
	public int getLevel(){ return level; }
	public void setLevel(int level){ this.level = level; }
	public Player getInventory(){ return this; }
	public ItemStack getItemInMainHand(){ return slots.get(0) == null ? new ItemStack(Material.AIR) : slots.get(0); }
	public void setItemInMainHand(ItemStack item){ slots.set(0, item); }
	/**
	 * Fills the first empty slot without merging into a matching stack, unlike Bukkit, which tops
	 * up similar stacks first.
	 */
	public void addItem(ItemStack item){
		int i = slots.indexOf(null);
		if(i < 0) slots.add(item); else slots.set(i, item);
	}
	public boolean contains(Material material){ return slots.stream().anyMatch(s -> s != null && s.getData() == material); }
	public void removeItem(ItemStack item){
		for(ItemStack s : slots) if(s != null && s.getData() == item.getData()){
			s.setAmount(s.getAmount() - item.getAmount());
			if(s.getAmount() <= 0) slots.set(slots.indexOf(s), null);
			return;
		}
	}
	public String toString(){ return "level " + level + " " + slots; }
}
