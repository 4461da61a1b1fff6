// Stands in for the composable function that a DeferredCall runs again with its arguments.
package app.ui;

public interface Dispatcher {
    void dispatch(String text, Boolean checked, Style title, Object modifier, Object color, Composer composer, int flags);
}
