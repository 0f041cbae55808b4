/*
 * The library's log, through java.util.logging under the name of this class.
 */
package r.util;

import java.util.logging.Logger;

public final class Log {
    private static final Logger LOGGER = Logger.getLogger(Log.class.getName());

    private Log() {
    }

    public static void warn(String message) {
        LOGGER.warning(message);
    }
}
