/*
 * Tells that an item of a graph was selected: a node realizer or an edge curve.
 */
package app.table;

import r.graph.Graph;

public class SelectionEvent {
    private final Graph graph;
    private final Object item;

    public SelectionEvent(Graph graph, Object item) {
        this.graph = graph;
        this.item = item;
    }

    public Graph getGraph() {
        return graph;
    }

    public boolean isNodeSelection() {
        return item instanceof GraphContext;
    }

    public boolean isEdgeSelection() {
        return item instanceof Curve;
    }
}
