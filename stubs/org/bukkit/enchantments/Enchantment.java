// Bukkit API stand-in.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

public class Enchantment
{
	private static final Map<String, Enchantment> byName = new HashMap<>();
	public static final Enchantment MENDING = new Enchantment("mending");

	static
	{
		registerEnchantment(MENDING);
	}

	private final String name;

	public Enchantment(String name)
	{
		this.name = name;
	}

	public static void registerEnchantment(Enchantment enchantment)
	{
		// A repeated name silently replaces the earlier entry; Bukkit throws instead.
		byName.put(enchantment.name, enchantment);
	}

	public static Enchantment getByName(String name)
	{
		return byName.get(name);
	}

	@Override
	public String toString()
	{
		return name;
	}
}
