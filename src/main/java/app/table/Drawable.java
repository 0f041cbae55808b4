/*
 * Something that paints itself on a Graphics2D and reports the rectangle it covers.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;

public interface Drawable {
    void paint(Graphics2D graphics);

    Rectangle getBounds();
}
