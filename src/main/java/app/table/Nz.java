/*
 * Slot type of a realizer configuration, read back by
 * NodeRealizerRegistry.getConfigProperty(Nz.class).
 */
package app.table;

public interface Nz {}
