/*
 * A graph; reads fill it and selection events name it.
 */
package r.graph;

public class Graph {
}
