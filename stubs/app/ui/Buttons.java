// Stands in for material3's Button and IconButton: a node whose tap runs onClick, around its
// content (a button's content is drawn in a row scope).
package app.ui;

public final class Buttons {
    public static final RowScope ROW_SCOPE = new RowScope() {};

    public static void button(Composer composer, Modifier modifier, Callback0 onClick, Callback3 content) {
        Layouts.open(composer, "Button", null, modifier == null ? BaseModifier.INSTANCE : modifier).callbacks.put("onClick", onClick);
        content.invoke(ROW_SCOPE, composer, 0);
        composer.end(true);
    }

    public static void iconButton(Composer composer, Callback0 onClick, Invoker content) {
        Layouts.open(composer, "IconButton", null, BaseModifier.INSTANCE).callbacks.put("onClick", onClick);
        content.invoke(composer, 0);
        composer.end(true);
    }
}
