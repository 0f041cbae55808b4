/*
 * Repairs a realizer whose GraphML element names a configuration the shared ConfigurableRealizer
 * registry does not know. Only element nodes with a non-empty "configuration" attribute are
 * examined. Known names, missing attributes and non-element nodes leave the realizer untouched.
 */
package app.graphml.nodes;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import r.O.a.input.ReadContext;
import app.table.ConfigurableRealizer;
import app.table.ConfigurationRegistry;
import app.table.KeySchedule;
import r.util.Log;

class ConfigurationFallbackHandler implements ConfigurableRealizerResolver {
	private final RealizerIOSupport support;
	private static final long seed = KeySchedule.intern(-7895306098906541010L,-3953623673437696296L,null).advance(86118239050145L);

     ConfigurationFallbackHandler(RealizerIOSupport support) {
        this.support = support;
    }

    public void fixConfiguration(ConfigurableRealizer realizer, Node node, ReadContext context){
    	long l = seed^0x2fb7b204605dL;
    	// Only an element node may be cast to Element below.
    	if (node.getNodeType() == Node.ELEMENT_NODE) {
            String configuration = ((Element)node).getAttribute("configuration");
            // DOM getAttribute returns an empty string for an absent attribute, so this check
            // covers both a missing and an empty attribute.
            if (configuration.length() > 0) {
                ConfigurationRegistry registry = ConfigurableRealizer.getConfigurationRegistry();
                if (!registry.getConfigurationNames().contains(configuration)) {
                    Log.warn(new StringBuffer().append("Configuration ").append(configuration).append(" not found, substituting default configuration").toString());
                    // The name is registered with a default configuration before it is assigned.
                    // This means the set call below refers to an entry that now exists, and later
                    // elements using the same name pass the contains check.
                    registry.addConfiguration(configuration, registry.createDefaultConfiguration());
                    realizer.setConfiguration(configuration);
                }
            }
        }
    }
}
