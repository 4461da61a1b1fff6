// Stands in for the fill element under another name; see FillModifier.
package app.ui;

public interface KeyboardSettings {}
