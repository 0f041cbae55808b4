/*
 * Slot type of a router configuration, read back by RouterRegistry.lookup(name, kl.class).
 */
package app.table;

public interface kl {}
