// Stands in for kotlin's Function2: a callback with two arguments.
package app.ui;

public interface Invoker {
    Object invoke(Object first, Object second);
}
