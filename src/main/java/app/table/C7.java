/*
 * Slot type of a realizer configuration, read back by
 * NodeRealizerRegistry.getConfigProperty(C7.class).
 */
package app.table;

public interface C7 {}
