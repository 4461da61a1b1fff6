// Stands in for kotlin's listOf(vararg): a fixed-size list over the array.
package app.ui;

import java.util.Arrays;
import java.util.List;

public final class ArrayHelpers {
    public static List<Integer> asList(Integer[] values) {
        return Arrays.asList(values);
    }
}
