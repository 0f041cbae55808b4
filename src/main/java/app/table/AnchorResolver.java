/*
 * Derives two AnchorPoints from a GraphContext; implementations fill the anchorResolver slot of a
 * realizer configuration.
 */
package app.table;

import r.geom.AnchorPoint;

public interface AnchorResolver {
   AnchorPoint firstAnchor(GraphContext context);

   AnchorPoint secondAnchor(GraphContext context);
}
