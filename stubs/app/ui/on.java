// Stands in for the layout-node constructor under its short name; see NodeFactory.
package app.ui;

public interface on extends NodeFactory {}
