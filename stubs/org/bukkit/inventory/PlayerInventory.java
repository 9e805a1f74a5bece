// Bukkit API stand-in.
package org.bukkit.inventory;

public class PlayerInventory
{
	private ItemStack itemInMainHand = new ItemStack("air");

	public ItemStack getItemInMainHand()
	{
		return itemInMainHand;
	}

	public void setItemInMainHand(ItemStack item)
	{
		// Stores null as given, unlike Bukkit, which treats a null item as empty air.
		itemInMainHand = item;
	}
}
