// Stand-in for Bukkit's Material; it stands in for MaterialData too.
package org.bukkit;

public enum Material {
	AIR, BOOK, ENCHANTED_BOOK;
	public Material getItemType(){ return this; }
}
