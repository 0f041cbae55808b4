/*
 * The view an edge guide is drawn in; the guide starts from its origin.
 */
package app.table;

import java.awt.geom.Point2D;

public class EdgeGuideView {
    private final Point2D origin;

    public EdgeGuideView(Point2D origin) {
        this.origin = origin;
    }

    public Point2D getOrigin() {
        return origin;
    }
}
