// Stands in for kotlinx.coroutines' Channel() factory.
package app.ui;

public final class Channels {
    // defaults is the compiled call's mask of arguments left at their defaults.
    public static SignalChannel create(int capacity, int onBufferOverflow, int defaults) {
        // Ignores capacity and overflow, unlike Channel().
        return new SignalChannel();
    }
}
