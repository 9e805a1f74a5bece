// Bukkit API stand-in.
package org.bukkit.command;

/**
 * A class printing to standard output; Bukkit's is an interface.
 */
public class ConsoleCommandSender implements CommandSender
{
	public void sendMessage(String message)
	{
		System.out.println(message);
	}
}
