// Stands in for the node interface that a text field's scope provider extends.
package app.ui;

public interface ScopeNode {}
