/*
 * Implements RangeListener with empty bodies, so lower and upper changes are received and
 * discarded.
 */
package app.table;

class NoOpRangeListener implements r.range.RangeListener {
   public void lowerChanged(double value) {
   }

   public void upperChanged(double value) {
   }
}
