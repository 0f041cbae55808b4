/*
 * Slot type of a realizer configuration, read back by
 * NodeRealizerRegistry.getConfigProperty(Dh.class).
 */
package app.table;

public interface Dh {}
