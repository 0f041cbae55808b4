/*
 * The path calculator of the default router configuration and of RouterRegistry.createHandlerMap.
 */
package app.table;

public class DefaultPathCalculator implements PathCalculator {
}
