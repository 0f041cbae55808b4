/*
 * Slot type of a realizer configuration, read back by
 * NodeRealizerRegistry.getConfigProperty(fS.class).
 */
package app.table;

public interface fS {}
