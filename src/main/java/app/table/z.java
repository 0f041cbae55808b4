/*
 * Slot type of a router configuration, read back by RouterRegistry.lookup(name, z.class).
 */
package app.table;

public interface z {}
