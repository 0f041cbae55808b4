/*
 * Slot type of a realizer configuration, read back by
 * NodeRealizerRegistry.getConfigProperty(i8.class).
 */
package app.table;

public interface i8 {}
