// Stands in for kotlin's Continuation under its short name.
package app.ui;

public interface ap extends kotlin.coroutines.Continuation<Object> {}
