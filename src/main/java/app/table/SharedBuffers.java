/*
 * Scratch buffers shared by the package, such as the coordinates of a path segment.
 */
package app.table;

final class SharedBuffers {
    private static final SharedBuffers INSTANCE = new SharedBuffers();
    final float[] floats = new float[6];

    static SharedBuffers getInstance() {
        return INSTANCE;
    }
}
