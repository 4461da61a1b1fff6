// Stands in for material3's Slider: a leaf with value, range and onValueChange.
package app.ui;

import kotlin.jvm.functions.Function1;

public final class SliderControl {
    public static void show(float value, Function1 onValueChange, Modifier modifier, boolean enabled, ValueRange range, Object steps, Object colors, Composer composer, int flags) {
        // enabled, steps, colors are ignored, unlike material3.
        Layouts.show(Layouts.leaf(composer, "Slider", modifier), "value", value, "range", range).callbacks.put("onValueChange", onValueChange);
    }
}
