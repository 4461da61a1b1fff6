// Stands in for kotlinx.coroutines' CoroutineScope under another name; see CoroutineScope.
package app.ui;

public interface TaskScope extends CoroutineScope {}
