/*
 * Setup listener that adds a DeferredRealizerHandler at normal priority, but only when the event's
 * context returns something for the class Bh. That class is loaded once and cached in
 * RealizerIOSupport.markerClass.
 */
package app.graphml.nodes;

import r.O.a.HandlerPriority;
import r.O.a.output.SetupEvent;
import r.O.a.output.SetupListener;
import app.table.KeySchedule;

class DefaultRealizerRegistrar implements SetupListener {
	private final RealizerIOSupport support;
	private static final long seed = KeySchedule.intern(-4951596740603963604L,-5305009687998265040L,null).advance(239642539469349L);

     DefaultRealizerRegistrar(RealizerIOSupport support) {
        this.support = support;
    }

    public void register(SetupEvent event){
    	long l1 = seed^0xe35331b879dL;
    	Object marker = event.getContext().lookup(RealizerIOSupport.markerClass == null ? (RealizerIOSupport.markerClass = GenericNodeSerializer.loadClass("app.graphml.nodes.Bh")) : RealizerIOSupport.markerClass);
        // With no context entry the handler is not added at all, so the setup proceeds without it.
        if (marker != null) {
            event.addHandler(new DeferredRealizerHandler(null), HandlerPriority.NORMAL);
        }
    }
}
