/*
 * Slot type of a router configuration that is told when its configuration is activated on a curve.
 */
package app.table;

public interface ye {
    void onActivate(GenericCurve curve);
}
