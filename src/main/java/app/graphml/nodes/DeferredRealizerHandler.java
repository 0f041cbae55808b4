/*
 * The handler DefaultRealizerRegistrar adds to the setup of a write when the context holds a Bh.
 */
package app.graphml.nodes;

public class DeferredRealizerHandler {
    private final RealizerIOSupport support;

    DeferredRealizerHandler(RealizerIOSupport support) {
        this.support = support;
    }
}
