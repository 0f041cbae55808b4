/*
 * A graph with a default node realizer, which new node realizers are copied from.
 */
package app.table;

import r.graph.Graph;

public class RealizerGraph extends Graph {
    private GraphContext defaultNodeRealizer = new GraphContext();

    public GraphContext getDefaultNodeRealizer() {
        return defaultNodeRealizer;
    }

    public void setDefaultNodeRealizer(GraphContext realizer) {
        this.defaultNodeRealizer = realizer;
    }
}
