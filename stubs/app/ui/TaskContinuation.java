// Stands in for kotlin's Continuation under another name.
package app.ui;

public interface TaskContinuation extends kotlin.coroutines.Continuation<Object> {}
