/*
 * Slot type of a router configuration, read back by RouterRegistry.lookup(name, h.class).
 */
package app.table;

public interface h {}
