/*
 * Slot type of a realizer configuration, read back by
 * NodeRealizerRegistry.getConfigProperty(AA.class).
 */
package app.table;

public interface AA {}
