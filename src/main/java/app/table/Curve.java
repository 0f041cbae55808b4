/*
 * Base of the edge curves: the points between a source and a target realizer, and the path drawn
 * through them. Point changes call invalidate; the path is calculated again on its next use.
 */
package app.table;

import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import r.util.ObjectList;

public abstract class Curve {
    protected ObjectList pointList = new ObjectList();
    protected GeneralPath path = new GeneralPath();
    private GraphContext sourceContext;
    private GraphContext targetContext;
    private Port sourcePort = new Port();
    private Port targetPort = new Port();
    private boolean dirty = true;

    public Curve() {
    }

    /**
     * Copies the points and both ends of the other curve.
     */
    public Curve(Curve other) {
        for (Object point : other.pointList) {
            pointList.add(new CurvePoint(this, ((CurvePoint)point).getX(), ((CurvePoint)point).getY()));
        }
        sourceContext = other.sourceContext;
        targetContext = other.targetContext;
        sourcePort = other.sourcePort;
        targetPort = other.targetPort;
    }

    public abstract Curve createCopy(Curve other);

    public GraphContext getSourceContext() {
        return sourceContext;
    }

    public GraphContext getTargetContext() {
        return targetContext;
    }

    public void setContexts(GraphContext source, GraphContext target) {
        sourceContext = source;
        targetContext = target;
        invalidate();
    }

    public Port getSourcePort() {
        return sourcePort;
    }

    public Port getTargetPort() {
        return targetPort;
    }

    public int pointCount() {
        return pointList.size();
    }

    public PointCursor pointCursor() {
        return new PointCursor(pointList);
    }

    public void invalidate() {
        dirty = true;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void updatePath() {
        calculatePath(new Point2D.Double(), new Point2D.Double());
        dirty = false;
    }

    public GeneralPath getPath() {
        if (dirty) {
            updatePath();
        }
        return path;
    }

    /**
     * Builds path and stores its two ends in p1 and p2; the byte is the status of PathSupport.
     */
    protected byte calculatePath(Point2D p1, Point2D p2) {
        return PathSupport.createPath(this, path, p1, p2);
    }

    /**
     * Returns 1 when a line of the path passes within 5 units of (x, y), else 0.
     */
    public int findSegment(double x, double y) {
        float[] coords = SharedBuffers.getInstance().floats;
        float lastX = 0;
        float lastY = 0;
        for (PathIterator iterator = getPath().getPathIterator(null, 1.0); !iterator.isDone(); iterator.next()) {
            int type = iterator.currentSegment(coords);
            if (type == PathIterator.SEG_LINETO && Line2D.ptSegDist(lastX, lastY, coords[0], coords[1], x, y) < 5.0) {
                return 1;
            }
            lastX = coords[0];
            lastY = coords[1];
        }
        return 0;
    }

    public void write(ObjectOutputStream out) throws IOException {
        out.writeInt(pointCount());
        for (PointCursor cursor = pointCursor(); cursor.ok(); cursor.next()) {
            out.writeDouble(cursor.point().getX());
            out.writeDouble(cursor.point().getY());
        }
    }

    /**
     * Replaces the points with those written by write.
     */
    public void read(ObjectInputStream in) throws IOException, ClassNotFoundException {
        pointList.clear();
        for (int count = in.readInt(); count > 0; count--) {
            pointList.add(new CurvePoint(this, in.readDouble(), in.readDouble()));
        }
        invalidate();
    }
}
