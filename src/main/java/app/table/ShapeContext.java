/*
 * What a shape is made in: the owner of its markers, the container they are added to and an
 * optional listener told of each one.
 */
package app.table;

import java.util.List;

public class ShapeContext {
    private final Object owner;
    private final List container;
    private final ShapeListener listener;

    public ShapeContext(Object owner, List container, ShapeListener listener) {
        this.owner = owner;
        this.container = container;
        this.listener = listener;
    }

    public Object getOwner() {
        return owner;
    }

    public List getContainer() {
        return container;
    }

    public ShapeListener getListener() {
        return listener;
    }
}
