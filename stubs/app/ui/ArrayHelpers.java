// Stands in for kotlin's listOf(vararg): a fixed-size list over the array.
package app.ui;

import java.util.Arrays;
import java.util.List;

public class ArrayHelpers {
    public static <T> List<T> asList(T[] values) {
        return Arrays.asList(values);
    }
}
