/*
 * Writes style properties as a "StyleProperties" element with one "Property" child per entry,
 * holding its name, class and value, and reads them back into a map in document order.
 */
package app.graphml.nodes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import r.O.a.input.DeserializationException;
import r.O.a.input.ReadContext;
import r.O.a.output.WriteContext;
import r.O.a.output.XmlWriter;
import r.util.ConversionContexts;

final class StylePropertiesIO {

    private StylePropertiesIO() {
    }

    /**
     * Each entry needs a String key and a non-null value; otherwise the cast or the value's
     * getClass call throws.
     */
    static void write(Set entries, XmlWriter writer, WriteContext context) {
        writer.writeStartElement("StyleProperties", null);
        for (Object item : entries) {
            Map.Entry entry = (Map.Entry)item;
            writer.writeStartElement("Property", null);
            writer.writeAttribute("name", (String)entry.getKey());
            // Values are converted with the default conversion context, not with the write context
            // given.
            UserDataIO.writeValue(entry.getValue(), writer, ConversionContexts.getDefault());
            writer.writeEndElement();
        }
        writer.writeEndElement();
    }

    static Map read(Node node, ReadContext context) throws DeserializationException {
        // A LinkedHashMap keeps the document order; a repeated name keeps its first place but
        // takes the last value.
        Map properties = new LinkedHashMap();
        NodeList children = node.getChildNodes();
        for (int index = 0; index < children.getLength(); ++index) {
            Node child = children.item(index);
            // Only element children named Property count, so text and other elements between them
            // are skipped.
            if (child.getNodeType() == Node.ELEMENT_NODE && "Property".equals(child.getLocalName())) {
                Element property = (Element)child;
                // A Property without a class attribute reads as a null value under its name.
                properties.put(property.getAttribute("name"), UserDataIO.readValue(property, ConversionContexts.getDefault()));
            }
        }
        return properties;
    }
}
