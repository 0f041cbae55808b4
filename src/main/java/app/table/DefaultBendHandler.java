/*
 * The bend handler of the default router configuration and of RouterRegistry.createHandlerMap.
 */
package app.table;

public class DefaultBendHandler implements BendHandler {
}
