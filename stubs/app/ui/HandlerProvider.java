// Stands in for the interface of a source of an event handler.
package app.ui;

public interface HandlerProvider {
    EventHandler getHandler();
}
