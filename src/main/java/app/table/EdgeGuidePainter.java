/*
 * Draws a guide line that starts at the view origin plus the owner's offset and runs along the
 * owner's delta, then paints an arrow head at its end facing the owner's direction. Every paint
 * recomputes the line from owner state. getBounds therefore reflects the last paint, or a
 * zero-length line at 0,0 before the first one.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

class EdgeGuidePainter implements Drawable {
   private double originX;
   private double originY;
   private Line2D line;
   private ArrowPainter painter;
   private final EdgeGuideOwner owner;

   EdgeGuidePainter(EdgeGuideOwner owner) {
      this.owner = owner;
      this.line = new Line2D.Double();
      this.painter = ArrowPainter.DEFAULT;
   }

   public void paint(Graphics2D graphics) {
      this.originX = EdgeGuideOwner.viewOf(this.owner).getOrigin().getX() + EdgeGuideOwner.offsetXOf(this.owner);
      this.originY = EdgeGuideOwner.viewOf(this.owner).getOrigin().getY() + EdgeGuideOwner.offsetYOf(this.owner);
      this.line.setLine(this.originX, this.originY, this.originX + EdgeGuideOwner.deltaXOf(this.owner), this.originY + EdgeGuideOwner.deltaYOf(this.owner));
      graphics.draw(this.line);
      this.painter.paintArrow(graphics, this.originX + EdgeGuideOwner.deltaXOf(this.owner), this.originY + EdgeGuideOwner.deltaYOf(this.owner), EdgeGuideOwner.directionXOf(this.owner), EdgeGuideOwner.directionYOf(this.owner));
   }

   // Line bounds grown by 5 pixels on every side so the arrow head is covered.
   public Rectangle getBounds() {
      Rectangle bounds = this.line.getBounds();
      // Example: a line from (10,10) to (30,10) has bounds 10,10,20,0, which become 5,5,30,10.
      bounds.x -= 5;
      bounds.y -= 5;
      bounds.width += 10;
      bounds.height += 10;
      return bounds;
   }
}
