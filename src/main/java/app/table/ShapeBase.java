/*
 * Base of the shapes: keeps what it is made with, and takes its owner, container and listener from
 * the ShapeContext. The listener may be null.
 */
package app.table;

import java.util.List;

import r.spec.EndPoint;
import r.spec.EndSpec;
import r.spec.EndStyle;

class ShapeBase {
    final ShapeContext context;
    final Placement placement;
    final EndPoint firstEnd;
    final EndPoint secondEnd;
    final EndStyle firstStyle;
    final EndStyle secondStyle;
    final EndSpec spec;
    final AvoidanceSet avoidance;
    final long layer;
    final ShapeGroupInfo group;
    final ShapeRef previous;
    Object owner;
    ShapeMarker marker;
    List container;
    ShapeListener listener;

    ShapeBase(ShapeContext context, Placement placement, EndPoint firstEnd, EndPoint secondEnd, EndStyle firstStyle, EndStyle secondStyle,
            EndSpec spec, AvoidanceSet avoidance, long layer, ShapeGroupInfo group, ShapeRef previous) {
        this.context = context;
        this.placement = placement;
        this.firstEnd = firstEnd;
        this.secondEnd = secondEnd;
        this.firstStyle = firstStyle;
        this.secondStyle = secondStyle;
        this.spec = spec;
        this.avoidance = avoidance;
        this.layer = layer;
        this.group = group;
        this.previous = previous;
        this.owner = context.getOwner();
        this.container = context.getContainer();
        this.listener = context.getListener();
    }

    void install(ShapeMarker marker) {
        marker.shape = this;
    }

    /**
     * The base has nothing more to set up.
     */
    public void init() {
    }
}
