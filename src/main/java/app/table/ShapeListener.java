/*
 * Told by a shape when it adds a marker.
 */
package app.table;

public interface ShapeListener {
    void markerAdded(ShapeMarker marker);
}
