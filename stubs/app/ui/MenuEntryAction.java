// Stands in for what a menu entry does when tapped.
package app.ui;

public interface MenuEntryAction extends Callback0 {}
