/*
 * Slot type of a realizer configuration that configures a GenericNodeRealizer when the
 * configuration is applied to it.
 */
package app.table;

public interface NodeDecorator {
    void configure(GenericNodeRealizer node);
}
