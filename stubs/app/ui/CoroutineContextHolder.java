// Stands in for kotlin's CoroutineContext under another name; see TaskContext.
package app.ui;

public interface CoroutineContextHolder extends TaskContext {}
