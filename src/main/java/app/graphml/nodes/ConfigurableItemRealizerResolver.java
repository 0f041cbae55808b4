/*
 * Repairs the configuration of a ConfigurableItemRealizer read from the given element; found in the
 * read context under its class.
 */
package app.graphml.nodes;

import org.w3c.dom.Node;

import r.O.a.input.ReadContext;
import app.table.ConfigurableItemRealizer;

public interface ConfigurableItemRealizerResolver {
    void fixConfiguration(ConfigurableItemRealizer realizer, Node node, ReadContext context);
}
