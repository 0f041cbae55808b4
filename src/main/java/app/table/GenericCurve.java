/*
 * The configurable edge curve: its routing parts come from a named RouterConfig kept in the shared
 * RouterRegistry, and a new curve holds the registry's default config. The static Class fields
 * cache the slot classes that RouterRegistry resolves by name.
 */
package app.table;

public class GenericCurve extends Curve {
    static RouterRegistry registry = new RouterRegistry(null);
    static Class classAB;
    static Class classKt;
    static Class classZ;
    static Class classFe;
    static Class classFj;
    static Class classPathCalculator;
    static Class classVO;
    static Class classKl;
    static Class classJ;
    static Class classH;
    static Class classBendHandler;
    static Class classNq;
    static Class classKw;
    static Class classYe;
    static Class classYV;
    static Class classKd;
    private RouterConfig config = registry.getDefaultConfig();

    public GenericCurve() {
    }

    public GenericCurve(Curve other) {
        super(other);
        if (other instanceof GenericCurve) {
            config = ((GenericCurve)other).config;
        }
    }

    public static RouterRegistry getRouterRegistry() {
        return registry;
    }

    static RouterConfig getConfig(GenericCurve curve) {
        return curve.config;
    }

    static void setConfig(GenericCurve curve, RouterConfig config) {
        curve.config = config;
    }

    public Curve createCopy(Curve other) {
        return new GenericCurve(other);
    }

    /**
     * A missing class surfaces as NoClassDefFoundError carrying the message only.
     */
    static Class lookupClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
