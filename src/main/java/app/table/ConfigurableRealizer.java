/*
 * A node realizer set up by a named configuration from its own shared ConfigurationRegistry.
 */
package app.table;

public class ConfigurableRealizer extends GraphContext {
    static ConfigurationRegistry registry = new ConfigurationRegistry();
    private String configuration;

    public static ConfigurationRegistry getConfigurationRegistry() {
        return registry;
    }

    public String getConfiguration() {
        return configuration;
    }

    /**
     * An unregistered name throws IllegalArgumentException and leaves the realizer as it was.
     */
    public void setConfiguration(String name) {
        configurationRegistry().getConfiguration(name);
        configuration = name;
    }

    ConfigurationRegistry configurationRegistry() {
        return registry;
    }
}
