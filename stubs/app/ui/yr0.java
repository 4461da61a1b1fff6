// Stands in for Compose's MutableState under its short name; see MutableState.
package app.ui;

public interface yr0<T> extends MutableState<T> {}
