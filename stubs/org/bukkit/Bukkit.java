// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;

public final class Bukkit
{
	private static final Server server = new Server();

	public static Server getServer()
	{
		return server;
	}

	public static ConsoleCommandSender getConsoleSender()
	{
		// Gives a new sender on every call, unlike Bukkit, which returns the server's one console
		// sender.
		return new ConsoleCommandSender();
	}
}
