/*
 * Thrown when a GraphML element cannot be read.
 */
package r.O.a.input;

public class DeserializationException extends Exception {

    public DeserializationException(String message) {
        super(message);
    }

    public DeserializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
