/*
 * Slot type of a realizer configuration that configures a Cp when the configuration is applied to
 * it.
 */
package app.table;

public interface fn {
    void configure(Cp node);
}
