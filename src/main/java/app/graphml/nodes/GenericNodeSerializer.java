/*
 * Reads and writes "GenericNode" GraphML elements for GenericNodeRealizers. On write, the base attributes
 * are followed by a "configuration" attribute, then the user data and the style properties. On
 * read, the base deserializer runs first and the configuration is applied next. When the
 * configuration is rejected, a GenericNodeRealizerResolver found in the context is consulted. Unless a read flag
 * keeps them, existing style properties are then cleared before the "userdata" and
 * "StyleProperties" children are applied. Classes are loaded by name on first use and cached in
 * static fields.
 */
package app.graphml.nodes;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import r.O.a.input.DeserializationException;
import r.O.a.input.ReadContext;
import r.O.a.output.SerializationException;
import r.O.a.output.WriteContext;
import r.O.a.output.XmlWriter;
import app.table.GenericNodeRealizer;
import app.table.GraphContext;
import app.table.KeySchedule;
import r.util.ConversionContext;
import r.util.ConversionContexts;

public class GenericNodeSerializer extends NodeRealizerSerializerBase {
    /**
     * Read flag checked in deserialize. When set, style properties already on the realizer survive
     * and are merged with those read from the document.
     */
    static final Object keepDefaultStylePropertiesKey = "y.io.graphml.graph2d.GenericNodeRealizerSerializer.KEEP_DEFAULT_STYLE_PROPERTIES";
    static Class realizerClass;
    static Class resolverClass;
    private static final long seed = KeySchedule.intern(-6333246195966634980L,278286982877192930L,null).advance(96956199677090L);
    
    public String getLocalName() {
    	long l = seed^0x550cc23cb2d8L;
        return "GenericNode";
    }

    public String getNamespaceUri() {
    	long l = seed^0x40ce23252888L;
        return "http://www.yworks.com/xml/graphml";
    }

    public Class getRealizerClass() {
    	long l = seed^0x258f35e2b133L;
        // Loaded on first call only and cached afterwards. A missing class surfaces as
        // NoClassDefFoundError through loadClass.
        return realizerClass = realizerClass == null ? GenericNodeSerializer.loadClass("app.table.GenericNodeRealizer") : realizerClass;
    }

    public void writeAttributes(GraphContext realizer, XmlWriter writer, WriteContext context){
    	long l = seed^0x6c062dabdf9aL;
        super.writeAttributes(realizer, writer, context);
        // The cast means only GenericNodeRealizers can be written here. The value written is the one
        // deserialize later passes to setConfiguration.
        writer.writeAttribute("configuration", ((GenericNodeRealizer)realizer).getConfiguration());
    }

    /**
     * User data is written before the style properties. The reader scans every child element
     * independently, so it does not depend on this order.
     */
    public void write(GraphContext realizer, XmlWriter writer, WriteContext context) throws SerializationException {
        super.write(realizer, writer, context);
        GenericNodeRealizer genericNode = (GenericNodeRealizer)realizer;
        this.writeProperties(genericNode, writer, context);
        this.writeKeptProperties(genericNode, writer, context);
    }

    protected void writeProperties(GenericNodeRealizer genericNode, XmlWriter writer, WriteContext context) throws SerializationException {
        UserDataIO.write(genericNode.getUserData(), context, writer, this.getContext());
    }

    protected void writeKeptProperties(GenericNodeRealizer genericNode, XmlWriter writer, WriteContext context) throws SerializationException {
        StylePropertiesIO.write(genericNode.getStyleProperties(), writer, context);
    }

    /**
     * The same conversion context serves both writing and reading user data, so an override
     * changes both directions together.
     */
    protected ConversionContext getContext() {
        return ConversionContexts.getDefault();
    }

    public void deserialize(GraphContext realizer, Node node, ReadContext context) throws DeserializationException {
    	long l = seed^0x6dc77a624480L;
    	int ret = NodeRealizerSerializerBase.flowVariant;
        GenericNodeRealizer genericNode = (GenericNodeRealizer)realizer;
        super.deserialize(genericNode, node, context);
        // An absent attribute skips the block, leaving the configuration the realizer already had.
        Node configuration = node.getAttributes().getNamedItem("configuration");
        block10 : {
            if (configuration == null) break block10;
            IllegalArgumentException failure;
            try {
                genericNode.setConfiguration(configuration.getNodeValue());
                break block10;
            }
            catch (IllegalArgumentException e) {
                // The exception is kept so it can become the cause of the DeserializationException
                // thrown below.
                failure = e;
            }
            // an unknown configuration may still be substituted by a registered resolver
            GenericNodeRealizerResolver resolver = (GenericNodeRealizerResolver)context.lookup(resolverClass == null ? (resolverClass = GenericNodeSerializer.loadClass("app.graphml.nodes.GenericNodeRealizerResolver")) : resolverClass);
            if (resolver != null) {
                resolver.fixConfiguration(node, genericNode, context);
                if (ret == 0) break block10;
            }
            // The message carries the rejected attribute value.
            throw new DeserializationException(new StringBuffer().append("Unknown configuration ").append(configuration.getNodeValue()).toString(), failure);
        }
        // After clearing, only properties from the document remain. For example, a realizer
        // holding a and b read from an element listing only a ends with just a.
        if (!SerializationFlags.isReadFlagSet(context, keepDefaultStylePropertiesKey)) {
            this.clearProperties(genericNode);
        }
        NodeList children = node.getChildNodes();
        int index = 0;
        // Every child is visited, so several userdata or StyleProperties elements are all applied
        // in document order, and later ones overwrite earlier keys.
        while (index < children.getLength()) {
            Node child = children.item(index);
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                String localName = child.getLocalName();
                // userdata is matched case-insensitively, so "userData" and "UserData" both
                // qualify, while StyleProperties must match its case exactly.
                if ("userdata".equals(localName.toLowerCase())) {
                    this.readUserData(genericNode, child, context);
                }
                if ("StyleProperties".equals(localName)) {
                    this.readStyleProperties(genericNode, child, context);
                }
            }
            if (ret != 0) return;{
            ++index;
            }
        }
    }
    /**
     * Entries of the property set are treated as Map.Entry objects keyed by the property name, and
     * each is removed by that name.
     */
    private void clearProperties(GenericNodeRealizer genericNode) {
    	int ret = NodeRealizerSerializerBase.flowVariant;
        Set properties = genericNode.getStyleProperties();
        if (!properties.isEmpty()) {
            // iterate over a copy, since entries are removed on the way
            ArrayList entries = new ArrayList(properties);
            for (Object entry : entries) {
                genericNode.removeStyleProperty((String)((Map.Entry)entry).getKey());
                if (ret != 0) return;}
        }
    }

    protected void readStyleProperties(GenericNodeRealizer genericNode, Node node, ReadContext context) throws DeserializationException {
    	int ret = NodeRealizerSerializerBase.flowVariant;
        Map properties = StylePropertiesIO.read(node, context);
        // Each entry adds or replaces a property by key. Properties not named in the element are
        // left as they are.
        for (Object item : properties.entrySet()) {
            Map.Entry entry = (Map.Entry)item;
            genericNode.setStyleProperty((String)entry.getKey(), entry.getValue());
            if (ret != 0) return;}
    }

    protected void readUserData(GenericNodeRealizer genericNode, Node node, ReadContext context) throws DeserializationException {
        Object userData = UserDataIO.read(node, context, this.getContext());
        // A null result leaves any previous user data on the realizer in place.
        if (userData != null) {
            genericNode.setUserData(userData);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked error that carries only the
     * message, not the original exception as cause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
