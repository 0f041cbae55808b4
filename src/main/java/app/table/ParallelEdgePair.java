/*
 * Pairs two edge endpoints and classifies them as vertically aligned (flipped true) or
 * horizontally aligned (flipped false); only active pairs report crossings. crossingPoint checks
 * whether a crossed edge of matching orientation lies within a tolerance of the pair's line and
 * overlaps the span between the endpoints. In compatibility mode every path through the
 * constructor leaves active false, so crossingPoint always returns NONE.
 */
package app.table;

import r.geom.Point;

public final class ParallelEdgePair {
   boolean flipped;
   private final EdgeEndpoint first;
   private final EdgeEndpoint second;
   private boolean active;

   public EdgeEndpoint getSecond() {
      return this.second;
   }

   public EdgeEndpoint getFirst() {
      return this.first;
   }

   /**
    * Both endpoints move by the same amount, so the alignment found by the constructor stays valid
    * without recomputation.
    */
   void shiftBoth(double dx, double dy) {
      this.first.translate(dx, dy);
      this.second.translate(dx, dy);
   }

   public ParallelEdgePair(EdgeEndpoint first, EdgeEndpoint second) {
      boolean compat = GraphContext.compatibilityMode;
      double dx = first.getLocation().x - second.getLocation().x;
      double dy = first.getLocation().y - second.getLocation().y;
      // Same x with distinct y, for example (10,0) and (10,50), or the same point with different
      // vertical sides, counts as vertical.
      if(dx == 0.0D && (dy != 0.0D || first.getVerticalSide() != second.getVerticalSide())) {
         this.flipped = true;
         this.active = true;
         if(!compat) {
            this.first = first;
            this.second = second;
            return;
         }
      }

      // Reached for every pair in compatibility mode, or when the vertical test failed; coincident
      // points whose sides also match end up inactive.
      if(dy == 0.0D && (dx != 0.0D || first.getHorizontalSide() != second.getHorizontalSide())) {
         this.flipped = false;
         this.active = true;
         if(compat) {
            this.active = false;
            this.flipped = true;
         }
      } else {
         this.active = false;
         this.flipped = true;
      }

      this.first = first;
      this.second = second;
   }

   CrossingResult crossingPoint(CrossedEdge edge, Point origin, double dx, double dy, double tolerance) {
      if(!this.active) {
         return CrossingResult.NONE;
      } else if(this.flipped == (edge.getOrientation() == 1)) {
         Point location = edge.getLocation();
         double offset;
         double min;
         if(this.flipped) {
            // Example: the first endpoint's x shifted by dx is 10 and the edge sits at x 12 with
            // tolerance 3, giving offset 2. Endpoint y values 0..50 overlap edge bounds 20..80
            // strictly, so the crossing lies at origin.x + dx + 2 with half the edge's width.
            offset = location.x - this.first.getX(dx);
            if(Math.abs(offset) < tolerance) {
               min = Math.min(this.first.getY(dy), this.second.getY(dy));
               double max = Math.max(this.first.getY(dy), this.second.getY(dy));
               if(min < edge.getUpperBound() && max > edge.getLowerBound()) {
                  return edge instanceof BridgeEdge?new BridgeCrossing(this, 0.5D * edge.getWidth(), null, true, origin.x + dx + offset, edge.getReference(), edge):CrossingResult.create(0.5D * edge.getWidth(), edge, true, origin.x + dx + offset, edge.getReference());
               }
            }
         } else {
            offset = location.y - this.first.getY(dy);
            if(Math.abs(offset) < tolerance) {
               min = Math.min(this.first.getX(dx), this.second.getX(dx));
               double max = Math.max(this.first.getX(dx), this.second.getX(dx));
               if(min < edge.getUpperBound() && max > edge.getLowerBound()) {
                  return edge instanceof BridgeEdge?new BridgeCrossing(this, 0.5D * edge.getWidth(), null, false, origin.y + dy + offset, edge.getReference(), edge):CrossingResult.create(0.5D * edge.getWidth(), edge, false, origin.y + dy + offset, edge.getReference());
               }
            }
         }
      }

      return CrossingResult.NONE;
   }

   static EdgeEndpoint firstOf(ParallelEdgePair pair) {
      return pair.first;
   }

   static EdgeEndpoint secondOf(ParallelEdgePair pair) {
      return pair.second;
   }
}
