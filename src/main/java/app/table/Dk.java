/*
 * Slot type of a realizer configuration, read back by
 * NodeRealizerRegistry.getConfigProperty(Dk.class).
 */
package app.table;

public interface Dk {}
