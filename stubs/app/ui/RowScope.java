// Stands in for Compose foundation's RowScope (a button's content).
package app.ui;

public interface RowScope {}
