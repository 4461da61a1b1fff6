// Stands in for the title style a Dispatcher takes.
package app.ui;

public final class Style {}
