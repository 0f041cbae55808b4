/*
 * PaintedCurve that draws nothing; createCopy builds another EmptyCurve from the given curve.
 */
package app.table;

import java.awt.Graphics2D;

final class EmptyCurve
    extends PaintedCurve
{

    protected void paintCurve(Graphics2D g2d)
    {
    }
    EmptyCurve()
    {
    }

    EmptyCurve(Curve other)
    {
        super(other);
    }
    
    public Curve createCopy(Curve c)
    {
    	return new EmptyCurve(c);
    }

}
