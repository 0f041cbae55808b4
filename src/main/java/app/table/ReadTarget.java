/*
 * Marker type of the object a TypedNodeSerializer fills from an element.
 */
package app.table;

public interface ReadTarget {}
