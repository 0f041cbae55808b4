/*
 * Marker type whose entry in a write context makes DefaultRealizerRegistrar add its handler.
 */
package app.graphml.nodes;

public interface Bh {}
