/*
 * Fills an arrow head whose tip is a given point and which points along a given direction. The head
 * is 4 long and 6 wide, so no corner lies farther than 5 pixels from its tip.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;

public class ArrowPainter {
    public static final ArrowPainter DEFAULT = new ArrowPainter();
    private static final double LENGTH = 4;
    private static final double HALF_WIDTH = 3;

    /**
     * A zero direction paints nothing.
     */
    public void paintArrow(Graphics2D graphics, double x, double y, double directionX, double directionY) {
        double length = Math.hypot(directionX, directionY);
        if (length == 0) {
            return;
        }
        double unitX = directionX / length;
        double unitY = directionY / length;
        Path2D head = new Path2D.Double();
        head.moveTo(x, y);
        head.lineTo(x - LENGTH * unitX - HALF_WIDTH * unitY, y - LENGTH * unitY + HALF_WIDTH * unitX);
        head.lineTo(x - LENGTH * unitX + HALF_WIDTH * unitY, y - LENGTH * unitY - HALF_WIDTH * unitX);
        head.closePath();
        graphics.fill(head);
    }
}
