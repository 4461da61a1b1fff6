// Stands in for Compose's layout node contract that a sized layout fulfils.
package app.ui;

public interface LayoutContract {}
