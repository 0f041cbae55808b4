/*
 * Holds what an edge guide is drawn from: its view, the offset of its start from the view's origin,
 * the delta to its end and the direction of its arrow head. Its EdgeGuidePainter reads them on
 * every paint through the static accessors.
 */
package app.table;

public class EdgeGuideOwner {
    private final EdgeGuideView view;
    private final EdgeGuidePainter painter;
    private double offsetX;
    private double offsetY;
    private double deltaX;
    private double deltaY;
    private double directionX;
    private double directionY;

    public EdgeGuideOwner(EdgeGuideView view) {
        this.view = view;
        this.painter = new EdgeGuidePainter(this);
    }

    public void setGuide(double offsetX, double offsetY, double deltaX, double deltaY, double directionX, double directionY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
        this.directionX = directionX;
        this.directionY = directionY;
    }

    public Drawable getPainter() {
        return painter;
    }

    static EdgeGuideView viewOf(EdgeGuideOwner owner) {
        return owner.view;
    }

    static double offsetXOf(EdgeGuideOwner owner) {
        return owner.offsetX;
    }

    static double offsetYOf(EdgeGuideOwner owner) {
        return owner.offsetY;
    }

    static double deltaXOf(EdgeGuideOwner owner) {
        return owner.deltaX;
    }

    static double deltaYOf(EdgeGuideOwner owner) {
        return owner.deltaY;
    }

    static double directionXOf(EdgeGuideOwner owner) {
        return owner.directionX;
    }

    static double directionYOf(EdgeGuideOwner owner) {
        return owner.directionY;
    }
}
