/*
 * Slot type of a router configuration, read back by RouterRegistry.lookup(name, kd.class).
 */
package app.table;

public interface kd {}
