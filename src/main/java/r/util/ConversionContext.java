/*
 * Turns values into text and back: a String stays as it is, another class is made from the text
 * through its static valueOf(String) or its (String) constructor.
 */
package r.util;

public class ConversionContext {

    public String toString(Object value) {
        return String.valueOf(value);
    }

    /**
     * A class that offers neither way, or text it refuses, is an IllegalArgumentException.
     */
    public Object fromString(String text, Class type) {
        if (type == String.class) {
            return text;
        }
        try {
            try {
                return type.getMethod("valueOf", String.class).invoke(null, text);
            }
            catch (NoSuchMethodException e) {
                return type.getConstructor(String.class).newInstance(text);
            }
        }
        catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot convert \"" + text + "\" to " + type.getName(), e);
        }
    }
}
