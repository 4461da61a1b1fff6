// Stands in for Compose's FocusRequesterModifierNode: a modifier node a FocusRequester keeps in its
// children and searches under.
package app.ui;

public interface FocusRequesterModifier {}
