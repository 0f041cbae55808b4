/*
 * Thrown when a realizer cannot be written.
 */
package r.O.a.output;

public class SerializationException extends Exception {

    public SerializationException(String message) {
        super(message);
    }
}
