// Stands in for material3's Surface: a node clipped and filled by shape and colour.
package app.ui;

import kotlin.jvm.functions.Function2;

public final class Surfaces {
    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation, Object border, Function2 content, Composer composer, int flags, int defaults) {
        Modifier base = modifier == null ? BaseModifier.INSTANCE : modifier;
        // Ignores contentColor, elevations and border, which material3's Surface applies.
        Layouts.open(composer, "Surface", null, Decorations.background(Decorations.clip(base, shape), color, shape));
        content.invoke(composer, 0);
        composer.end(true);
    }
}
