// Stands in for Compose's HandleState: which handles a text field shows.
package app.ui;

public enum HandleState {
    None,
    Selection,
    Cursor
}
