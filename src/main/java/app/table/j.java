/*
 * Slot type of a router configuration, read back by RouterRegistry.lookup(name, j.class).
 */
package app.table;

public interface j {}
