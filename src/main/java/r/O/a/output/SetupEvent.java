/*
 * Handed to each SetupListener before a write: its context, and the handlers the listeners add,
 * kept in order with their priority.
 */
package r.O.a.output;

import java.util.LinkedHashMap;
import java.util.Map;

import r.O.a.HandlerPriority;

public class SetupEvent {
    private final WriteContext context;
    private final Map handlers = new LinkedHashMap();

    public SetupEvent(WriteContext context) {
        this.context = context;
    }

    public WriteContext getContext() {
        return context;
    }

    public void addHandler(Object handler, HandlerPriority priority) {
        handlers.put(handler, priority);
    }

    /**
     * Each added handler mapped to its priority.
     */
    public Map getHandlers() {
        return handlers;
    }
}
