/*
 * A crossed edge that is bridged where another edge crosses it.
 */
package app.table;

import r.geom.Point;

public class BridgeEdge extends CrossedEdge {

    public BridgeEdge(Point location, int orientation, double lowerBound, double upperBound, double width, Object reference) {
        super(location, orientation, lowerBound, upperBound, width, reference);
    }
}
