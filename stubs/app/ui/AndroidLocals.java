// Stands in for Compose UI's LocalContext: the activity a composition runs in.
package app.ui;

public final class AndroidLocals {
    public static final CompositionLocal context = new CompositionLocal(null);
}
