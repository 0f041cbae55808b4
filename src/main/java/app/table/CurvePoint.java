/*
 * A point an edge curve passes through.
 */
package app.table;

public class CurvePoint {
    private final Curve curve;
    private final double x;
    private final double y;

    public CurvePoint(Curve curve, double x, double y) {
        this.curve = curve;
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
