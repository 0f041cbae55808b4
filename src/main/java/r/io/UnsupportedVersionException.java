/*
 * Thrown when a stream holds a format version the reader does not know.
 */
package r.io;

import java.io.IOException;

public class UnsupportedVersionException extends IOException {
}
