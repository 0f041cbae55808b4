/*
 * Slot type of a router configuration holding its bend handler; RouterRegistry.register requires
 * one.
 */
package app.table;

public interface BendHandler {}
