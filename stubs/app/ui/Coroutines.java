// Stands in for the kotlinx.coroutines and Compose top-level functions that the files call
// through one class, and the arrangements and divider of Compose foundation and material3.
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class Coroutines {
    public static final Arrangement centerArrangement = new Arrangement("center");
    public static final ColumnArrangement topArrangement = new Arrangement("top");
    public static final RowArrangement startArrangement = new Arrangement("start");

    // Compose's Color.toArgb: the packed colour as an ARGB int.
    public static int toInt(long color) {
        return Color.toArgb(color);
    }

    // material3's HorizontalDivider: a leaf showing its colour.
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int flags) {
        // material3 draws a line of the given thickness; this stub records only the colour and
        // leaves thickness unused.
        Layouts.show(Layouts.leaf(composer, "Divider", modifier), "color", color);
    }

    // rememberComposableLambda: the stand-in makes a new holder on each call.
    public static ComposableLambda composable(int key, Object block, Composer composer) {
        return new ComposableLambda(key, true, block);
    }

    // defaults is the compiled call's mask of arguments left at their defaults; the start is always
    // the default one, dispatched.
    public static StandaloneJob launch(CoroutineScope scope, TaskContext context, Function2 block, int defaults) {
        return new StandaloneJob(context != null ? context : scope.getCoroutineContext(), null).start(block);
    }

    public static StandaloneJob execute(CoroutineScope scope, TaskContext context, Function2 block, int defaults) {
        return launch(scope, context, block, defaults);
    }

    // Runs the block on the context's dispatcher (the caller's when it names none) and resumes the
    // caller with its outcome.
    public static Object withContext(TaskContext context, Function2 block, Continuation<?> caller) {
        boolean dispatched = context.get(ContextKey.INTERCEPTOR) != null;
        new StandaloneJob(dispatched ? context : SuspendFrame.contextOf(caller), caller).start(block);
        // kotlinx.coroutines runs the block in place when the dispatcher is unchanged; this one
        // always suspends and starts a job.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
