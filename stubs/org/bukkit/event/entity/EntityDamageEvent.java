// Bukkit API stand-in.
package org.bukkit.event.entity;

public class EntityDamageEvent
{
	/**
	 * Fixed when built; Bukkit derives it from damage modifiers.
	 */
	private final double finalDamage;

	public EntityDamageEvent(double finalDamage)
	{
		this.finalDamage = finalDamage;
	}

	public double getFinalDamage()
	{
		return finalDamage;
	}
}
