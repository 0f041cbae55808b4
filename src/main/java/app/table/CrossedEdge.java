/*
 * A straight edge segment that another edge may cross: its location, its orientation (1 vertical,
 * else horizontal), the bounds of its span along that orientation, its width and a reference to
 * what it belongs to.
 */
package app.table;

import r.geom.Point;

public class CrossedEdge {
    private final Point location;
    private final int orientation;
    private final double lowerBound;
    private final double upperBound;
    private final double width;
    private final Object reference;

    public CrossedEdge(Point location, int orientation, double lowerBound, double upperBound, double width, Object reference) {
        this.location = location;
        this.orientation = orientation;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.width = width;
        this.reference = reference;
    }

    public Point getLocation() {
        return location;
    }

    public int getOrientation() {
        return orientation;
    }

    public double getLowerBound() {
        return lowerBound;
    }

    public double getUpperBound() {
        return upperBound;
    }

    public double getWidth() {
        return width;
    }

    public Object getReference() {
        return reference;
    }
}
