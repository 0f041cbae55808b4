/*
 * Slot type of a realizer configuration, read back by
 * NodeRealizerRegistry.getConfigProperty(CR.class).
 */
package app.table;

public interface CR {}
