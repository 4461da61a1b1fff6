// Stands in for androidx.lifecycle's LifecycleOwner under another name; see LifecycleOwner.
package app.ui;

public interface LifecycleHolder extends LifecycleOwner {}
