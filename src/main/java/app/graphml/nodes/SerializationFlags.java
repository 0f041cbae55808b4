/*
 * Reads the flags of a read or write context: a flag is set when its key maps to Boolean.TRUE.
 */
package app.graphml.nodes;

import r.O.a.input.ReadContext;
import r.O.a.output.WriteContext;

final class SerializationFlags {

    private SerializationFlags() {
    }

    static boolean isReadFlagSet(ReadContext context, Object key) {
        return Boolean.TRUE.equals(context.lookup(key));
    }

    static boolean isWriteFlagSet(WriteContext context, String key) {
        return Boolean.TRUE.equals(context.lookup(key));
    }
}
