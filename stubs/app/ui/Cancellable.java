// Stands in for kotlinx.coroutines' Job under another name; see JobHandle.
package app.ui;

public interface Cancellable extends JobHandle {}
