/*
 * Named configurations of a configurable realizer, each a Map. A name added again replaces the
 * earlier configuration.
 */
package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ConfigurationRegistry {
    private final Map configurations = new HashMap();

    /**
     * A live read-only view of the registered names.
     */
    public Set getConfigurationNames() {
        return Collections.unmodifiableSet(configurations.keySet());
    }

    public void addConfiguration(String name, Map configuration) {
        configurations.put(name, configuration);
    }

    public Map createDefaultConfiguration() {
        return new HashMap();
    }

    /**
     * An unregistered name is an IllegalArgumentException that quotes it.
     */
    Map getConfiguration(String name) {
        Map configuration = (Map)configurations.get(name);
        if (configuration == null) {
            throw new IllegalArgumentException("Given configuration does not exist: \"" + name + "\"");
        }
        return configuration;
    }
}
