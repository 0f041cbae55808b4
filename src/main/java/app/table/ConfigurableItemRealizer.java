/*
 * A configurable realizer whose configurations come from a shared ConfigurationRegistry of its own,
 * apart from the one of ConfigurableRealizer.
 */
package app.table;

public class ConfigurableItemRealizer extends ConfigurableRealizer {
    static ConfigurationRegistry itemRegistry = new ConfigurationRegistry();

    public static ConfigurationRegistry getConfigurationRegistry() {
        return itemRegistry;
    }

    ConfigurationRegistry configurationRegistry() {
        return itemRegistry;
    }
}
