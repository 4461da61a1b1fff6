// Stands in for the event handler that a cache hands out.
package app.ui;

public abstract class EventHandler {}
