/*
 * Writes XML text to a java.io.Writer through the JDK's XMLStreamWriter. An element with a null
 * namespace stays in the namespace of its parent; one with a namespace declares it as the default.
 * Failures of the stream are thrown as IllegalStateException.
 */
package r.O.a.output;

import java.io.Writer;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class XmlWriter {
    private final XMLStreamWriter out;

    public XmlWriter(Writer writer) {
        try {
            this.out = XMLOutputFactory.newInstance().createXMLStreamWriter(writer);
        }
        catch (XMLStreamException e) {
            throw new IllegalStateException(e);
        }
    }

    public void writeStartElement(String localName, String namespaceUri) {
        run(() -> {
            if (namespaceUri == null) {
                out.writeStartElement(localName);
            } else {
                out.writeStartElement("", localName, namespaceUri);
                out.writeDefaultNamespace(namespaceUri);
            }
        });
    }

    public void writeAttribute(String name, String value) {
        run(() -> out.writeAttribute(name, value));
    }

    public void writeComment(String text) {
        run(() -> out.writeComment(text));
    }

    public void writeEndElement() {
        run(() -> out.writeEndElement());
    }

    /**
     * Ends the elements still open and flushes the text to the writer.
     */
    public void close() {
        run(() -> {
            out.writeEndDocument();
            out.flush();
        });
    }

    private interface Step {
        void run() throws XMLStreamException;
    }

    private static void run(Step step) {
        try {
            step.run();
        }
        catch (XMLStreamException e) {
            throw new IllegalStateException(e);
        }
    }
}
