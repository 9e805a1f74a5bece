// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements Entity, CommandSender
{
	private final PlayerInventory inventory = new PlayerInventory();
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20.0;

	public Player getPlayer()
	{
		return this;
	}

	public PlayerInventory getInventory()
	{
		return inventory;
	}

	public GameMode getGameMode()
	{
		return gameMode;
	}

	public void setGameMode(GameMode gameMode)
	{
		this.gameMode = gameMode;
	}

	public double getHealth()
	{
		return health;
	}

	public void setHealth(double health)
	{
		// Any value is accepted; Bukkit throws below zero or above maximum health.
		this.health = health;
	}
}
