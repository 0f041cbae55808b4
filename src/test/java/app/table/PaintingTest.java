/*
 * Tests of painting: a group of drawables, and the edge guide with its arrow head.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class PaintingTest {

    @Test
    public void shapeGroupPaintsInOrderAndUnitesTheBounds() {
        List painted = new ArrayList();
        ShapeGroup group = new ShapeGroup();
        // An empty group reports an empty rectangle of width and height -1.
        assertEquals(new Rectangle(0, 0, -1, -1), group.getBounds());
        Rectangle[] bounds = {new Rectangle(20, 20, 5, 5), new Rectangle(0, 0, 10, 10), new Rectangle(30, 5, 1, 1)};
        for (Rectangle rectangle : bounds) {
            // Each drawable records itself when painted, so the test can check paint order.
            group.add(new Drawable() {
                public void paint(Graphics2D graphics) {
                    painted.add(rectangle);
                }

                public Rectangle getBounds() {
                    return rectangle;
                }
            });
        }
        group.paint(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics());
        assertEquals(List.of(bounds), painted);
        // The union of (20,20,5,5), (0,0,10,10) and (30,5,1,1) runs from x 0 to 31 and y 0 to 25.
        assertEquals(new Rectangle(0, 0, 31, 25), group.getBounds());
        // Uniting the bounds does not change the first drawable's own rectangle.
        assertEquals(new Rectangle(20, 20, 5, 5), bounds[0]);
    }

    @Test
    public void edgeGuidePaintsItsLineAndArrowHead() {
        EdgeGuideOwner owner = new EdgeGuideOwner(new EdgeGuideView(new Point2D.Double(10, 10)));
        Drawable guide = owner.getPainter();
        // Before a guide is set, the bounds are 10 by 10 around the origin.
        assertEquals(new Rectangle(-5, -5, 10, 10), guide.getBounds());
        owner.setGuide(5, 5, 40, 0, 1, 0);
        BufferedImage image = new BufferedImage(80, 40, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        guide.paint(graphics);
        // The line and the two arrow head pixels beside it are painted. The spots further along
        // and below the line stay transparent.
        assertNotEquals(0, image.getRGB(30, 15));
        assertNotEquals(0, image.getRGB(52, 14));
        assertNotEquals(0, image.getRGB(52, 16));
        assertEquals(0, image.getRGB(58, 15));
        assertEquals(0, image.getRGB(30, 20));
        // The painted area, line and head together, lies within x 10 to 60 and y 10 to 20.
        assertEquals(new Rectangle(10, 10, 50, 10), guide.getBounds());
    }
}
