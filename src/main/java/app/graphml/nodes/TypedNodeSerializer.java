/*
 * Base for element deserializers that claim an element by its "yfiles.type" attribute and fill the
 * context's current target from the element's first child element. Subclasses supply the type name
 * and the reading logic. The prepare and postProcess hooks do nothing here.
 */
package app.graphml.nodes;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import r.O.a.input.DeserializationException;
import r.O.a.input.ElementDeserializer;
import r.O.a.input.InputScope;
import r.O.a.input.ReadContext;
import app.table.KeySchedule;
import app.table.ReadTarget;

public abstract class TypedNodeSerializer extends ElementDeserializer {
	private static final long seed = KeySchedule.intern(-6267352129115223357L,8025779849335575040L,null).advance(142118107115376L);

    protected TypedNodeSerializer() {
        super(InputScope.ELEMENT);
        this.setStrict(false);
    }

    /**
     * The attribute name is compared case-insensitively, but the value is compared exactly. For
     * example, YFILES.TYPE="x" matches a subclass whose getTypeName returns "x", but not one
     * returning "X".
     */
    public boolean matchesType(Element element) {
    	long l = seed^0x42ad68fe71a8L;
    	int ret = NodeRealizerSerializerBase.flowVariant;
        NamedNodeMap attributes = element.getAttributes();
        String typeName = null;
        for (int index = 0; index < attributes.getLength(); ++index) {
            Node attribute = attributes.item(index);
            boolean isTypeAttribute = "yfiles.type".equals(attribute.getNodeName().toLowerCase());
            if (ret != 0) return isTypeAttribute;if (isTypeAttribute) {
                // If several attributes qualify, the last one read decides.
                typeName = attribute.getNodeValue();
            }
            if (ret == 0) continue; return isTypeAttribute;
        }
        if (typeName != null && this.getTypeName().equals(typeName)) {
            return true;
        }
        return false;
    }

    protected abstract String getTypeName();

    /**
     * Only the first element child is read, and text or comment nodes before it are skipped. A
     * node without element children yields null.
     */
    protected Object readChildElement(ReadContext context, Node node) throws DeserializationException {
    	int ret = NodeRealizerSerializerBase.flowVariant;
        NodeList children = node.getChildNodes();
        if (children != null) {
            for (int index = 0; index < children.getLength(); ++index) {
                Node child = children.item(index);
                if (child.getNodeType() == Node.ELEMENT_NODE) {
                    return this.readElement(context, child);
                }
                if (ret == 0) continue; return null;
            }
        }
        return null;
    }

    protected void postProcess(ReadContext context, Object source, Object result) throws DeserializationException {
    }

    public void prepare(ReadContext context) throws DeserializationException {
    }

    /**
     * Nothing new is created: the context's current target is filled in place and returned. The
     * cast requires that target to be a ReadTarget.
     */
    private Object readElement(ReadContext context, Node node) throws DeserializationException {
        ReadTarget target = (ReadTarget)context.getTarget();
        this.readInto(target, node, context);
        return target;
    }

    protected abstract void readInto(ReadTarget target, Node node, ReadContext context) throws DeserializationException;
}
