package com.santhoshveer.sancraft;

import android.os.Bundle;

import app.ui.ActivityLifecycleObserver;
import app.ui.ComponentActivity;
import app.ui.ComposableActions;
import app.ui.Composer;
import app.ui.h50;

/**
 * The launcher activity: observes its own lifecycle and shows the editor screen.
 */
public final class MainActivity extends ComponentActivity {
    public h50 composition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(new ActivityLifecycleObserver(this, (byte) 0));
        getLifecycle().addObserver(new ActivityLifecycleObserver(this, (byte) 1));
        composition = Composer.setContent(new ComposableActions(0));
    }
}
