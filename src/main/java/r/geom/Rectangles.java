/*
 * Helpers on integer rectangles.
 */
package r.geom;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

public final class Rectangles {

    private Rectangles() {
    }

    /**
     * Stores the smallest rectangle holding a and b in result, which may be a or b itself.
     */
    public static void union(Rectangle a, Rectangle b, Rectangle result) {
        Rectangle2D.union(a, b, result);
    }
}
