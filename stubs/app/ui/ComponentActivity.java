// Stands in for androidx.activity's ComponentActivity: an activity with a lifecycle its callbacks
// drive, a context-aware helper, a view-model store, a fully-drawn executor, and setContent
// composing the screen with the activity as its context.
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import kotlin.jvm.functions.Function2;

public class ComponentActivity extends Activity implements LifecycleHolder {
    public final ContextAwareHelper contextAwareHelper = new ContextAwareHelper();
    public final FullyDrawnExecutor fullyDrawnExecutor = new FullyDrawnExecutor(this);
    private final Lifecycle lifecycle = new Lifecycle(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();
    public Composer composition;

    public void setContent(Function2 content) {
        composition = Composer.setContent((composer, flags) -> {
            ((Composer) composer).locals.put(AndroidLocals.context, this);
            return content.invoke(composer, flags);
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * Available even before onCreate, where androidx's throws while the activity has no
     * application.
     */
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only records the activity: androidx's helper also notifies each listener waiting for a
        // context, and its onCreate restores saved state first.
        contextAwareHelper.context = this;
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }
}
