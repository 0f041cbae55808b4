/*
 * Repairs the configuration of a GenericNodeRealizer read from the given element; found in the read
 * context under its class.
 */
package app.graphml.nodes;

import org.w3c.dom.Node;

import r.O.a.input.ReadContext;
import app.table.GenericNodeRealizer;

public interface GenericNodeRealizerResolver {
    void fixConfiguration(Node node, GenericNodeRealizer genericNode, ReadContext context);
}
