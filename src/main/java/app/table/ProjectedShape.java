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
    ProjectedShape(ShapeContext gc, Placement pos, ShapeSpec s,
            AvoidanceSet sAvoid,
            long LAYER_DEFAULT, ShapeGroupInfo shapeGroup,
            ShapeRef previousShape)
        {
            // Splits s into both ends and both styles through ShapeSpec getters and also passes s
            // itself as the EndSpec argument.
            this(gc, pos, ShapeSpec.getFirstEnd(s), ShapeSpec.getSecondEnd(s), ShapeSpec.getFirstStyle(s), ShapeSpec.getSecondStyle(s), s, sAvoid,
                 LAYER_DEFAULT, shapeGroup, previousShape);
        }
    
    /*
     * Constructor.
     */
    ProjectedShape(ShapeContext gc, Placement code, r.spec.EndPoint ps1, r.spec.EndPoint ps2,
            r.spec.EndStyle style1, r.spec.EndStyle style2, r.spec.EndSpec fl,
                AvoidanceSet sAvoid, long LAYER_DEFAULT, ShapeGroupInfo shapeGroup,
                ShapeRef previousShape)
    {           
            super(gc, code, ps1,ps2,style1,style2,fl,sAvoid,LAYER_DEFAULT, shapeGroup,previousShape);
    }



}
