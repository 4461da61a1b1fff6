// Stands in for kotlin's Function3 under its short name; see Callback3.
package app.ui;

public interface p40 extends Callback3 {
    Object c(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return c(first, second, third);
    }
}
