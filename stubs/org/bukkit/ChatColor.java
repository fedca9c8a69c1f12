// Stand-in for Bukkit's ChatColor: each name stands in for its colour code.
package org.bukkit;

public enum ChatColor { GREEN, RED, BOLD, RESET }
