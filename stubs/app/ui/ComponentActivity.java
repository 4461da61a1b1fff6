// Stands in for androidx.activity's ComponentActivity: an activity with a lifecycle its callbacks
// drive, a context-aware helper, a view-model store, a fully-drawn executor, activity results
// handed to the callback that asked for them, and setContent composing the screen with the
// activity as its context.
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import java.util.HashMap;

public class ComponentActivity extends Activity implements LifecycleHolder {
    public final ContextAwareHelper contextAwareHelper = new ContextAwareHelper();
    public final FullyDrawnExecutor fullyDrawnExecutor = new FullyDrawnExecutor(this);
    private final Lifecycle lifecycle = new Lifecycle(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final HashMap<Integer, Extractor> resultCallbacks = new HashMap<>();
    public h50 composition;

    public void setContent(Invoker content) {
        composition = Composer.setContent((composer, flags) -> {
            ((Composer) composer).locals.put(AndroidLocals.context, this);
            return content.invoke(composer, flags);
        });
    }

    // Starts the intent's activity; its result's data (null unless RESULT_OK) goes to onResult.
    public void launchForResult(Intent intent, k40 onResult) {
        int requestCode = resultCallbacks.size() + 1;
        resultCallbacks.put(requestCode, onResult);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Extractor onResult = resultCallbacks.remove(requestCode);
        if (onResult != null) {
            onResult.invoke(resultCode == RESULT_OK ? data : null);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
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
