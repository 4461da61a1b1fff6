// Stands in for kotlinx.coroutines' CoroutineScope: what coroutines are launched in.
package app.ui;

public interface CoroutineScope {
    TaskContext getCoroutineContext();
}
