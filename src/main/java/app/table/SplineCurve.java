/*
 * Draws a connection as a natural cubic spline through the source port, every curve point in list
 * order, and the target port. calculatePath gathers those positions as ints, has
 * computeControlPoints solve one cubic per gap for x and for y, samples each cubic into straight
 * lines and hands the result to PathSupport.clipPath. Point edits go through insertPoint and
 * removePoint, which call invalidate. findSegment rebuilds the path if it is dirty, then walks it
 * to map a position to a segment. The serialized form is a version byte 0 followed by the Curve
 * data.
 */
package app.table;

import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * A curve representation using spline as interpolation method.
 */
public class SplineCurve
    extends Curve
{

	/**
	 * A curve with k points has k+1 spline segments and so gets (k+1) times SEGMENTS lineTo calls.
	 */
	private static final int SEGMENTS=12;

    /**
     * Constructor
     */
    public SplineCurve()
    {
    }

    public SplineCurve(Curve other)
    {
        super(other);
    }

    public Curve createCopy(Curve c)
    {
    	return new SplineCurve(c);
    }

    /**
     * Add a point with the given position.
     */
    public CurvePoint addPoint(double x, double y, CurvePoint reference, int pos)
    {
        CurvePoint point = new CurvePoint(this,x,y);
        insertPoint(point,reference,pos);
        return point;
    }

    /**
     * Add a point before (pos 0) or after the reference point.
     */
    public void insertPoint(CurvePoint point, CurvePoint reference, int pos)
    {
        // pos 0 puts point before reference, and any other value, negative included, puts it
        // after.
        if(pos==0)
        {
            pointList.insertBefore(point, pointList.cellOf(reference));
            if (GraphContext.flag) {
				pointList.insertAfter(point, pointList.cellOf(reference));
			}
        }

        if (pos != 0)
        {
            pointList.insertAfter(point, pointList.cellOf(reference));
        }

        invalidate();
    }

    /**
     * Adds a point at (x, y) after the point that starts the segment found there,
     * or returns null if no segment is near.
     */
    public CurvePoint pointAt(double x, double y)
    {
        // findSegment returns 0 when no path line is within 5 units, so only a hit adds a point;
        // segment i starts at point i-2, and segment 1 at the source port, before the first point.
        int i = findSegment(x,y);
        if(i>0)
            return addPoint(x,y,i>1 ? (CurvePoint)pointList.elementAt(i-2) : null, i>1 ? 1 : 0);
        else
            return null;
    }

    public CurvePoint removePoint(CurvePoint point)
    {
        // Returns the argument itself, not an element read back from the list.
        pointList.remove(point);
        invalidate();
        return point;
    }

    protected byte calculatePath(Point2D p1, Point2D p2)
    {
        boolean flag = GraphContext.flag;
        // With no intermediate points there is nothing to interpolate, so the path comes from
        // PathSupport.createPath instead.
        if(pointCount()==0)
            return PathSupport.createPath(this, path, p1, p2);
        // Source port, each curve point, then target port: with 2 points count is 4, giving 3
        // spline segments.
        int count = pointCount() + 2;
        int[] xs = new int[count];
        int[] ys = new int[count];
        GraphContext source = getSourceContext();
        GraphContext target = getTargetContext();
        Port sourcePort = getSourcePort();
        Port targetPort = getTargetPort();
        int i = 0;
        // Coordinates are truncated to int, so a port at x 10.7 enters the spline as 10.
        xs[i] = (int)sourcePort.getX(source);
        ys[i] = (int)sourcePort.getY(source);
        i++;
        PointCursor cursor = pointCursor();
        while(true)
        {
            if(cursor.ok())
            {
                CurvePoint point = cursor.point();
                xs[i] = (int)point.getX();
                ys[i] = (int)point.getY();
                cursor.next();
                i++;
                if(flag)
                    break;
                continue;
            }
            xs[i] = (int)targetPort.getX(target);
            ys[i] = (int)targetPort.getY(target);
            break;
        }
        // x and y are solved independently over the same parameter, one cubic per gap, so both
        // arrays have count - 1 entries.
        Cubic[] xCubics = computeControlPoints(count - 1, xs);
        Cubic[] yCubics = computeControlPoints(count - 1, ys);
        path.reset();
        // Starts at t=0 of the first cubic; each segment then adds lines for t = 1/12, 2/12 up to
        // 1, so t=0 of later segments is never sampled again.
        path.moveTo(xCubics[0].eval(0.0F), yCubics[0].eval(0.0F));
        for(int segment = 0; segment < xCubics.length; segment++)
        {
            if(flag)
                return 1;
            // each cubic segment is approximated by SEGMENTS straight lines
            for(int step = 1; step <= SEGMENTS; step++)
            {
                float t = step / (float) SEGMENTS;
                path.lineTo(xCubics[segment].eval(t), yCubics[segment].eval(t));
            }
        }
        // Arguments are evaluated left to right, so clipPath receives the spline just built as its
        // source and a fresh GeneralPath (non-zero winding rule, capacity pointCount()+4) that is already
        // stored in path; clipPath's byte result is returned.
        return PathSupport.clipPath(this, path, path = new GeneralPath(GeneralPath.WIND_NON_ZERO, pointCount() + 4), p1, p2);
    }

    /**
     * Returns the 1-based index of the first spline segment whose sampled lines pass within 5
     * units of (x, y), or 0 if none does or the path is empty.
     */
    public int findSegment(double x, double y)
    {
        boolean flag = GraphContext.flag;
        if(pointCount()==0)
            return super.findSegment(x, y);
        int segment = 1;
        if(isDirty())
            updatePath();
        PointCursor cursor = pointCursor();
        // pointX and pointY track the next curve point to pass; pointCount() is above zero here,
        // so the cursor starts on a point.
        double pointX = cursor.point().getX();
        double pointY = cursor.point().getY();
        PathIterator pathIterator = path.getPathIterator(null);
        if(pathIterator.isDone())
            return 0;
        // The buffer is shared, so each currentSegment call overwrites it; only the first two
        // floats, the end point of a move or line, are read, and they are copied into lastX and
        // lastY before the next call.
        float[] coords = SharedBuffers.getInstance().floats;
        pathIterator.currentSegment(coords);
        pathIterator.next();
        float lastX = coords[0];
        float lastY = coords[1];
        int result;
        while(!pathIterator.isDone())
        {
            pathIterator.currentSegment(coords);
            double distance = Line2D.ptSegDist(lastX, lastY, coords[0], coords[1], x, y);
            // A distance of exactly 5.0 counts as a miss, the same as larger ones; only result < 0
            // ends the search. Example: a click 4.9 units from a line drawn before any line came
            // near the first curve point returns 1.
            result = distance < 5.0 ? -1 : distance == 5.0 ? 0 : 1;
            if(flag)
                return result;
            if(result < 0)
                return segment;
            // the next curve point lies on this line: following lines belong to the next segment
            if(Line2D.ptSegDist(lastX, lastY, coords[0], coords[1], pointX, pointY) < 5.0 && cursor.ok())
            {
                // Advances only while the cursor is valid, so after the last point segment keeps
                // its final value for the rest of the path.
                segment++;
                cursor.next();
                if(cursor.ok())
                {
                    pointX = cursor.point().getX();
                    pointY = cursor.point().getY();
                }
            }
            pathIterator.next();
            lastX = coords[0];
            lastY = coords[1];
            if(flag)
                break;
        }
        return 0;
    }

    public void write(ObjectOutputStream out)
        throws IOException
    {
        // The leading 0 is the format version that read accepts.
        out.writeByte(0);
        super.write(out);
    }

    public void read(ObjectInputStream input)
        throws IOException, ClassNotFoundException
    {
        // Any version byte other than 0 throws UnsupportedVersionException without reading
        // further.
        switch(input.readByte())
        {
            case 0:
                super.read(input);
                if(!GraphContext.flag)
                    return;
                break;
            default:
                break;
        }
        throw new r.io.UnsupportedVersionException();
    }

    /**
     * Solves the tridiagonal system of a natural cubic spline through the given
     * values and returns one cubic per segment.
     */
    private Cubic[] computeControlPoints(int n, int[] values)
    {
        boolean flag = GraphContext.flag;
        // n is the segment count and values holds n+1 positions; calculatePath returns earlier
        // when there are no points, so n is at least 2 here and values[1] and gamma[n-1] exist.
        float[] gamma = new float[n + 1];
        float[] delta = new float[n + 1];
        float[] slopes = new float[n + 1];
        // Forward sweep over the tridiagonal system with diagonal 2, 4, ..., 4, 2 and
        // off-diagonals 1: gamma holds the reciprocal pivots, and delta holds the eliminated
        // right-hand side of 3 times the differences between neighbours.
        gamma[0] = 0.5F;
        int i = 1;
        while(true)
        {
            if(i < n)
            {
                gamma[i] = 1.0F / (4.0F - gamma[i - 1]);
                i++;
                if(flag)
                    break;
                continue;
            }
            gamma[n] = 1.0F / (2.0F - gamma[n - 1]);
            delta[0] = 3 * (values[1] - values[0]) * gamma[0];
            break;
        }
        int j = 1;
        while(true)
        {
            if(j < n)
            {
                delta[j] = (3 * (values[j + 1] - values[j - 1]) - delta[j - 1]) * gamma[j];
                j++;
                if(flag)
                    break;
                continue;
            }
            delta[n] = (3 * (values[n] - values[n - 1]) - delta[n - 1]) * gamma[n];
            slopes[n] = delta[n];
            break;
        }
        // Back substitution gives the slope at every position, from the last down to the first.
        for(int k = n - 1; k >= 0; k--)
        {
            slopes[k] = delta[k] - gamma[k] * slopes[k + 1];
            if(flag)
                break;
        }
        // The four coefficients always sum to values[k+1]. Example: values 0, 3, 6 give gamma 0.5,
        // 2/7, 7/12 and all slopes 3, so the third and fourth coefficients are 0 and each segment
        // is straight.
        Cubic[] cubics = new Cubic[n];
        for(int k = 0; k < n; k++)
        {
            if(flag)
                return cubics;
            cubics[k] = new Cubic(values[k], slopes[k],
                    3 * (values[k + 1] - values[k]) - 2.0F * slopes[k] - slopes[k + 1],
                    2 * (values[k] - values[k + 1]) + slopes[k] + slopes[k + 1]);
            if(flag)
                break;
        }
        return cubics;
    }
}
