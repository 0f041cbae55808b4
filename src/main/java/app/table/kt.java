/*
 * Slot type of a router configuration, read back by RouterRegistry.lookup(name, kt.class).
 */
package app.table;

public interface kt {}
