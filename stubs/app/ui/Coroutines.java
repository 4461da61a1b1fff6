// Stands in for the kotlinx.coroutines and Compose top-level functions that the files call
// through one class.
package app.ui;

public final class Coroutines {
    // rememberComposableLambda: the stand-in makes a new holder on each call.
    public static ComposableLambda composable(int key, Object block, Composer composer) {
        return new ComposableLambda(key, true, block);
    }
}
