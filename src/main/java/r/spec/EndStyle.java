/*
 * The style of one end of a shape specification; passed through, no member is called on it.
 */
package r.spec;

public interface EndStyle {}
