/*
 * The crossing of an edge pair with a BridgeEdge; it also holds the pair and the bridged edge.
 */
package app.table;

public class BridgeCrossing extends CrossingResult {
    private final ParallelEdgePair pair;
    private final CrossedEdge bridge;

    BridgeCrossing(ParallelEdgePair pair, double halfWidth, CrossedEdge edge, boolean vertical, double position, Object reference, CrossedEdge bridge) {
        super(halfWidth, edge, vertical, position, reference);
        this.pair = pair;
        this.bridge = bridge;
    }

    public ParallelEdgePair getPair() {
        return pair;
    }

    public CrossedEdge getBridge() {
        return bridge;
    }
}
