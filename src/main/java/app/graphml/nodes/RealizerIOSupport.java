/*
 * Makes the package's GraphML helpers and hands them on: configure puts the three configuration
 * resolvers into a read context under their types, and getSetupListener gives out the
 * DefaultRealizerRegistrar.
 */
package app.graphml.nodes;

import r.O.a.input.ReadContext;
import r.O.a.output.SetupListener;

public class RealizerIOSupport {
    /**
     * The class Bh, loaded by name on first use by DefaultRealizerRegistrar.
     */
    static Class markerClass;

    public void configure(ReadContext context) {
        context.put(GenericNodeRealizerResolver.class, new ConfigurationCorrector(this));
        context.put(ConfigurableRealizerResolver.class, new ConfigurationFallbackHandler(this));
        context.put(ConfigurableItemRealizerResolver.class, new ConfigurationSubstitutor(this));
    }

    public SetupListener getSetupListener() {
        return new DefaultRealizerRegistrar(this);
    }
}
