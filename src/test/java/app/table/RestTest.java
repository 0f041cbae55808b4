/*
 * Tests of the queue of undoable tasks, the debounced selection restarts and the projected shape.
 */
package app.table;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import r.graph.Graph;
import r.reflect.QueueTask;
import r.spec.EndPoint;
import r.spec.EndStyle;

public class RestTest {
    /**
     * Synchronized because restart events are recorded while the test thread sleeps waiting for
     * them, which means they arrive on another thread.
     */
    private final List calls = Collections.synchronizedList(new ArrayList());

    private QueueTask task(String name) {
        return new QueueTask() {
            public void apply() {
                calls.add("apply " + name);
            }

            public void revert() {
                calls.add("revert " + name);
            }
        };
    }

    @Test
    public void objectQueueRunsItsOldestAndNewestTasks() {
        ObjectQueue queue = new ObjectQueue();
        // On an empty queue, running the head or tail does nothing.
        queue.runHead();
        queue.runTail();
        assertTrue(calls.isEmpty());
        QueueTask oldest = task("oldest");
        queue.add(oldest);
        // Together with the oldest task this makes 39 tasks, one short of full; the newest task
        // fills the queue at 40.
        for (int i = 1; i < 39; i++) {
            queue.add(task("middle"));
        }
        assertFalse(queue.isFull());
        queue.add(task("newest"));
        assertTrue(queue.isFull());
        // runHead applies the oldest task and runTail reverts the newest one.
        queue.runHead();
        queue.runTail();
        assertEquals(List.of("apply oldest", "revert newest"), calls);
        assertTrue(queue.contains(oldest));
        assertSame(oldest, queue.removeFirst());
        assertFalse(queue.contains(oldest));
        // After removeFirst leaves 39 tasks, one more refills the queue. A further add still
        // leaves size 40.
        queue.add(task("refill"));
        queue.add(task("beyond"));
        assertEquals(40, queue.size());
    }

    @Test
    public void noOpRangeListenerTakesChanges() {
        NoOpRangeListener listener = new NoOpRangeListener();
        // The listener takes both changes without effect or error.
        listener.lowerChanged(1);
        listener.upperChanged(2);
    }

    private SelectionManager manager(Graph graph, int mode) {
        // The override records each restart event so the test can count them.
        return new SelectionManager(graph, mode, 30) {
            protected void selectionRestarted(SelectionEvent event) {
                calls.add(event);
            }
        };
    }

    @Test
    public void selectionBurstsEndInOneRestartWithTheLastEvent() throws Exception {
        Graph graph = new Graph();
        SelectionManager nodes = manager(graph, 1);
        SelectionEvent last = new SelectionEvent(graph, new GraphContext());
        // The manager with mode 1 gets two node events on its graph, an edge event, and an event
        // from another graph. Only the last node event on its own graph, last, is expected to
        // cause a restart.
        nodes.getSelectionListener().onGraph2DSelectionEvent(new SelectionEvent(graph, new GraphContext()));
        nodes.getSelectionListener().onGraph2DSelectionEvent(last);
        nodes.getSelectionListener().onGraph2DSelectionEvent(new SelectionEvent(graph, new EmptyCurve()));
        nodes.getSelectionListener().onGraph2DSelectionEvent(new SelectionEvent(new Graph(), new GraphContext()));
        SelectionEvent edge = new SelectionEvent(graph, new EmptyCurve());
        // A second manager with mode 2 on the same graph reports the edge event.
        manager(graph, 2).getSelectionListener().onGraph2DSelectionEvent(edge);
        // Polls for up to 100 waits of 50 ms until both restarts arrive. The extra 200 ms that
        // follows gives any further restart time to show up before the count is checked.
        for (int wait = 0; wait < 100 && calls.size() < 2; wait++) {
            Thread.sleep(50);
        }
        Thread.sleep(200);
        assertEquals(2, calls.size());
        assertTrue(calls.contains(last));
        assertTrue(calls.contains(edge));
        // After the restart, no event is left pending on the listener.
        assertNull(SelectionRestartListener.pendingEventOf((SelectionRestartListener)nodes.getSelectionListener()));
    }

    @Test
    public void projectedShapeInstallsAndAnnouncesItsMarkerBeforeTheBaseInit() {
        EndPoint first = new EndPoint() {};
        EndPoint second = new EndPoint() {};
        EndStyle firstStyle = new EndStyle() {};
        EndStyle secondStyle = new EndStyle() {};
        ShapeSpec spec = new ShapeSpec(first, second, firstStyle, secondStyle);
        Object owner = new Object();
        List container = new ArrayList();
        // The context's third argument is told of each marker. The constructor keeps both ends,
        // both styles and the spec in the shape's fields.
        ProjectedShape shape = new ProjectedShape(new ShapeContext(owner, container, marker -> calls.add(marker)), null, spec, null, 0, null, null);
        assertArrayEquals(new Object[] {first, second, firstStyle, secondStyle, spec},
                new Object[] {shape.firstEnd, shape.secondEnd, shape.firstStyle, shape.secondStyle, shape.spec});
        // init adds the marker to the context's container and announces it once. The marker refers
        // back to the owner and to the shape.
        shape.init();
        assertEquals(List.of(shape.marker), container);
        assertEquals(List.of(shape.marker), calls);
        assertSame(owner, shape.marker.owner);
        assertSame(shape, shape.marker.shape);

        // With no listener, init still adds its marker, so the container grows to 2 and nothing
        // more is recorded.
        ProjectedShape unheard = new ProjectedShape(new ShapeContext(owner, container, null), null, spec, null, 0, null, null);
        unheard.init();
        assertEquals(2, container.size());
    }
}
