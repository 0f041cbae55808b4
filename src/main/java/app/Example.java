/*
 * How a caller uses the library: registers a node configuration, writes a generic node realizer as
 * a GenericNode element and reads it back, then computes a spline edge between two realizers and
 * hit-tests it.
 */
package app;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import app.graphml.nodes.GenericNodeSerializer;
import app.table.GenericNodeRealizer;
import app.table.GraphContext;
import app.table.NodeRealizerRegistry;
import app.table.SplineCurve;
import r.O.a.input.ReadContext;
import r.O.a.output.WriteContext;
import r.O.a.output.XmlWriter;
import r.graph.Graph;

public class Example {

    public static void main(String[] args) throws Exception {
        NodeRealizerRegistry registry = GenericNodeRealizer.getConfigurationRegistry();
        // The configuration registry comes from a static getter and is shared, so "box" is
        // registered here before the node names it below.
        registry.addConfiguration("box", registry.newMap());
        GenericNodeRealizer node = new GenericNodeRealizer();
        node.setFrame(10, 20, 30, 40);
        node.setConfiguration("box");
        // The value is an Integer rather than a String, so the printed class name shows whether
        // its type survives the round trip.
        node.setUserData(Integer.valueOf(42));
        node.setStyleProperty("color", "red");
        node.setStyleProperty("lineWidth", Double.valueOf(2.5));

        // the caller writes the element's start and end tag around the serializer's part
        GenericNodeSerializer serializer = new GenericNodeSerializer();
        StringWriter text = new StringWriter();
        XmlWriter writer = new XmlWriter(text);
        WriteContext writeContext = new WriteContext();
        writer.writeStartElement(serializer.getLocalName(), serializer.getNamespaceUri());
        // Attributes belong to the open start tag, so they go out before write adds any child
        // element.
        serializer.writeAttributes(node, writer, writeContext);
        serializer.write(node, writer, writeContext);
        writer.writeEndElement();
        writer.close();

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, the DOM's getLocalName returns null, and children matched
        // by local name would not be found.
        factory.setNamespaceAware(true);
        Element element = factory.newDocumentBuilder().parse(new InputSource(new StringReader(text.toString()))).getDocumentElement();
        ReadContext readContext = new ReadContext(new Graph());
        // createRealizer makes the instance, and deserialize then fills it from the same element
        // and context.
        GenericNodeRealizer read = (GenericNodeRealizer)serializer.createRealizer(element, readContext);
        serializer.deserialize(read, element, readContext);
        System.out.println("configuration: " + read.getConfiguration());
        System.out.println("user data: " + read.getUserData() + " (" + read.getUserData().getClass().getSimpleName() + ")");
        System.out.println("style properties: " + read.getStyleProperties());
        System.out.println("frame: " + read.getX() + ", " + read.getY() + ", " + read.getWidth() + ", " + read.getHeight());

        GraphContext source = new GraphContext();
        source.setFrame(0, 0, 20, 20);
        GraphContext target = new GraphContext();
        // The two 20 by 20 frames sit side by side at y 0, with a gap from x 20 to x 200 for the
        // curve to span.
        target.setFrame(200, 0, 20, 20);
        SplineCurve curve = new SplineCurve();
        curve.setContexts(source, target);
        // The inner call adds (150, -40) first, and its result is handed to the outer call that
        // adds (80, 60).
        curve.addPoint(80, 60, curve.addPoint(150, -40, null, 1), 0);
        System.out.println("spline segment at (80, 60): " + curve.findSegment(80, 60));
        System.out.println("spline segment at (150, -40): " + curve.findSegment(150, -40));
        // Unlike the two probes above, (100, 100) is not one of the points given to the curve.
        System.out.println("spline segment at (100, 100): " + curve.findSegment(100, 100));
    }
}
