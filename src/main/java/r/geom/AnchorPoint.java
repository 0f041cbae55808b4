/*
 * A point that anchors a model element; passed through, no member is called on it.
 */
package r.geom;

public interface AnchorPoint {}
