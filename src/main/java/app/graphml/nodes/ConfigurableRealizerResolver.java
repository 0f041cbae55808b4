/*
 * Repairs the configuration of a ConfigurableRealizer read from the given element; found in the
 * read context under its class.
 */
package app.graphml.nodes;

import org.w3c.dom.Node;

import r.O.a.input.ReadContext;
import app.table.ConfigurableRealizer;

public interface ConfigurableRealizerResolver {
    void fixConfiguration(ConfigurableRealizer realizer, Node node, ReadContext context);
}
