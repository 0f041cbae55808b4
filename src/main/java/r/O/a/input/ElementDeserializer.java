/*
 * Base of the deserializers that claim an element by matchesType and read it through their hooks:
 * prepare, readChildElement, then postProcess. An element it does not claim gives null, or a
 * DeserializationException when strict.
 */
package r.O.a.input;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public abstract class ElementDeserializer {
    private boolean strict = true;

    /**
     * Every scope reads the element it is given, so the scope is not kept.
     */
    protected ElementDeserializer(InputScope scope) {
    }

    public void setStrict(boolean strict) {
        this.strict = strict;
    }

    public Object deserialize(ReadContext context, Element element) throws DeserializationException {
        if (!matchesType(element)) {
            if (strict) {
                throw new DeserializationException("Unexpected element " + element.getNamespaceURI() + ":" + element.getLocalName());
            }
            return null;
        }
        prepare(context);
        Object result = readChildElement(context, element);
        postProcess(context, element, result);
        return result;
    }

    public abstract boolean matchesType(Element element);

    public abstract void prepare(ReadContext context) throws DeserializationException;

    protected abstract Object readChildElement(ReadContext context, Node node) throws DeserializationException;

    protected abstract void postProcess(ReadContext context, Object source, Object result) throws DeserializationException;
}
