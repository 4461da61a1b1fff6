/*
 * Runs once each time the activity is created. After super.onCreate it registers two observers of
 * its own lifecycle, kinds 0 and 1 in that order, and only then sets the composed content.
 */
package com.santhoshveer.sancraft;

import android.os.Bundle;

import app.ui.ActivityLifecycleObserver;
import app.ui.ComponentActivity;
import app.ui.ComposableActions;

/**
 * The launcher activity: observes its own lifecycle and shows the editor screen.
 */
public final class MainActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(new ActivityLifecycleObserver(this, (byte) 0));
        getLifecycle().addObserver(new ActivityLifecycleObserver(this, (byte) 1));
        setContent(new ComposableActions(0));
    }
}
