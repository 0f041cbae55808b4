/*
 * Slot type of a router configuration, read back by RouterRegistry.lookup(name, VO.class).
 */
package app.table;

public interface VO {}
