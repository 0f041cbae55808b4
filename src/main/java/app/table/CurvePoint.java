/*
 * A point an edge curve passes through.
 */
package app.table;

public class CurvePoint {
    private final double x;
    private final double y;

    /**
     * The curve the point is made for is not kept.
     */
    public CurvePoint(Curve curve, double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
