/*
 * Where an edge pair meets a crossed edge: half the crossed edge's width, the edge, whether the
 * crossing is on a vertical line, its position along the other axis and the edge's reference. NONE
 * stands for no crossing.
 */
package app.table;

public class CrossingResult {
    public static final CrossingResult NONE = new CrossingResult(0, null, false, 0, null);
    private final double halfWidth;
    private final CrossedEdge edge;
    private final boolean vertical;
    private final double position;
    private final Object reference;

    protected CrossingResult(double halfWidth, CrossedEdge edge, boolean vertical, double position, Object reference) {
        this.halfWidth = halfWidth;
        this.edge = edge;
        this.vertical = vertical;
        this.position = position;
        this.reference = reference;
    }

    public static CrossingResult create(double halfWidth, CrossedEdge edge, boolean vertical, double position, Object reference) {
        return new CrossingResult(halfWidth, edge, vertical, position, reference);
    }

    public double getHalfWidth() {
        return halfWidth;
    }

    public CrossedEdge getEdge() {
        return edge;
    }

    public boolean isVertical() {
        return vertical;
    }

    public double getPosition() {
        return position;
    }

    public Object getReference() {
        return reference;
    }
}
