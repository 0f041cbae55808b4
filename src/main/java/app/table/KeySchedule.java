/*
 * Mixes two seeds into a schedule whose advance gives a long for the seed fields of the package's
 * classes. Plain arithmetic: it decodes nothing.
 */
package app.table;

public final class KeySchedule {
    private final long state;

    private KeySchedule(long state) {
        this.state = state;
    }

    public static KeySchedule intern(long first, long second, Object owner) {
        return new KeySchedule(first * 31 + second);
    }

    public long advance(long step) {
        return state ^ step;
    }
}
