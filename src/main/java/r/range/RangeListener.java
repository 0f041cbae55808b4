/*
 * Told when the lower or upper bound of a range changes.
 */
package r.range;

public interface RangeListener {
    void lowerChanged(double value);

    void upperChanged(double value);
}
