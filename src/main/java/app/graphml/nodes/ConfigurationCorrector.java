/*
 * Implements the GenericNodeRealizerResolver that GenericNodeSerializer consults when a GenericNodeRealizer rejects its
 * configuration. If an element node carries a non-empty "configuration" attribute that the GenericNodeRealizer
 * registry lacks, it logs a warning, registers a fresh map from the registry under that name, and
 * assigns the name to the node.
 */
package app.graphml.nodes;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import r.O.a.input.ReadContext;
import app.table.GenericNodeRealizer;
import app.table.KeySchedule;
import app.table.NodeRealizerRegistry;
import r.util.Log;

class ConfigurationCorrector implements GenericNodeRealizerResolver {
	private final RealizerIOSupport support;
	private static final long seed = KeySchedule.intern(-3918575336270333129L,219449857632795534L,null).advance(78284313133243L);

     ConfigurationCorrector(RealizerIOSupport support) {
        this.support = support;
    }

    public void fixConfiguration(Node node, GenericNodeRealizer genericNode, ReadContext context){
    	long l = seed^0x77dd780e8ba9L;
    	if (node.getNodeType() == Node.ELEMENT_NODE) {
            String configuration = ((Element)node).getAttribute("configuration");
            if (configuration.length() > 0) {
                NodeRealizerRegistry registry = GenericNodeRealizer.getConfigurationRegistry();
                if (!registry.getConfigurationNames().contains(configuration)) {
                    Log.warn(new StringBuffer().append("Configuration ").append(configuration).append(" not found, substituting default configuration").toString());
                    // The name is registered before it is assigned, so the set call that failed
                    // during deserialization now refers to an existing entry.
                    registry.addConfiguration(configuration, registry.newMap());
                    genericNode.setConfiguration(configuration);
                }
            }
        }
    }
}
