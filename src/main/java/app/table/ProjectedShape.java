/*
 * Shape variant whose init adds a ShapeMarker for its owner before the base initialization runs;
 * its constructors only pass their arguments on to ShapeBase.
 */
package app.table;

class ProjectedShape
    extends ShapeBase
{

    public void init()
    {
        // The marker is installed and added to container before listener hears of it, and
        // super.init() runs last, after the marker exists.
        marker = new ShapeMarker(owner);
        install(marker);
        container.add(marker);
        if(listener!=null)
        	listener.markerAdded(marker);
        super.init();
    }

    /**
     * Constructor.
     */
    ProjectedShape(ShapeContext context, Placement placement, ShapeSpec spec,
            AvoidanceSet avoidance,
            long layer, ShapeGroupInfo shapeGroup,
            ShapeRef previousShape)
        {
            // Splits spec into both ends and both styles through ShapeSpec getters and also passes
            // spec itself as the EndSpec argument.
            this(context, placement, ShapeSpec.getFirstEnd(spec), ShapeSpec.getSecondEnd(spec), ShapeSpec.getFirstStyle(spec), ShapeSpec.getSecondStyle(spec), spec, avoidance,
                 layer, shapeGroup, previousShape);
        }
    
    /*
     * Constructor.
     */
    ProjectedShape(ShapeContext context, Placement placement, r.spec.EndPoint firstEnd, r.spec.EndPoint secondEnd,
            r.spec.EndStyle firstStyle, r.spec.EndStyle secondStyle, r.spec.EndSpec spec,
                AvoidanceSet avoidance, long layer, ShapeGroupInfo shapeGroup,
                ShapeRef previousShape)
    {           
            super(context, placement, firstEnd,secondEnd,firstStyle,secondStyle,spec,avoidance,layer, shapeGroup,previousShape);
    }



}
