// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin
{
	private final File configFile = new File("plugins/" + getClass().getSimpleName(), "config.yml");
	private FileConfiguration config;

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		return false;
	}

	public Server getServer()
	{
		return Bukkit.getServer();
	}

	public void saveDefaultConfig()
	{
		configFile.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml"))
		{
			if (!configFile.exists())
				Files.copy(in, configFile.toPath());
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public FileConfiguration getConfig()
	{
		if (config == null)
		{
			config = new FileConfiguration();
			// A missing file throws here; Bukkit gives an empty config backed by the jar's
			// defaults.
			try (InputStream in = Files.newInputStream(configFile.toPath()))
			{
				config.load(in);
			}
			catch (IOException e)
			{
				throw new RuntimeException(e);
			}
		}
		return config;
	}
}
