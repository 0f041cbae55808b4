/*
 * Base of the specifications of a shape with two ends.
 */
package r.spec;

public class EndSpec {
}
