/*
 * Slot type of a router configuration holding its path calculator; RouterRegistry.register requires
 * one.
 */
package app.table;

public interface PathCalculator {}
