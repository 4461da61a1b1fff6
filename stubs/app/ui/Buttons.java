// Stands in for material3's Button and IconButton: a node whose tap runs onClick, around its
// content (a button's content is drawn in a row scope).
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Buttons {
    public static final RowScope ROW_SCOPE = new RowScope() {};

    public static void button(Composer composer, Modifier modifier, Function0 onClick, Function3 content) {
        Layouts.open(composer, "Button", null, modifier == null ? BaseModifier.INSTANCE : modifier).callbacks.put("onClick", onClick);
        content.invoke(ROW_SCOPE, composer, 0);
        composer.end(true);
    }

    public static void iconButton(Composer composer, Function0 onClick, Function2 content) {
        Layouts.open(composer, "IconButton", null, BaseModifier.INSTANCE).callbacks.put("onClick", onClick);
        content.invoke(composer, 0);
        composer.end(true);
    }
}
