/*
 * Slot type of a router configuration, read back by RouterRegistry.lookup(name, Nq.class).
 */
package app.table;

public interface Nq {}
