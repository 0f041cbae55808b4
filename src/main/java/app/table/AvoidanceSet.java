/*
 * Type passed through a shape or model element; no member is called on it.
 */
package app.table;

public interface AvoidanceSet {}
