/*
 * Gets the node (mode 1) or edge (mode 2) selections of one graph once a burst of them has been
 * quiet for the delay. Hand out getSelectionListener to the graph; selectionRestarted receives the
 * last event of each burst.
 */
package app.table;

import r.graph.Graph;

public abstract class SelectionManager {
    private final Graph graph;
    private final int mode;
    private final int delay;
    private final SelectionRestartListener listener;

    protected SelectionManager(Graph graph, int mode, int delay) {
        this.graph = graph;
        this.mode = mode;
        this.delay = delay;
        this.listener = new SelectionRestartListener(this);
    }

    public Graph getGraph() {
        return graph;
    }

    public int getMode() {
        return mode;
    }

    public int getDelay() {
        return delay;
    }

    public SelectionListener getSelectionListener() {
        return listener;
    }

    protected abstract void selectionRestarted(SelectionEvent event);
}
