// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor
{
	/**
	 * Four of Bukkit's twenty-two codes.
	 */
	WHITE, GRAY, YELLOW, RED;

	@Override
	public String toString()
	{
		return "\u00A7" + "f7ec".charAt(ordinal());
	}
}
