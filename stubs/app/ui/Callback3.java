// Stands in for kotlin's Function3: a callback with three arguments.
package app.ui;

public interface Callback3 {
    Object invoke(Object first, Object second, Object third);
}
