/*
 * Slot type of a realizer configuration, read back by
 * NodeRealizerRegistry.getConfigProperty(TD.class).
 */
package app.table;

public interface TD {}
