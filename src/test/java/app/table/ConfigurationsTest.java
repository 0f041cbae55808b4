/*
 * Tests of the configuration registries: node realizer configurations applied to
 * GenericNodeRealizer, router configurations activated on GenericCurve, and the registries of the
 * configurable realizers.
 */
package app.table;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ConfigurationsTest {
    /**
     * Records the order of hook calls. Each test gets its own list.
     */
    private final List calls = new ArrayList();

    /**
     * Overrides the two hooks of GenericNodeRealizer so the test can see when they run and in what
     * order.
     */
    class RecordingRealizer extends GenericNodeRealizer {
        protected void configurationChanged() {
            calls.add("changed");
        }

        public void invalidate() {
            calls.add("invalidate");
        }
    }

    private Map decoratedMap() {
        // newMap from the registry gives the starting map. The NodeDecorator added to it records
        // "configure" when the configuration is applied.
        Map map = GenericNodeRealizer.getConfigurationRegistry().newMap();
        map.put(NodeDecorator.class, (NodeDecorator)node -> calls.add("configure"));
        return map;
    }

    @Test
    public void nodeConfigurationsAreKeptAndAppliedInOrder() {
        NodeRealizerRegistry registry = GenericNodeRealizer.getConfigurationRegistry();
        Map map = decoratedMap();
        AA shape = new AA() {};
        map.put(AA.class, shape);
        registry.addConfiguration("cfg-box", map);
        // getConfigProperty returns the value stored under the class key. It returns null for a
        // class not in the map, for an unrelated key, and for an unknown configuration.
        assertSame(shape, registry.getConfigProperty("cfg-box", AA.class));
        assertNull(registry.getConfigProperty("cfg-box", CR.class));
        assertNull(registry.getConfigProperty("cfg-box", String.class));
        assertNull(registry.getConfigProperty("cfg-none", AA.class));

        GenericNodeRealizer node = new RecordingRealizer();
        // A new realizer reports "DEFAULT", although no configuration of that name is listed.
        assertEquals("DEFAULT", node.getConfiguration());
        assertFalse(registry.getConfigurationNames().contains("DEFAULT"));
        node.setConfiguration("cfg-box");
        // The repeated set makes no further calls. One round of configure, changed and invalidate
        // proves that setting the current name again does nothing.
        node.setConfiguration("cfg-box");
        assertEquals("cfg-box", node.getConfiguration());
        assertEquals(List.of("configure", "changed", "invalidate"), calls);

        IllegalArgumentException failure = assertThrows(IllegalArgumentException.class, () -> node.setConfiguration("cfg-none"));
        // The message quotes the rejected name, and the failed set leaves the old configuration in
        // place.
        assertTrue(failure.getMessage().contains("\"cfg-none\""));
        assertEquals("cfg-box", node.getConfiguration());

        // The registry comes from a static getter and is shared by all tests, so added names are
        // removed again.
        registry.removeConfiguration("cfg-box");
        assertFalse(registry.getConfigurationNames().contains("cfg-box"));
    }

    @Test
    public void replaceRealizerGivesAnUnlistedConfiguration() {
        GenericNodeRealizer node = new RecordingRealizer();
        // replaceRealizer applies the map under the given name without listing it in the registry.
        // The hooks still run in the same order.
        NodeRealizerRegistry.replaceRealizer(node, "cfg-private", decoratedMap());
        assertEquals("cfg-private", node.getConfiguration());
        assertFalse(GenericNodeRealizer.getConfigurationRegistry().getConfigurationNames().contains("cfg-private"));
        assertEquals(List.of("configure", "changed", "invalidate"), calls);
    }

    @Test
    public void routerConfigurationsAreRegisteredLookedUpAndActivated() {
        RouterRegistry registry = GenericCurve.getRouterRegistry();
        GenericCurve curve = new GenericCurve();
        // A new curve uses the registry's default configuration.
        assertSame(registry.getDefaultConfig(), GenericCurve.getConfig(curve));
        Map handlers = registry.createHandlerMap();
        // The ye handler records each curve it is activated on.
        handlers.put(ye.class, (ye)activated -> calls.add(activated));
        registry.register("route-1", handlers);
        // lookup returns the object that the handler map holds under the given class.
        assertSame(handlers.get(PathCalculator.class), registry.lookup("route-1", PathCalculator.class));
        assertTrue(registry.getKeys().contains("route-1"));

        GraphContext end = new GraphContext();
        end.setFrame(0, 0, 10, 10);
        curve.setContexts(end, end);
        // Computing the path leaves the curve clean. Activating the configuration then marks it
        // dirty again.
        curve.getPath();
        registry.activate(curve, "route-1");
        assertTrue(curve.isDirty());
        curve.getPath();
        // Activating the name the curve already has leaves it clean, and ye was called once in
        // total.
        registry.activate(curve, "route-1");
        assertFalse(curve.isDirty());
        assertEquals(List.of(curve), calls);
        assertThrows(IllegalArgumentException.class, () -> registry.activate(curve, "route-none"));

        registry.unregister("route-1");
        assertFalse(registry.getKeys().contains("route-1"));
    }

    @Test
    public void routerMapsWithoutRequiredHandlersAreRefused() {
        RouterRegistry registry = GenericCurve.getRouterRegistry();
        Map noCalculator = registry.createHandlerMap();
        // createHandlerMap comes filled, so removing one required handler is enough to make the
        // map invalid.
        noCalculator.remove(PathCalculator.class);
        assertEquals("Need PathCalculator instance!", assertThrows(IllegalArgumentException.class, () -> registry.register("route-bad", noCalculator)).getMessage());
        Map noBendHandler = registry.createHandlerMap();
        noBendHandler.remove(BendHandler.class);
        assertEquals("Need BendHandler instance!", assertThrows(IllegalArgumentException.class, () -> registry.register("route-bad", noBendHandler)).getMessage());
        // A map that fails the check is not registered under the name.
        assertFalse(registry.getKeys().contains("route-bad"));
    }

    @Test
    public void configurableRealizersTakeOnlyNamesOfTheirOwnRegistry() {
        // Each realizer type has its own registry. A name is valid only for the type whose
        // registry holds it, and a refused set keeps the current name.
        ConfigurableRealizer.getConfigurationRegistry().addConfiguration("plain", ConfigurableRealizer.getConfigurationRegistry().createDefaultConfiguration());
        ConfigurableItemRealizer.getConfigurationRegistry().addConfiguration("item", ConfigurableItemRealizer.getConfigurationRegistry().createDefaultConfiguration());
        ConfigurableRealizer realizer = new ConfigurableRealizer();
        realizer.setConfiguration("plain");
        assertEquals("plain", realizer.getConfiguration());
        assertThrows(IllegalArgumentException.class, () -> realizer.setConfiguration("item"));
        ConfigurableItemRealizer item = new ConfigurableItemRealizer();
        item.setConfiguration("item");
        assertEquals("item", item.getConfiguration());
        assertThrows(IllegalArgumentException.class, () -> item.setConfiguration("plain"));
        assertEquals("item", item.getConfiguration());
    }
}
