// Stands in for the function a selection node reports its session's position to.
package app.ui;

import kotlin.jvm.functions.Function1;

public interface SelectionCallback extends Function1 {
    @Override
    Object invoke(Object value);
}
