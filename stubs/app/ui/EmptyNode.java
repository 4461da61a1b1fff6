// Stands in for Compose's node without state or behaviour.
package app.ui;

public final class EmptyNode extends ModifierNode {}
