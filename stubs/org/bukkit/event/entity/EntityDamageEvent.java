/*
 * Holds a fall's entity, cause and changeable damage.
 */
package org.bukkit.event.entity;

/** Stand-in for Bukkit's EntityDamageEvent. */
public class EntityDamageEvent {
	public enum DamageCause { FALL }

	private final Object entity;
	private final DamageCause cause;
	private double damage;

	public EntityDamageEvent(Object entity, DamageCause cause, double damage){
		this.entity = entity;
		this.cause = cause;
		this.damage = damage;
	}

	public Object getEntity(){ return entity; }

	public DamageCause getCause(){ return cause; }

	public double getDamage(){ return damage; }

	public void setDamage(double damage){ this.damage = damage; }
}
