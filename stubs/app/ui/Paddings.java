// Stands in for Compose foundation's padding modifiers.
package app.ui;

public class Paddings {
    public static rp0 padding(Modifier modifier, float all) {
        return modifier.with("padding", all);
    }

    public static rp0 paddingXY(Modifier modifier, float horizontal, float vertical) {
        return modifier.with("padding", horizontal, vertical);
    }
}
