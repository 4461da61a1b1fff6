// Stands in for kotlin's Function0: a callback with no argument.
package app.ui;

public interface Callback0 {
    Object invoke();
}
