// Stands in for material3's Switch: a leaf with checked and onCheckedChange.
package app.ui;

import kotlin.jvm.functions.Function1;

public final class SwitchControl {
    public static void show(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Object colors, Composer composer, int flags) {
        // enabled and colors are ignored, unlike material3.
        Layouts.show(Layouts.leaf(composer, "Switch", modifier), "checked", checked).callbacks.put("onCheckedChange", onCheckedChange);
    }
}
