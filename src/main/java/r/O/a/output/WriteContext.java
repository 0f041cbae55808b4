/*
 * What a write is done with: entries looked up by key, often a Class. A write flag is set when its
 * key maps to Boolean.TRUE.
 */
package r.O.a.output;

import java.util.HashMap;
import java.util.Map;

public class WriteContext {
    private final Map entries = new HashMap();

    public void put(Object key, Object value) {
        entries.put(key, value);
    }

    public Object lookup(Object key) {
        return entries.get(key);
    }
}
