/*
 * One named router configuration of a GenericCurve: a slot per part, filled by RouterRegistry from
 * a map keyed by the slot classes. Only the path calculator and the bend handler are required.
 */
package app.table;

final class RouterConfig {
    final String name;
    AB abImpl;
    kt ktImpl;
    z zImpl;
    fe feImpl;
    fj fjImpl;
    PathCalculator pathCalculator;
    VO voImpl;
    kl klImpl;
    j jImpl;
    h hImpl;
    BendHandler bendHandler;
    Nq nqImpl;
    kw kwImpl;
    ye yeImpl;
    yV yVImpl;
    kd kdImpl;

    RouterConfig(String name) {
        this.name = name;
    }
}
