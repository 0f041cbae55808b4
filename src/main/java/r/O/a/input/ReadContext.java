/*
 * What a read is done with: the graph it fills, the object being filled now, and entries looked up
 * by key, often a Class. A read flag is set when its key maps to Boolean.TRUE.
 */
package r.O.a.input;

import java.util.HashMap;
import java.util.Map;

import r.graph.Graph;

public class ReadContext {
    private final Graph graph;
    private final Map entries = new HashMap();
    private Object target;

    public ReadContext(Graph graph) {
        this.graph = graph;
    }

    public Graph getGraph() {
        return graph;
    }

    public Object getTarget() {
        return target;
    }

    public void setTarget(Object target) {
        this.target = target;
    }

    public void put(Object key, Object value) {
        entries.put(key, value);
    }

    public Object lookup(Object key) {
        return entries.get(key);
    }
}
