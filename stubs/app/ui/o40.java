// Stands in for kotlin's Function2 under its short name; see Invoker.
package app.ui;

public interface o40 extends Invokable {
    Object e(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return e(first, second);
    }
}
