/*
 * An undoable task kept in a ReflectQueue.
 */
package r.reflect;

public interface QueueTask {
    void apply();

    void revert();
}
