/*
 * One named configuration of the generic node realizer: a slot per part, filled by
 * NodeRealizerRegistry from a map keyed by the slot classes. An absent part stays null.
 */
package app.table;

final class RealizerConfig {
    final String name;
    AA nodeShape;
    CR edgeLabel;
    C7 portStyle;
    Dh nodeStyle;
    iL nodeLabelModel;
    Dk edgeStyle;
    TD arrowStyle;
    Nz selectionModel;
    NS nodePort;
    Aw labelStyle;
    Cy edgeArrows;
    r.m.w.E paintStyle;
    AnchorResolver anchorResolver;
    NodeDecorator nodeDecorator;
    i8 edgeDecorator;
    fS edgePort;
    Qv nodeBorder;

    RealizerConfig(String name) {
        this.name = name;
    }
}
