/*
 * Slot type of a router configuration, read back by RouterRegistry.lookup(name, kw.class).
 */
package app.table;

public interface kw {}
