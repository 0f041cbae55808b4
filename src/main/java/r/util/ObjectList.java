/*
 * A list of objects whose cells are the positions of its elements. An absent reference cell (-1)
 * puts an element before everything or after everything.
 */
package r.util;

import java.util.ArrayList;

public class ObjectList extends ArrayList {

    public ObjectCursor cursor() {
        return new ObjectCursor(this);
    }

    /**
     * The position of the element, compared by equals, or -1 when it is absent.
     */
    public int cellOf(Object element) {
        return indexOf(element);
    }

    public void insertBefore(Object element, int cell) {
        add(cell < 0 ? 0 : cell, element);
    }

    public void insertAfter(Object element, int cell) {
        add(cell < 0 ? size() : cell + 1, element);
    }

    public Object elementAt(int index) {
        return get(index);
    }
}
