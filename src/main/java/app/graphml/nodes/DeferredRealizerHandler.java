/*
 * The handler DefaultRealizerRegistrar adds to the setup of a write when the context holds a Bh.
 */
package app.graphml.nodes;

public class DeferredRealizerHandler {

    /**
     * The support object is not kept; DefaultRealizerRegistrar passes null.
     */
    DeferredRealizerHandler(RealizerIOSupport support) {
    }
}
