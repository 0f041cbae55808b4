/*
 * Model element that exposes its first and last AnchorPoint.
 */
package app.table;

import r.geom.AnchorPoint;

public interface Anchored
    extends ModelElement
{

	public abstract AnchorPoint getFirstPoint();

	public abstract AnchorPoint getLastPoint();
}
