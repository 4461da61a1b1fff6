// Stands in for Compose's Modifier.Node under another name; see ModifierNode.
package app.ui;

public interface UiNode {}
