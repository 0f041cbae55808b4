/*
 * Walks the points of a curve in list order.
 */
package app.table;

import r.util.ObjectCursor;
import r.util.ObjectList;

public class PointCursor extends ObjectCursor {

    PointCursor(ObjectList points) {
        super(points);
    }

    public CurvePoint point() {
        return (CurvePoint)current();
    }
}
