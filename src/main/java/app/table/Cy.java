/*
 * Slot type of a realizer configuration, read back by
 * NodeRealizerRegistry.getConfigProperty(Cy.class).
 */
package app.table;

public interface Cy {}
