/*
 * Gives out the shared default ConversionContext.
 */
package r.util;

public final class ConversionContexts {
    private static final ConversionContext DEFAULT = new ConversionContext();

    private ConversionContexts() {
    }

    public static ConversionContext getDefault() {
        return DEFAULT;
    }
}
