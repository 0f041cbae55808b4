/*
 * Walks a list from its first element to its last.
 */
package r.util;

import java.util.List;

public class ObjectCursor {
    private final List list;
    private int index;

    public ObjectCursor(List list) {
        this.list = list;
    }

    public boolean ok() {
        return index < list.size();
    }

    public Object current() {
        return list.get(index);
    }

    public void next() {
        index++;
    }
}
