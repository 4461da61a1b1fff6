// Stands in for Compose's State under another name; see ReadableState.
package app.ui;

public interface ValueReader<T> extends ReadableState<T> {}
