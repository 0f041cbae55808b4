/*
 * Takes part in the setup of a write by adding handlers to the event.
 */
package r.O.a.output;

public interface SetupListener {
    void register(SetupEvent event);
}
