/*
 * Slot type of a realizer configuration, read back by
 * NodeRealizerRegistry.getConfigProperty(NS.class).
 */
package app.table;

public interface NS {}
