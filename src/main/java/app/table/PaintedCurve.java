/*
 * A curve that paints itself: paint brings the path up to date, then hands over to paintCurve.
 */
package app.table;

import java.awt.Graphics2D;

public abstract class PaintedCurve extends Curve {

    public PaintedCurve() {
    }

    public PaintedCurve(Curve other) {
        super(other);
    }

    protected abstract void paintCurve(Graphics2D g2d);

    public void paint(Graphics2D g2d) {
        getPath();
        paintCurve(g2d);
    }
}
