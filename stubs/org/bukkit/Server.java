// Bukkit API stand-in; main is a stand-in Minecraft server.
package org.bukkit;

import java.util.Arrays;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Server
{
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	/**
	 * Bukkit's Server is an interface with no main; this loads plugin.yml as Properties, where
	 * each indented command line becomes its own key for the / check, and drives one player from
	 * stdin.
	 */
	public static void main(String[] args) throws Exception
	{
		Properties description = new Properties();
		description.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Player player = new Player();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
		{
			String[] words = in.nextLine().split(" +");
			if (words[0].equals("hold"))
				player.getInventory().setItemInMainHand(new ItemStack(words[1]));
			else if (words[0].equals("enchant"))
				player.getInventory().getItemInMainHand().addUnsafeEnchantment(Enchantment.getByName(words[1]), 1);
			else if (words[0].equals("gamemode"))
				player.setGameMode(GameMode.valueOf(words[1].toUpperCase()));
			else if (words[0].equals("health"))
				player.setHealth(Double.parseDouble(words[1]));
			else if (words[0].equals("hit"))
				Bukkit.getServer().getPluginManager().callEvent(new EntityDamageByEntityEvent(player, Double.parseDouble(words[1])));
			else if (words[0].startsWith("/") && description.containsKey(words[0].substring(1)))
				plugin.onCommand(player, new Command(words[0].substring(1)), words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
			System.out.println(player.getHealth() + " " + player.getInventory().getItemInMainHand());
		}
	}
}
