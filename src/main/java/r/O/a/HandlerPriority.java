/*
 * The priority a handler is added with during the setup of a write.
 */
package r.O.a;

public enum HandlerPriority {
    NORMAL
}
