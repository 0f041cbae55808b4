/*
 * Slot type of a router configuration, read back by RouterRegistry.lookup(name, AB.class).
 */
package app.table;

public interface AB {}
