/*
 * What an ElementDeserializer is given to read.
 */
package r.O.a.input;

public enum InputScope {
    ELEMENT
}
