/*
 * The specification of a shape: its two ends and the style of each.
 */
package app.table;

import r.spec.EndPoint;
import r.spec.EndSpec;
import r.spec.EndStyle;

/**
 * Keeps the two ends and their styles in final fields, fixed once by the constructor. Package code
 * reads them back through the static getters, each of which takes the spec to read as its
 * argument.
 */
public class ShapeSpec extends EndSpec {
    private final EndPoint firstEnd;
    private final EndPoint secondEnd;
    private final EndStyle firstStyle;
    private final EndStyle secondStyle;

    /**
     * Stores each value as given; none is checked for null.
     */
    public ShapeSpec(EndPoint firstEnd, EndPoint secondEnd, EndStyle firstStyle, EndStyle secondStyle) {
        this.firstEnd = firstEnd;
        this.secondEnd = secondEnd;
        this.firstStyle = firstStyle;
        this.secondStyle = secondStyle;
    }

    static EndPoint getFirstEnd(ShapeSpec spec) {
        return spec.firstEnd;
    }

    static EndPoint getSecondEnd(ShapeSpec spec) {
        return spec.secondEnd;
    }

    static EndStyle getFirstStyle(ShapeSpec spec) {
        return spec.firstStyle;
    }

    static EndStyle getSecondStyle(ShapeSpec spec) {
        return spec.secondStyle;
    }
}
