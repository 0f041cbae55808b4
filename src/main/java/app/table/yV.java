/*
 * Slot type of a router configuration, read back by RouterRegistry.lookup(name, yV.class).
 */
package app.table;

public interface yV {}
