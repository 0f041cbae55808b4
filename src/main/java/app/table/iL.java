/*
 * Slot type of a realizer configuration, read back by
 * NodeRealizerRegistry.getConfigProperty(iL.class).
 */
package app.table;

public interface iL {}
