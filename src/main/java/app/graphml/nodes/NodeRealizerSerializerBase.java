/*
 * Base of the node realizer serializers. Its caller writes the start tag from getLocalName and
 * getNamespaceUri, calls writeAttributes, then write, then writes the end tag; to read, it calls
 * createRealizer, then deserialize. The base writes and reads the realizer's frame as a "Geometry"
 * child. flowVariant is left 0.
 */
package app.graphml.nodes;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import r.O.a.input.DeserializationException;
import r.O.a.input.ReadContext;
import r.O.a.output.SerializationException;
import r.O.a.output.WriteContext;
import r.O.a.output.XmlWriter;
import app.table.GraphContext;

public abstract class NodeRealizerSerializerBase {
    static int flowVariant;

    public abstract String getLocalName();

    public abstract String getNamespaceUri();

    public abstract Class getRealizerClass();

    /**
     * A new instance of getRealizerClass; a null class or a failed instantiation is a
     * DeserializationException.
     */
    public GraphContext createRealizer(Node node, ReadContext context) throws DeserializationException {
        Class realizerClass = this.getRealizerClass();
        if (realizerClass == null) {
            throw new DeserializationException(new StringBuffer().append("No realizer class for ").append(this.getLocalName()).toString());
        }
        try {
            return (GraphContext)realizerClass.getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e) {
            throw new DeserializationException(new StringBuffer().append("Cannot create ").append(realizerClass.getName()).toString(), e);
        }
    }

    /**
     * The base writes no attribute.
     */
    public void writeAttributes(GraphContext realizer, XmlWriter writer, WriteContext context) {
    }

    public void write(GraphContext realizer, XmlWriter writer, WriteContext context) throws SerializationException {
        writer.writeStartElement("Geometry", null);
        writer.writeAttribute("x", String.valueOf(realizer.getX()));
        writer.writeAttribute("y", String.valueOf(realizer.getY()));
        writer.writeAttribute("width", String.valueOf(realizer.getWidth()));
        writer.writeAttribute("height", String.valueOf(realizer.getHeight()));
        writer.writeEndElement();
    }

    /**
     * Sets the frame from the "Geometry" child, if there is one.
     */
    public void deserialize(GraphContext realizer, Node node, ReadContext context) throws DeserializationException {
        NodeList children = node.getChildNodes();
        for (int index = 0; index < children.getLength(); ++index) {
            Node child = children.item(index);
            if (child.getNodeType() == Node.ELEMENT_NODE && "Geometry".equals(child.getLocalName())) {
                Element geometry = (Element)child;
                realizer.setFrame(Double.parseDouble(geometry.getAttribute("x")), Double.parseDouble(geometry.getAttribute("y")),
                        Double.parseDouble(geometry.getAttribute("width")), Double.parseDouble(geometry.getAttribute("height")));
            }
        }
    }
}
