/*
 * Declares one enchantment named bless. The register method puts it in Enchantment's name
 * registry, so that Enchantment.getByName("bless") finds it only after register has run.
 */
package reaper8.domo.enchants;

import org.bukkit.enchantments.Enchantment;

public class CustomEnchants
{
	public static final Enchantment BLESS = new Enchantment("bless");

	public static void register()
	{
		Enchantment.registerEnchantment(BLESS);
	}
}
