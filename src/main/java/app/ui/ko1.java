package app.ui;

// A font weight option as the weight pickers hand it over (StateUpdater kinds 0 and 2); the
// weight choices implement it.
public interface ko1 {}
