/*
 * The generic node realizer: its look comes from a named configuration kept in the shared
 * NodeRealizerRegistry. It also holds user data and style properties in insertion order. A new
 * GenericNodeRealizer holds the registry's default configuration.
 */
package app.table;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class GenericNodeRealizer extends GraphContext {
    static NodeRealizerRegistry registry = new NodeRealizerRegistry(null);
    RealizerConfig configuration = registry.getDefaultConfiguration();
    private Object userData;
    private final Map styleProperties = new LinkedHashMap();

    public static NodeRealizerRegistry getConfigurationRegistry() {
        return registry;
    }

    public String getConfiguration() {
        return configuration.name;
    }

    /**
     * An unknown name throws IllegalArgumentException and leaves the realizer as it was.
     */
    public void setConfiguration(String name) {
        registry.setNodeRealizer(this, name);
    }

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }

    /**
     * A live view of the properties as Map.Entry objects, keyed by name.
     */
    public Set getStyleProperties() {
        return styleProperties.entrySet();
    }

    public void setStyleProperty(String name, Object value) {
        styleProperties.put(name, value);
    }

    public void removeStyleProperty(String name) {
        styleProperties.remove(name);
    }

    /**
     * Called by the registry after a new configuration has configured this realizer.
     */
    protected void configurationChanged() {
    }

    /**
     * Called by the registry last, when the realizer must be drawn anew.
     */
    public void invalidate() {
    }
}
