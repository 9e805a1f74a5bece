// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
	private final String type;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
	private ItemMeta meta;

	public ItemStack(String type)
	{
		this.type = type;
	}

	public ItemMeta getItemMeta()
	{
		if (type.equals("air"))
			return null;
		// Hands back the stored meta itself, not a copy as Bukkit does, so edits stick without
		// setItemMeta.
		return meta == null ? new ItemMeta() : meta;
	}

	public boolean hasItemMeta()
	{
		return meta != null;
	}

	public void setItemMeta(ItemMeta meta)
	{
		this.meta = meta;
	}

	public boolean containsEnchantment(Enchantment enchantment)
	{
		return enchantments.containsKey(enchantment);
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level)
	{
		enchantments.put(enchantment, level);
	}

	@Override
	public String toString()
	{
		return type + " " + enchantments + " " + (meta == null ? null : meta.getLore());
	}
}
