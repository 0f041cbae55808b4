/*
 * Slot type of a realizer configuration holding its paint style; read back by
 * NodeRealizerRegistry.getConfigProperty(E.class).
 */
package r.m.w;

public interface E {}
