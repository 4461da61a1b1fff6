// Stands in for kotlinx.coroutines' launch under another name; see Coroutines.launch.
package app.ui;

import kotlin.jvm.functions.Function2;

public final class Launcher {
    public static StandaloneJob launch(CoroutineScope scope, TaskContext context, Function2 block, int defaults) {
        return Coroutines.launch(scope, context, block, defaults);
    }
}
