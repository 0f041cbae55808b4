/*
 * Tests of edge pairs: their orientation and where a crossed edge meets them.
 */
package app.table;

import static org.junit.Assert.*;

import org.junit.Test;

import r.geom.Point;

public class ParallelEdgePairTest {
    /**
     * Positions come out relative to this point. A vertical pair at x 10 crossed at x 12 gives 100
     * + 2 = 102, and a horizontal pair at y 10 crossed at y 8 gives 200 − 2 = 198.
     */
    private static final Point ORIGIN = new Point(100, 200);

    private static ParallelEdgePair pair(double x1, double y1, double x2, double y2) {
        return new ParallelEdgePair(new EdgeEndpoint(new Point(x1, y1), 0, 0), new EdgeEndpoint(new Point(x2, y2), 0, 0));
    }

    @Test
    public void pairsAreVerticalHorizontalOrInactive() {
        // A pair whose endpoints share x is flipped; one whose endpoints share y is not.
        assertTrue(pair(10, 0, 10, 50).flipped);
        assertFalse(pair(0, 10, 50, 10).flipped);
        CrossedEdge edge = new CrossedEdge(new Point(5, 5), 1, 0, 100, 4, "edge");
        // Two endpoints at the same point give no orientation, so the pair never reports a
        // crossing.
        assertSame(CrossingResult.NONE, pair(5, 5, 5, 5).crossingPoint(edge, ORIGIN, 0, 0, 3));
    }

    @Test
    public void crossingOfAVerticalPairWithAVerticalEdge() {
        ParallelEdgePair vertical = pair(10, 0, 10, 50);
        CrossingResult result = vertical.crossingPoint(new CrossedEdge(new Point(12, 0), 1, 20, 80, 4, "edge"), ORIGIN, 0, 0, 3);
        assertEquals(102, result.getPosition(), 0);
        // The half width is half the edge width: 4 gives 2.
        assertEquals(2, result.getHalfWidth(), 0);
        assertTrue(result.isVertical());
        assertEquals("edge", result.getReference());

        BridgeEdge bridge = new BridgeEdge(new Point(12, 0), 1, 20, 80, 4, "bridge");
        // A BridgeEdge yields a BridgeCrossing that carries both the pair and the bridge, at the
        // same position as a plain crossing.
        BridgeCrossing crossing = (BridgeCrossing)vertical.crossingPoint(bridge, ORIGIN, 1, 0, 3);
        assertEquals(102, crossing.getPosition(), 0);
        assertSame(vertical, crossing.getPair());
        assertSame(bridge, crossing.getBridge());
    }

    @Test
    public void crossingOfAHorizontalPairWithAHorizontalEdge() {
        ParallelEdgePair horizontal = pair(0, 10, 50, 10);
        CrossingResult result = horizontal.crossingPoint(new CrossedEdge(new Point(0, 8), 0, 20, 80, 6, "edge"), ORIGIN, 0, 0, 3);
        assertEquals(198, result.getPosition(), 0);
        // An edge width of 6 gives a half width of 3.
        assertEquals(3, result.getHalfWidth(), 0);
        assertFalse(result.isVertical());
        BridgeEdge bridge = new BridgeEdge(new Point(0, 8), 0, 20, 80, 6, "bridge");
        assertSame(bridge, ((BridgeCrossing)horizontal.crossingPoint(bridge, ORIGIN, 0, 0, 3)).getBridge());
    }

    @Test
    public void edgesOfTheOtherOrientationOutOfToleranceOrSpanGiveNone() {
        ParallelEdgePair vertical = pair(10, 0, 10, 50);
        // The pair spans y 0 to 50 with tolerance 3. An edge 3 away misses, so the distance must
        // stay below the tolerance. An edge starting exactly at 50 counts as not overlapping.
        CrossedEdge[] misses = {
            new CrossedEdge(new Point(12, 0), 0, 20, 80, 4, "other orientation"),
            new CrossedEdge(new Point(13, 0), 1, 20, 80, 4, "out of tolerance"),
            new CrossedEdge(new Point(12, 0), 1, 50, 80, 4, "not overlapping"),
        };
        for (CrossedEdge edge : misses) {
            assertSame(edge.getReference().toString(), CrossingResult.NONE, vertical.crossingPoint(edge, ORIGIN, 0, 0, 3));
        }
    }

    @Test
    public void shiftBothMovesBothEndpoints() {
        ParallelEdgePair vertical = pair(10, 0, 10, 50);
        // Both endpoints move by (3,4): (10,0) becomes (13,4) and (10,50) becomes (13,54).
        vertical.shiftBoth(3, 4);
        assertEquals(13, vertical.getFirst().getLocation().x, 0);
        assertEquals(4, vertical.getFirst().getLocation().y, 0);
        assertEquals(13, vertical.getSecond().getLocation().x, 0);
        assertEquals(54, vertical.getSecond().getLocation().y, 0);
    }
}
