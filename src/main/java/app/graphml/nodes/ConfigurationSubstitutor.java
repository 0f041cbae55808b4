/*
 * Repairs a ConfigurableItemRealizer whose GraphML element names a configuration missing from the
 * shared item registry. For a non-empty, unregistered "configuration" attribute on an element
 * node, it logs a warning, registers a default configuration under that name and assigns it. Any
 * other input leaves the realizer unchanged.
 */
package app.graphml.nodes;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import r.O.a.input.ReadContext;
import app.table.ConfigurableItemRealizer;
import app.table.ConfigurationRegistry;
import app.table.KeySchedule;
import r.util.Log;

class ConfigurationSubstitutor implements ConfigurableItemRealizerResolver {
	private final RealizerIOSupport support;
	private static final long seed = KeySchedule.intern(7025462408036110468L,-7658515434660365916L,null).advance(148379813746830L);

     ConfigurationSubstitutor(RealizerIOSupport support) {
        this.support = support;
    }

    public void fixConfiguration(ConfigurableItemRealizer realizer, Node node, ReadContext context) {
    	long l = seed^0x6bbd181d2e4fL;
    	if (node.getNodeType() == Node.ELEMENT_NODE) {
            String configuration = ((Element)node).getAttribute("configuration");
            // An absent attribute yields an empty string from DOM getAttribute, so both missing
            // and empty values are skipped here.
            if (configuration.length() > 0) {
                ConfigurationRegistry registry = ConfigurableItemRealizer.getConfigurationRegistry();
                if (!registry.getConfigurationNames().contains(configuration)) {
                    Log.warn(new StringBuffer().append("Configuration ").append(configuration).append(" not found, substituting default configuration").toString());
                    // Registration happens before assignment, so the set call names an existing
                    // entry, and repeated names are not reported twice.
                    registry.addConfiguration(configuration, registry.createDefaultConfiguration());
                    realizer.setConfiguration(configuration);
                }
            }
        }
    }
}
