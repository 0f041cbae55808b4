/*
 * Base of the node realizers: a frame given by x, y, width and height, its center, and a copy with
 * the same frame. The two static flags are left false.
 */
package app.table;

public class GraphContext {
    public static boolean flag;
    public static boolean compatibilityMode;
    private double x;
    private double y;
    private double width;
    private double height;

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public void setFrame(double x, double y, double width, double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getCenterX() {
        return x + width / 2;
    }

    public double getCenterY() {
        return y + height / 2;
    }

    public GraphContext createCopy() {
        GraphContext copy = new GraphContext();
        copy.setFrame(x, y, width, height);
        return copy;
    }
}
