/*
 * Singleton serializer for node realizers that no specific serializer handles. Reading logs the
 * element's namespace and local name, then defers to the base deserialization. Writing emits the
 * base output, then an XML comment naming the realizer's class, and logs the same class. New
 * realizers start from the graph's default node realizer when the graph is a RealizerGraph.
 */
package app.graphml.nodes;

import org.w3c.dom.Node;

import r.O.a.input.DeserializationException;
import r.O.a.input.ReadContext;
import r.O.a.output.SerializationException;
import r.O.a.output.WriteContext;
import r.O.a.output.XmlWriter;
import r.graph.Graph;
import app.table.GraphContext;
import app.table.KeySchedule;
import app.table.RealizerGraph;
import r.util.Log;

public final class FallbackNodeRealizerSerializer extends NodeRealizerSerializerBase {
    /**
     * The private constructor makes this the only instance, reached through getInstance.
     */
    private static final FallbackNodeRealizerSerializer INSTANCE = new FallbackNodeRealizerSerializer();
	private static final long seed = KeySchedule.intern(-7653595562604966137L,293012310838365831L,null).advance(82634410442794L);

     private FallbackNodeRealizerSerializer() {
    }

    public static FallbackNodeRealizerSerializer getInstance() {
        return INSTANCE;
    }

    public String getLocalName(){
    	long l = seed^0x137a20a6d436L;
        return "FallbackNodeRealizer";
    }

    public String getNamespaceUri(){
    	long l = seed^0x6b8c1bf4e66L;
        return "http://www.yworks.com/xml/graphml";
    }

    /**
     * Returns null rather than a class, so this serializer is not bound to any one realizer type.
     */
    public Class getRealizerClass(){
        return null;
    }

    public void deserialize(GraphContext realizer, Node node, ReadContext context) throws DeserializationException {
    	long l = seed^0x2bb198f8226eL;
        // The warning is logged before any reading, so it appears even if the base deserialization
        // then fails.
        Log.warn(new StringBuffer().append("Using FallbackNodeRealizerSerializer for unknown element ").append(node.getNamespaceURI()).append(":").append(node.getLocalName()).toString());
        super.deserialize(realizer, node, context);
    }

    public void write(GraphContext realizer, XmlWriter writer, WriteContext context) throws SerializationException {
    	long l = seed^0x6b906bdd0939L;
        super.write(realizer, writer, context);
        // The comment goes into the output after the base content, recording which realizer class
        // could not be written specifically.
        writer.writeComment(new StringBuffer().append("FallbackNodeRealizerSerializer for unknown NodeRealizer ").append(realizer.getClass()).toString());
        Log.warn(new StringBuffer().append("Using FallbackNodeRealizerSerializer for unknown NodeRealizer ").append(realizer.getClass()).toString());
    }

    public boolean shouldIgnoreUnknown(GraphContext realizer, WriteContext context){
        long l2 = seed^0x4940bb34ed22L;
        // The answer comes only from this write flag in the context; the realizer itself is not
        // inspected.
        return SerializationFlags.isWriteFlagSet(context, "y.io.graphml.output.SerializationProperties.IGNORE_UNKNOWN_REALIZERS");
    }

    /**
     * For a RealizerGraph the realizer is obtained from the graph's default node realizer via
     * createCopy. Any other graph falls back to the base creation.
     */
    public GraphContext createRealizer(Node node, ReadContext context) throws DeserializationException {
        Graph graph = context.getGraph();
        if (graph instanceof RealizerGraph) {
            return ((RealizerGraph)graph).getDefaultNodeRealizer().createCopy();
        }
        return super.createRealizer(node, context);
    }
}
