/*
 * Slot type of a realizer configuration, read back by
 * NodeRealizerRegistry.getConfigProperty(Aw.class).
 */
package app.table;

public interface Aw {}
