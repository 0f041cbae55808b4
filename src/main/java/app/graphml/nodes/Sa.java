/*
 * Repairs the configuration of a Cp read from the given element; found in the read context under
 * its class.
 */
package app.graphml.nodes;

import org.w3c.dom.Node;

import r.O.a.input.ReadContext;
import app.table.Cp;

public interface Sa {
    void fixConfiguration(Node node, Cp genericNode, ReadContext context);
}
