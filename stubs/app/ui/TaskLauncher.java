// Stands in for kotlinx.coroutines' launch under another name; see Coroutines.launch.
package app.ui;

public final class TaskLauncher {
    public static StandaloneJob launch(CoroutineScope scope, TaskContext context, Invoker block, int defaults) {
        return Coroutines.launch(scope, context, block, defaults);
    }
}
