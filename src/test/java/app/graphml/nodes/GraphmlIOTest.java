/*
 * Tests of the realizer GraphML I/O: the GenericNode round trip, configuration repair, the setup
 * listener, the fallback serializer and the typed element deserializer.
 */
package app.graphml.nodes;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import app.table.ConfigurableItemRealizer;
import app.table.ConfigurableRealizer;
import app.table.GenericNodeRealizer;
import app.table.GraphContext;
import app.table.RealizerGraph;
import app.table.ReadTarget;
import r.O.a.HandlerPriority;
import r.O.a.input.DeserializationException;
import r.O.a.input.ReadContext;
import r.O.a.output.SetupEvent;
import r.O.a.output.WriteContext;
import r.O.a.output.XmlWriter;
import r.graph.Graph;

public class GraphmlIOTest {
    /**
     * Collects the message text of each log record published under the logger named "r.util.Log",
     * which is the name the library's Log class logs under. Tests compare its size to count the
     * warnings the code under test gave. The field is per instance, so each test starts with an
     * empty list.
     */
    private final List warnings = new ArrayList();
    /**
     * Keeps only the message of each record; there is nothing to flush or close.
     */
    private final Handler handler = new Handler() {
        public void publish(LogRecord record) {
            warnings.add(record.getMessage());
        }

        public void flush() {
        }

        public void close() {
        }
    };

    @Before
    public void listen() {
        // Attaching before each test means warnings from earlier tests never reach this instance's
        // list.
        Logger.getLogger("r.util.Log").addHandler(handler);
    }

    @After
    public void stopListening() {
        // The logger is shared by the whole JVM, so the handler must be removed; otherwise
        // handlers from finished tests would keep receiving records.
        Logger.getLogger("r.util.Log").removeHandler(handler);
    }

    /**
     * Writes one element the way a document writer would: the start tag comes from the
     * serializer's name and namespace, then attributes, then content. Attributes go before the
     * content because they belong to the still-open start tag. Closing the writer before reading
     * the StringWriter flushes all pending text.
     */
    private static String write(NodeRealizerSerializerBase serializer, GraphContext realizer) throws Exception {
        StringWriter text = new StringWriter();
        XmlWriter writer = new XmlWriter(text);
        WriteContext context = new WriteContext();
        writer.writeStartElement(serializer.getLocalName(), serializer.getNamespaceUri());
        serializer.writeAttributes(realizer, writer, context);
        serializer.write(realizer, writer, context);
        writer.writeEndElement();
        writer.close();
        return text.toString();
    }

    private static Element parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed so that DOM getLocalName and namespace lookups return
        // values; a plain parser leaves the local name null.
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }

    /**
     * Builds a detached GenericNode element in the serializer's namespace that carries only a
     * configuration attribute and no children. This is the smallest input the configuration
     * handling reads.
     */
    private static Element genericNode(String configuration) throws Exception {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element element = document.createElementNS(new GenericNodeSerializer().getNamespaceUri(), "GenericNode");
        element.setAttribute("configuration", configuration);
        return element;
    }

    private static Map properties(GenericNodeRealizer node) {
        // A LinkedHashMap keeps the realizer's iteration order, so two results can be compared for
        // key order as well as content.
        Map properties = new LinkedHashMap();
        for (Object entry : node.getStyleProperties()) {
            properties.put(((Map.Entry)entry).getKey(), ((Map.Entry)entry).getValue());
        }
        return properties;
    }

    @Test
    public void genericNodeRoundTripKeepsConfigurationUserDataPropertiesAndFrame() throws Exception {
        // The name must be registered first, because setting an unknown configuration throws.
        GenericNodeRealizer.getConfigurationRegistry().addConfiguration("io-box", GenericNodeRealizer.getConfigurationRegistry().newMap());
        GenericNodeRealizer node = new GenericNodeRealizer();
        node.setFrame(1, 2, 30, 40);
        node.setConfiguration("io-box");
        node.setUserData(Integer.valueOf(7));
        node.setStyleProperty("color", "red");
        node.setStyleProperty("width", Double.valueOf(2.5));
        GenericNodeSerializer serializer = new GenericNodeSerializer();
        Element element = parse(write(serializer, node));
        ReadContext context = new ReadContext(new Graph());

        // Reading takes two steps, creation and then filling, matching the serializer's two entry
        // points.
        GenericNodeRealizer read = (GenericNodeRealizer)serializer.createRealizer(element, context);
        // This property is not in the written XML. The equality check that follows shows that a
        // default deserialize drops properties already on the realizer.
        read.setStyleProperty("old", "gone");
        serializer.deserialize(read, element, context);

        assertEquals("io-box", read.getConfiguration());
        assertEquals(Integer.valueOf(7), read.getUserData());
        assertEquals(properties(node), properties(read));
        // Comparing key lists also checks order: color then width, as they were set.
        assertEquals(new ArrayList(properties(node).keySet()), new ArrayList(properties(read).keySet()));
        assertEquals("1.0 2.0 30.0 40.0", read.getX() + " " + read.getY() + " " + read.getWidth() + " " + read.getHeight());

        // With keepDefaultStylePropertiesKey set to TRUE in the context, properties already
        // present survive a deserialize.
        context.put(GenericNodeSerializer.keepDefaultStylePropertiesKey, Boolean.TRUE);
        read.setStyleProperty("old", "kept");
        serializer.deserialize(read, element, context);
        assertEquals("kept", properties(read).get("old"));
    }

    @Test
    public void unknownConfigurationFailsUnlessTheResolverRegistersIt() throws Exception {
        GenericNodeSerializer serializer = new GenericNodeSerializer();
        ReadContext context = new ReadContext(new Graph());
        // Without resolvers in the context, an unknown name is reported as a
        // DeserializationException whose cause is the IllegalArgumentException from setting the
        // configuration.
        DeserializationException failure = assertThrows(DeserializationException.class,
                () -> serializer.deserialize(new GenericNodeRealizer(), genericNode("io-missing"), context));
        assertEquals("Unknown configuration io-missing", failure.getMessage());
        assertTrue(failure.getCause() instanceof IllegalArgumentException);
        // A UserData element whose class attribute the reader cannot resolve also ends in a
        // DeserializationException.
        assertThrows(DeserializationException.class, () -> serializer.deserialize(new GenericNodeRealizer(), parse("<GenericNode><UserData class=\"no.Such\" value=\"1\"/></GenericNode>"), context));

        // configure installs the resolvers into the context. After that, an unknown name is
        // registered instead of failing.
        new RealizerIOSupport().configure(context);
        GenericNodeRealizer node = new GenericNodeRealizer();
        serializer.deserialize(node, genericNode("io-missing"), context);
        // The second read of the same name finds it already registered, so only one warning is
        // given in total.
        serializer.deserialize(new GenericNodeRealizer(), genericNode("io-missing"), context);
        assertEquals("io-missing", node.getConfiguration());
        assertTrue(GenericNodeRealizer.getConfigurationRegistry().getConfigurationNames().contains("io-missing"));
        assertEquals(1, warnings.size());
    }

    @Test
    public void resolversRepairOnlyUnknownConfigurationsOfElements() throws Exception {
        ReadContext context = new ReadContext(new Graph());
        new RealizerIOSupport().configure(context);
        ConfigurableRealizer realizer = new ConfigurableRealizer();
        ((ConfigurableRealizerResolver)context.lookup(ConfigurableRealizerResolver.class)).fixConfiguration(realizer, genericNode("io-plain"), context);
        ConfigurableItemRealizer item = new ConfigurableItemRealizer();
        ((ConfigurableItemRealizerResolver)context.lookup(ConfigurableItemRealizerResolver.class)).fixConfiguration(item, genericNode("io-item"), context);
        assertEquals("io-plain", realizer.getConfiguration());
        assertEquals("io-item", item.getConfiguration());
        // Each resolver registers a repaired name only in the registry of its own realizer type.
        assertFalse(ConfigurableItemRealizer.getConfigurationRegistry().getConfigurationNames().contains("io-plain"));
        assertFalse(ConfigurableRealizer.getConfigurationRegistry().getConfigurationNames().contains("io-item"));
        // One warning for each repaired name.
        assertEquals(2, warnings.size());

        ConfigurableRealizer.getConfigurationRegistry().addConfiguration("io-known", new HashMap());
        GenericNodeRealizer.getConfigurationRegistry().addConfiguration("io-known", new HashMap());
        // Three inputs that must change nothing: an empty name, a name that is already registered,
        // and a text node rather than an element. The "io-text" element serves only to get an
        // owner document.
        Node[] unchanging = {genericNode(""), genericNode("io-known"), genericNode("io-text").getOwnerDocument().createTextNode("io-text")};
        for (Node node : unchanging) {
            ConfigurableRealizer untouched = new ConfigurableRealizer();
            ((ConfigurableRealizerResolver)context.lookup(ConfigurableRealizerResolver.class)).fixConfiguration(untouched, node, context);
            assertNull(untouched.getConfiguration());
            GenericNodeRealizer untouchedNode = new GenericNodeRealizer();
            ((GenericNodeRealizerResolver)context.lookup(GenericNodeRealizerResolver.class)).fixConfiguration(node, untouchedNode, context);
            // The GenericNodeRealizer keeps its "DEFAULT" name.
            assertEquals("DEFAULT", untouchedNode.getConfiguration());
        }
        // No warning was added by any of the unchanged inputs.
        assertEquals(2, warnings.size());
    }

    @Test
    public void setupListenerAddsTheDeferredHandlerOnlyWithAMarker() {
        WriteContext context = new WriteContext();
        SetupEvent without = new SetupEvent(context);
        new RealizerIOSupport().getSetupListener().register(without);
        // Without a Bh entry in the write context, the listener registers no handler.
        assertTrue(without.getHandlers().isEmpty());

        context.put(Bh.class, new Bh() {});
        SetupEvent with = new SetupEvent(context);
        new RealizerIOSupport().getSetupListener().register(with);
        assertEquals(1, with.getHandlers().size());
        // The handlers map has the handler as key and its priority as value.
        Map.Entry entry = (Map.Entry)with.getHandlers().entrySet().iterator().next();
        assertTrue(entry.getKey() instanceof DeferredRealizerHandler);
        assertEquals(HandlerPriority.NORMAL, entry.getValue());
    }

    @Test
    public void fallbackSerializerWritesGeometryAndACommentAndReadsItBack() throws Exception {
        FallbackNodeRealizerSerializer serializer = FallbackNodeRealizerSerializer.getInstance();
        GraphContext realizer = new GraphContext();
        realizer.setFrame(5, 6, 7, 8);
        String xml = write(serializer, realizer);
        // Writing an unsupported realizer class produces an XML comment naming that class, and it
        // also logs one warning.
        assertTrue(xml.contains("<!--FallbackNodeRealizerSerializer for unknown NodeRealizer class app.table.GraphContext-->"));
        assertEquals(1, warnings.size());

        RealizerGraph graph = new RealizerGraph();
        // The graph's default realizer is given a 9 by 9 frame, so the checks can tell where a new
        // realizer's size comes from.
        graph.getDefaultNodeRealizer().setFrame(0, 0, 9, 9);
        Element element = parse(xml);
        GraphContext read = serializer.createRealizer(element, new ReadContext(graph));
        // createRealizer gives a new object, yet its width of 9 is taken from the graph's default
        // realizer.
        assertNotSame(graph.getDefaultNodeRealizer(), read);
        assertEquals(9, read.getWidth(), 0);
        serializer.deserialize(read, element, new ReadContext(graph));
        // Deserializing restores the written frame (5, 6, 7, 8).
        assertEquals("5.0 6.0 7.0 8.0", read.getX() + " " + read.getY() + " " + read.getWidth() + " " + read.getHeight());
        assertEquals(2, warnings.size());
        // The second warning is the read side, and its message ends with the namespace followed by
        // ":FallbackNodeRealizer".
        assertTrue(((String)warnings.get(1)).endsWith(serializer.getNamespaceUri() + ":FallbackNodeRealizer"));
        // A plain Graph, unlike a RealizerGraph, makes createRealizer fail.
        assertThrows(DeserializationException.class, () -> serializer.createRealizer(element, new ReadContext(new Graph())));
    }

    @Test
    public void fallbackSerializerIgnoresUnknownRealizersByItsWriteFlag() {
        // Answers TRUE for any String key and null for all others, so the write flag reads as set
        // whatever string key is looked up.
        WriteContext flagged = new WriteContext() {
            public Object lookup(Object key) {
                return key instanceof String ? Boolean.TRUE : null;
            }
        };
        assertTrue(FallbackNodeRealizerSerializer.getInstance().shouldIgnoreUnknown(new GraphContext(), flagged));
        assertFalse(FallbackNodeRealizerSerializer.getInstance().shouldIgnoreUnknown(new GraphContext(), new WriteContext()));
    }

    /**
     * Records the local name of the node passed to readInto.
     */
    static class Target implements ReadTarget {
        String read;
    }

    @Test
    public void typedSerializerFillsTheTargetFromTheFirstChildElement() throws Exception {
        TypedNodeSerializer serializer = new TypedNodeSerializer() {
            protected String getTypeName() {
                return "item";
            }

            protected void readInto(ReadTarget target, Node node, ReadContext context) {
                ((Target)target).read = node.getLocalName();
            }
        };
        ReadContext context = new ReadContext(new Graph());
        Target target = new Target();
        context.setTarget(target);
        // Text and comment children are skipped. Only the first element child, <first/>, is read,
        // and the context's target is returned.
        assertSame(target, serializer.readChildElement(context, parse("<data>text<!--c--><first/><second/></data>")));
        assertEquals("first", target.read);
        // With no element child there is nothing to read and the result is null.
        assertNull(serializer.readChildElement(context, parse("<data>text</data>")));
        // The test expects null from deserialize for this element, even though its type attribute
        // matches getTypeName.
        assertNull(serializer.deserialize(context, parse("<data type=\"item\"><first/></data>")));
    }
}
