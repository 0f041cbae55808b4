/*
 * Builds the path of a curve: the polyline from the source port through the points to the target
 * port, cut where it leaves the source realizer's frame and where it enters the target's. The
 * status is BUILT, or EMPTY when nothing lies outside the frames.
 */
package app.table;

import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

final class PathSupport {
    static final byte BUILT = 0;
    static final byte EMPTY = 1;

    private PathSupport() {
    }

    static byte createPath(Curve curve, GeneralPath path, Point2D p1, Point2D p2) {
        GeneralPath line = new GeneralPath();
        line.moveTo(curve.getSourcePort().getX(curve.getSourceContext()), curve.getSourcePort().getY(curve.getSourceContext()));
        for (PointCursor cursor = curve.pointCursor(); cursor.ok(); cursor.next()) {
            line.lineTo(cursor.point().getX(), cursor.point().getY());
        }
        line.lineTo(curve.getTargetPort().getX(curve.getTargetContext()), curve.getTargetPort().getY(curve.getTargetContext()));
        return clipPath(curve, line, path, p1, p2);
    }

    /**
     * Writes the part of source between the two frames into target, and its ends into p1 and p2.
     */
    static byte clipPath(Curve curve, GeneralPath source, GeneralPath target, Point2D p1, Point2D p2) {
        List points = new ArrayList();
        float[] coords = new float[6];
        for (PathIterator iterator = source.getPathIterator(null, 1.0); !iterator.isDone(); iterator.next()) {
            iterator.currentSegment(coords);
            points.add(new Point2D.Double(coords[0], coords[1]));
        }
        Rectangle2D sourceFrame = frameOf(curve.getSourceContext());
        Rectangle2D targetFrame = frameOf(curve.getTargetContext());
        // first is the first point outside the source frame, last the last one outside the target's
        int first = 0;
        while (first < points.size() && sourceFrame.contains((Point2D)points.get(first))) {
            first++;
        }
        int last = points.size() - 1;
        while (last >= 0 && targetFrame.contains((Point2D)points.get(last))) {
            last--;
        }
        target.reset();
        // with first == last + 1 both cuts lie on the one segment from last to first
        if (first > last + 1 || first == points.size() || last < 0) {
            return EMPTY;
        }
        p1.setLocation(first == 0 ? (Point2D)points.get(0) : border((Point2D)points.get(first - 1), (Point2D)points.get(first), sourceFrame));
        p2.setLocation(last == points.size() - 1 ? (Point2D)points.get(last) : border((Point2D)points.get(last + 1), (Point2D)points.get(last), targetFrame));
        target.moveTo(p1.getX(), p1.getY());
        for (int index = Math.max(first, 1); index <= Math.min(last, points.size() - 2); index++) {
            target.lineTo(((Point2D)points.get(index)).getX(), ((Point2D)points.get(index)).getY());
        }
        target.lineTo(p2.getX(), p2.getY());
        return BUILT;
    }

    private static Rectangle2D frameOf(GraphContext context) {
        return new Rectangle2D.Double(context.getX(), context.getY(), context.getWidth(), context.getHeight());
    }

    /**
     * The point where the line from inside to outside crosses the frame's border, by bisection.
     */
    private static Point2D border(Point2D inside, Point2D outside, Rectangle2D frame) {
        double low = 0;
        double high = 1;
        for (int step = 0; step < 40; step++) {
            double middle = (low + high) / 2;
            if (frame.contains(inside.getX() + middle * (outside.getX() - inside.getX()), inside.getY() + middle * (outside.getY() - inside.getY()))) {
                low = middle;
            } else {
                high = middle;
            }
        }
        return new Point2D.Double(inside.getX() + high * (outside.getX() - inside.getX()), inside.getY() + high * (outside.getY() - inside.getY()));
    }
}
