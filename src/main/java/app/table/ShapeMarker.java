/*
 * Marks the shape of an owner; ShapeBase.install ties it to its shape.
 */
package app.table;

public class ShapeMarker {
    final Object owner;
    ShapeBase shape;

    public ShapeMarker(Object owner) {
        this.owner = owner;
    }
}
