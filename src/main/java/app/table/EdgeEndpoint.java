/*
 * One end of an edge: its location and the vertical and horizontal side of the node it leaves.
 */
package app.table;

import r.geom.Point;

public class EdgeEndpoint {
    private Point location;
    private final int verticalSide;
    private final int horizontalSide;

    public EdgeEndpoint(Point location, int verticalSide, int horizontalSide) {
        this.location = location;
        this.verticalSide = verticalSide;
        this.horizontalSide = horizontalSide;
    }

    public Point getLocation() {
        return location;
    }

    public int getVerticalSide() {
        return verticalSide;
    }

    public int getHorizontalSide() {
        return horizontalSide;
    }

    /**
     * The x of the location shifted by dx.
     */
    public double getX(double dx) {
        return location.x + dx;
    }

    public double getY(double dy) {
        return location.y + dy;
    }

    public void translate(double dx, double dy) {
        location = new Point(location.x + dx, location.y + dy);
    }
}
