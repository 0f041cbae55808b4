/*
 * Slot type of a router configuration, read back by RouterRegistry.lookup(name, fj.class).
 */
package app.table;

public interface fj {}
