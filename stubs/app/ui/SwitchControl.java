// Stands in for material3's Switch: a leaf with checked and onCheckedChange.
package app.ui;

public final class SwitchControl {
    public static void show(boolean checked, Extractor onCheckedChange, Modifier modifier, boolean enabled, Object colors, Composer composer, int flags) {
        Layouts.show(Layouts.leaf(composer, "Switch", modifier), "checked", checked).callbacks.put("onCheckedChange", onCheckedChange);
    }
}
