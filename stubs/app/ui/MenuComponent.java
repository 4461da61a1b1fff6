// Stands in for a part of a text context menu: an item, a classification item or a separator.
package app.ui;

public interface MenuComponent {}
