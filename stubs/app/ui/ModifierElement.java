// Stands in for Compose's ModifierNodeElement under another name; see ModifierNodeElement.
package app.ui;

public abstract class ModifierElement extends ModifierNodeElement {}
