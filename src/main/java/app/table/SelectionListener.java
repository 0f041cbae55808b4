/*
 * Receives the selection events of a graph.
 */
package app.table;

public interface SelectionListener {
    void onGraph2DSelectionEvent(SelectionEvent event);
}
