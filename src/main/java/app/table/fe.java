/*
 * Slot type of a router configuration, read back by RouterRegistry.lookup(name, fe.class).
 */
package app.table;

public interface fe {}
