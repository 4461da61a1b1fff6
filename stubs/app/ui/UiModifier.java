// Stands in for Modifier; see Modifier.
package app.ui;

public interface UiModifier {}
