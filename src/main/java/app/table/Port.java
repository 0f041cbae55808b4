/*
 * Where an edge curve meets a node realizer: the center of the realizer's frame.
 */
package app.table;

public class Port {

    public double getX(GraphContext context) {
        return context.getCenterX();
    }

    public double getY(GraphContext context) {
        return context.getCenterY();
    }
}
