/*
 * Slot type of a realizer configuration, read back by
 * NodeRealizerRegistry.getConfigProperty(Qv.class).
 */
package app.table;

public interface Qv {}
