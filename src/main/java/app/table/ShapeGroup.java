/*
 * List of Drawable shapes that paints and measures them as one: paint draws the members in list
 * order, and getBounds unions their rectangles.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;

import r.geom.Rectangles;
import r.util.ObjectCursor;
import r.util.ObjectList;

/**
 * A special container to deal with the shape groups.
 */
public class ShapeGroup
    extends ObjectList
    implements Drawable
{

    /**
     * Constructor.
     */
    ShapeGroup()
    {
    }

    /**
     * Paints the shape group on the given Graphics context.
     */
    public void paint(Graphics2D g2d)
    {
    	boolean flag;
    	
        ObjectCursor cursor;
        
        flag = GraphContext.flag;
        cursor = cursor();
        // Each element is cast to Drawable, so a non-Drawable member throws ClassCastException.
        while(cursor.ok())
        {
            ((Drawable)cursor.current()).paint(g2d);
            cursor.next();
            if(flag) {
				break;
            }
        }
    }

    /**
     * Returns a rectangle with the union of the bounds
     * of the inner shapes.
     */
    public Rectangle getBounds()
    {
        boolean flag;
        ObjectCursor cursor;
        Rectangle bounds;
        flag = GraphContext.flag;
        // An empty group reports Rectangle(0, 0, -1, -1), whose negative size makes isEmpty()
        // true.
        if(isEmpty())
            return new Rectangle(0, 0, -1, -1);
        cursor = cursor();
        // getBounds() on a Rectangle returns a copy, so accumulating into bounds does not alter
        // the first member's rectangle.
        bounds = ((Drawable)cursor.current()).getBounds().getBounds();
        cursor.next();
        while(cursor.ok())
        {
            Rectangle childBounds = ((Drawable)cursor.current()).getBounds();
            if(flag) {
                return childBounds;
            }
            Rectangles.union(childBounds, bounds, bounds);
            cursor.next();
            if(flag) {
				break;
            }
        }
        return bounds;
    }
}
