/*
 * The cubic a + b t + c t^2 + d t^3 of one spline segment.
 */
package app.table;

final class Cubic {
    private final float a;
    private final float b;
    private final float c;
    private final float d;

    Cubic(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    float eval(float t) {
        return ((d * t + c) * t + b) * t + a;
    }
}
