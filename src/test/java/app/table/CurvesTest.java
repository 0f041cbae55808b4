/*
 * Tests of the curves: the spline through its points, its hit test and stream form, the straight
 * path of a plain curve, and the curve that paints nothing.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.geom.PathIterator;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import r.io.UnsupportedVersionException;

public class CurvesTest {

    /**
     * The source frame spans x 0 to 20 and the target spans x 200 to 220, both at y 0 to 20. The
     * line between their centres (10,10) and (210,10) therefore leaves the source at x 20 and
     * enters the target at x 200.
     */
    private static <C extends Curve> C between(C curve) {
        GraphContext source = new GraphContext();
        source.setFrame(0, 0, 20, 20);
        GraphContext target = new GraphContext();
        target.setFrame(200, 0, 20, 20);
        curve.setContexts(source, target);
        return curve;
    }

    /**
     * Takes the first coordinate pair of each path segment, rounded to two decimals. For curved
     * segments that pair is the first control point, not the end point.
     */
    private static List vertices(Curve curve) {
        List vertices = new ArrayList();
        float[] coords = new float[6];
        for (PathIterator iterator = curve.getPath().getPathIterator(null); !iterator.isDone(); iterator.next()) {
            iterator.currentSegment(coords);
            vertices.add(Math.round(coords[0] * 100) / 100.0 + "," + Math.round(coords[1] * 100) / 100.0);
        }
        return vertices;
    }

    private static List points(Curve curve) {
        List points = new ArrayList();
        // Points in the curve's own order, as its cursor gives them.
        for (PointCursor cursor = curve.pointCursor(); cursor.ok(); cursor.next()) {
            points.add(cursor.point().getX() + "," + cursor.point().getY());
        }
        return points;
    }

    @Test
    public void splineWithoutPointsIsTheStraightLineBetweenTheFrames() {
        // With no points, the path is the centre line cut at the two frame borders: (20,10) to
        // (200,10).
        assertEquals(List.of("20.0,10.0", "200.0,10.0"), vertices(between(new SplineCurve())));
    }

    @Test
    public void splinePassesThroughItsPointsInListOrderAndIsCutAtTheFrames() {
        SplineCurve curve = between(new SplineCurve());
        CurvePoint middle = curve.addPoint(100, 50, null, 0);
        // Reference 0 puts the new point before middle and reference 1 puts it after, as the
        // asserted order 60, 100, 150 shows.
        curve.addPoint(60, 30, middle, 0);
        CurvePoint last = curve.addPoint(150, 30, middle, 1);
        assertEquals(List.of("60.0,30.0", "100.0,50.0", "150.0,30.0"), points(curve));
        List vertices = vertices(curve);
        assertTrue(vertices.containsAll(List.of("60.0,30.0", "100.0,50.0", "150.0,30.0")));
        String[] first = ((String)vertices.get(0)).split(",");
        String[] end = ((String)vertices.get(vertices.size() - 1)).split(",");
        // The path starts on the source frame's border, on its right side at x 20 or its bottom at
        // y 20.
        assertTrue(Double.parseDouble(first[0]) == 20 || Double.parseDouble(first[1]) == 20);
        assertTrue(Double.parseDouble(end[0]) == 200 || Double.parseDouble(end[1]) == 20);

        curve.removePoint(last);
        // After removal, the point no longer appears among the path's coordinates.
        assertFalse(vertices(curve).contains("150.0,30.0"));
    }

    @Test
    public void findSegmentAndPointAtFollowTheSplineSegments() {
        SplineCurve curve = between(new SplineCurve());
        // The inner call adds (60,30) and returns it; (150,30) is then placed after that point.
        curve.addPoint(150, 30, curve.addPoint(60, 30, null, 0), 1);
        List vertices = vertices(curve);
        // Six path entries past the (150,30) vertex gives a point on the last stretch towards the
        // target frame.
        String late = (String)vertices.get(vertices.indexOf("150.0,30.0") + 6);
        double lateX = Double.parseDouble(late.split(",")[0]);
        double lateY = Double.parseDouble(late.split(",")[1]);
        // Hits are numbered along the curve, 1, 2 and 3 for these three spots. A spot far off the
        // curve gives 0, and pointAt gives null there.
        assertEquals(1, curve.findSegment(60, 30));
        assertEquals(2, curve.findSegment(150, 30));
        assertEquals(3, curve.findSegment(lateX, lateY));
        assertEquals(0, curve.findSegment(100, -100));
        assertNull(curve.pointAt(100, -100));

        // pointAt on the curve adds a point where the curve was hit. The expected order shows the
        // spot near the source ends up first and the late spot last.
        curve.pointAt(lateX, lateY);
        String[] start = ((String)vertices(curve).get(0)).split(",");
        curve.pointAt(Double.parseDouble(start[0]), Double.parseDouble(start[1]));
        assertEquals(List.of(start[0] + "," + start[1], "60.0,30.0", "150.0,30.0", lateX + "," + lateY), points(curve));
    }

    @Test
    public void splineStreamsAndCopiesItsPoints() throws Exception {
        SplineCurve curve = between(new SplineCurve());
        // With a null reference and 1, each point goes after all others.
        curve.addPoint(60, 30, null, 1);
        curve.addPoint(120, 40, null, 1);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            curve.write(out);
        }
        SplineCurve read = new SplineCurve();
        read.read(new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertEquals(points(curve), points(read));

        ByteArrayOutputStream other = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(other)) {
            // A stream holding only the byte 1 is refused with UnsupportedVersionException before
            // any point is read.
            out.writeByte(1);
        }
        assertThrows(UnsupportedVersionException.class, () -> new SplineCurve().read(new ObjectInputStream(new ByteArrayInputStream(other.toByteArray()))));

        Curve copy = curve.createCopy(curve);
        assertTrue(copy instanceof SplineCurve);
        assertEquals(vertices(curve), vertices(copy));
        // The copy still has 2 points after the original gains a third, so the two curves do not
        // share one point list.
        curve.addPoint(100, 90, null, 1);
        assertEquals(2, copy.pointCount());
    }

    @Test
    public void plainCurveGetsTheCutPolylineThroughItsPoints() {
        GenericCurve curve = between(new GenericCurve());
        // A plain curve's path is the polyline through its points, cut at the frames.
        curve.pointList.add(new CurvePoint(curve, 110, 10));
        assertEquals(List.of("20.0,10.0", "110.0,10.0", "200.0,10.0"), vertices(curve));
        // At x 150, a spot 3 units off the line y 10 gives segment 1, while 6 units off gives 0.
        assertEquals(1, curve.findSegment(150, 13));
        assertEquals(0, curve.findSegment(150, 16));
    }

    @Test
    public void emptyCurvePaintsNothingAndCopiesItsPoints() {
        EmptyCurve curve = between(new EmptyCurve());
        curve.pointList.add(new CurvePoint(curve, 100, 50));
        BufferedImage image = new BufferedImage(240, 80, BufferedImage.TYPE_INT_ARGB);
        curve.paint(image.createGraphics());
        // Every pixel must stay 0, fully transparent, even with a point on the curve.
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 80; y++) {
                assertEquals(0, image.getRGB(x, y));
            }
        }
        // The copy keeps the EmptyCurve type and the same points.
        Curve copy = curve.createCopy(curve);
        assertTrue(copy instanceof EmptyCurve);
        assertEquals(points(curve), points(copy));
    }
}
