/*
 * Exercises the Enchants plugin through one shared instance that a static block enables. The bless
 * helper puts an item in a new player's main hand, runs the bless command and resets health to 10;
 * hit fires an 8-damage event with that player as damager and returns the health left. The first
 * test checks that blessing twice leaves one set of lines ahead of the old lore, plus the bless
 * enchantment. The second checks that the hit raises health to 14 unless the item also has
 * mending.
 */
package reaper8.domo.enchants;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Test;

public class EnchantsTest
{
	private static final Enchants plugin = new Enchants();

	static
	{
		// saveDefaultConfig copies the packaged config.yml only when this file is absent, so
		// deleting it first makes each run start from the packaged settings.
		new File("plugins/Enchants/config.yml").delete();
		plugin.onEnable();
	}

	private static Player bless(ItemStack item, String... args)
	{
		Player player = new Player();
		player.getInventory().setItemInMainHand(item);
		plugin.onCommand(player, new Command("bless"), "bless", args);
		// Reset after the command so every hit starts from 10 health, whatever the command did.
		player.setHealth(10);
		return player;
	}

	private static double hit(Player player) throws Exception
	{
		plugin.getServer().getPluginManager().callEvent(new EntityDamageByEntityEvent(player, 8));
		return player.getHealth();
	}

	@Test
	public void blessPutsLinesAheadOfLoreOnce()
	{
		ItemStack sword = new ItemStack("sword");
		ItemMeta meta = sword.getItemMeta();
		meta.setLore(Arrays.asList("old"));
		sword.setItemMeta(meta);
		bless(sword, "2");
		bless(sword, "3");
		assertEquals(Arrays.asList("\u00A7eBLESSED II", "\u00A77Grasped by god", "old"), sword.getItemMeta().getLore());
		assertTrue(sword.containsEnchantment(Enchantment.getByName("bless")));
		// These two calls only have to finish without throwing: one with no level argument, and
		// one with an air item, whose meta is null.
		bless(new ItemStack("sword"));
		bless(new ItemStack("air"), "1");
	}

	@Test
	public void hitHealsUnlessItemHasMending() throws Exception
	{
		assertEquals(14, hit(bless(new ItemStack("sword"), "2")), 0);
		ItemStack mending = new ItemStack("sword");
		mending.addUnsafeEnchantment(Enchantment.MENDING, 1);
		assertEquals(10, hit(bless(mending, "2")), 0);
	}
}
