// Stands in for Compose's MutableState under another name; see MutableState.
package app.ui;

public interface MutableValue<T> extends MutableState<T> {}
