/*
 * Lets a player bless the item in their main hand at level 1 to 3 with the bless command, then
 * heals that player whenever they hit an entity directly. The command writes a coloured tier line
 * into the item's lore and also adds CustomEnchants.BLESS at the same level. The damage listener
 * reads only the lore text, not the enchantment, to choose the heal fraction. The config key
 * mending_allowed decides whether items with Mending may heal.
 */
package reaper8.domo.enchants;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public final class Enchants extends JavaPlugin implements Listener
{

	@Override
	public void onEnable()
	{
		// Called before events are registered, since both handlers depend on CustomEnchants.BLESS.
		CustomEnchants.register();
		// Writes the bundled config.yml only if none exists, so getBoolean("mending_allowed") has
		// a value to read; a missing key reads as false.
		saveDefaultConfig();
		LoadEnchantments();

		// Plugin startup logic
		getServer().getPluginManager().registerEvents(this, this);
	}

	private void LoadEnchantments()
	{

	}

	@Override
	public void onDisable()
	{
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// Always returns true, so the server never prints the usage text, even for rejected input.
		if (cmd.getName().equalsIgnoreCase("bless"))
		{
			if (!(sender instanceof Player))
				return true;
			Player player = (Player) sender;
			ItemStack Weapon = player.getInventory().getItemInMainHand();
			ItemMeta meta = Weapon.getItemMeta();

			if (player.getInventory().getItemInMainHand() == null)
				return true;
			// Empty hand (air) has no meta to write lore to
			if (meta == null)
				return true;
			// An item that already has BLESS at any level is left unchanged, so a level cannot be
			// raised or stacked.
			if (player.getInventory().getItemInMainHand().containsEnchantment(CustomEnchants.BLESS))
				return true;
			if (args.length == 0)
				return true;

			// Only "1", "2" or "3" match a branch; any other argument falls through with no
			// change.
			if (args[0].equalsIgnoreCase("1"))
			{
				// The tier line and its flavour line go first and any existing lore follows, so
				// repeated edits keep the tier line on top.
				List<String> lore = new ArrayList<String>();
				lore.add(ChatColor.WHITE + "BLESSED I");
				lore.add(ChatColor.GRAY + "Touched by god");

				if (meta != null && meta.hasLore())
				{
					for (String s : meta.getLore())
					{
						lore.add(s);
					}
				}

				meta.setLore(lore);
				Weapon.setItemMeta(meta);

				// The unsafe variant skips the level and item-type checks, so any held item with
				// meta can carry the enchantment.
				Weapon.addUnsafeEnchantment(CustomEnchants.BLESS, 1);
			}
			if (args[0].equalsIgnoreCase("2"))
			{
				List<String> lore = new ArrayList<String>();
				lore.add(ChatColor.YELLOW + "BLESSED II");
				lore.add(ChatColor.GRAY + "Grasped by god");

				if (meta != null && meta.hasLore())
				{
					for (String s : meta.getLore())
					{
						lore.add(s);
					}
				}

				meta.setLore(lore);
				Weapon.setItemMeta(meta);

				Weapon.addUnsafeEnchantment(CustomEnchants.BLESS, 2);
			}	
			if (args[0].equalsIgnoreCase("3"))
			{
				List<String> lore = new ArrayList<String>();
				lore.add(ChatColor.RED + "BLESSED III");
				lore.add(ChatColor.GRAY + "Loved by the gods");

				if (meta != null && meta.hasLore())
				{
					for (String s : meta.getLore())
					{
						lore.add(s);
					}
				}

				meta.setLore(lore);
				Weapon.setItemMeta(meta);

				Weapon.addUnsafeEnchantment(CustomEnchants.BLESS, 3);
			}	
		}
		return true;
	}

	@EventHandler(ignoreCancelled = true)
	public void onEntityDamage(EntityDamageEvent event)
	{
		if (event instanceof EntityDamageByEntityEvent)
		{
			EntityDamageByEntityEvent damageEvent = (EntityDamageByEntityEvent) event;
			Entity damager = damageEvent.getDamager();

			if (damager instanceof Player)
			{
				Player player = (Player) damager;
				// Damage after armour and other reductions, so the heal follows what the target
				// actually took.
				double d = damageEvent.getFinalDamage();

				if (player.getInventory().getItemInMainHand() == null)
				{
					log("Player has no item");
					return;
				}
				if (!player.getInventory().getItemInMainHand().hasItemMeta())
				{
					log("Item is not enchanted");
					return;
				}
				if (player.getPlayer().getInventory().getItemInMainHand().getItemMeta().getLore() == null)
				{
					log("Item is not enchanted (2)");
					return;
				}
				
			    // When mending_allowed is false or missing, a Mending item gives no heal at all.
			    if (!getConfig().getBoolean("mending_allowed") && player.getInventory().getItemInMainHand().containsEnchantment(Enchantment.MENDING)){
			    	log("Item has Mending");
			    	return;
			    }
			
				if (player.getGameMode() == GameMode.CREATIVE || player.getGameMode() == GameMode.SPECTATOR)
				{
					log("Wrong Gamemode"); 
					return;
				}
				
				if (player.getPlayer().getInventory().getItemInMainHand().getItemMeta().getLore().contains(ChatColor.WHITE + "BLESSED I"))
	            {
	                double h = d * Math.pow(2.0, -2.0);
	                log("Health:" + h);
	                // Caps health at a fixed 20.0 rather than the player's max-health attribute:
	                // 18 health plus 4 gives 20.
	                if (player.getHealth()+h >= 20.0) {
	                	player.setHealth(20.0);
	                }
	                else {
	                player.setHealth(player.getHealth()+h);}
	            }
				
				if (player.getPlayer().getInventory().getItemInMainHand().getItemMeta().getLore().contains(ChatColor.YELLOW + "BLESSED II"))
	            {
	                // Tier II heals half the damage: 8 damage gives 4.
	                double h = d * Math.pow(2.0, -1.0);
	                log("Health:" + h);
	                if (player.getHealth()+h >= 20.0) {
	                	player.setHealth(20.0);
	                }
	                else {
	                player.setHealth(player.getHealth()+h);}
	            }
				
				if (player.getPlayer().getInventory().getItemInMainHand().getItemMeta().getLore().contains(ChatColor.RED + "BLESSED III"))
				{
					// Tier III heals the full damage dealt: 8 damage gives 8.
					double h = d * Math.pow(2.0, 0.0);
					log("Health:" + h);
					
					if(player.getHealth()+h >= 20.0) {
						player.setHealth(20.0);
					}
					else
					{
						player.setHealth(player.getHealth()+h);
		            }
				 }
			}
		}
	}
	
	private void log(String msg)
	{
		// Goes to the server console only, never to the player.
		Bukkit.getConsoleSender().sendMessage(msg);
	}
}
