/*
 * Writes a realizer's user data as one "UserData" element holding the value's class and its text,
 * and reads it back. A value is written and read as "class" and "value" attributes, which
 * StylePropertiesIO uses too.
 */
package app.graphml.nodes;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import r.O.a.input.DeserializationException;
import r.O.a.input.ReadContext;
import r.O.a.output.WriteContext;
import r.O.a.output.XmlWriter;
import r.util.ConversionContext;

final class UserDataIO {

    private UserDataIO() {
    }

    /**
     * Null user data writes nothing.
     */
    static void write(Object userData, WriteContext context, XmlWriter writer, ConversionContext conversion) {
        if (userData != null) {
            writer.writeStartElement("UserData", null);
            writeValue(userData, writer, conversion);
            writer.writeEndElement();
        }
    }

    /**
     * The value of the element, or null when it names no class.
     */
    static Object read(Node node, ReadContext context, ConversionContext conversion) throws DeserializationException {
        return readValue((Element)node, conversion);
    }

    static void writeValue(Object value, XmlWriter writer, ConversionContext conversion) {
        writer.writeAttribute("class", value.getClass().getName());
        writer.writeAttribute("value", conversion.toString(value));
    }

    static Object readValue(Element element, ConversionContext conversion) throws DeserializationException {
        String className = element.getAttribute("class");
        if (className.length() == 0) {
            return null;
        }
        try {
            return conversion.fromString(element.getAttribute("value"), Class.forName(className));
        }
        catch (ClassNotFoundException | IllegalArgumentException e) {
            throw new DeserializationException(new StringBuffer().append("Cannot read value of class ").append(className).toString(), e);
        }
    }
}
