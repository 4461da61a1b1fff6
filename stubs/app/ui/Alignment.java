// Stands in for Compose UI's Alignment (also as a horizontal and a vertical one).
package app.ui;

import android.util.LayoutDirection;

public class Alignment implements HorizontalAlignment, VerticalAlignment {
    public final String name;

    public Alignment(String name) {
        this.name = name;
    }

    // By the name's side: start (end under right-to-left), end, or centred.
    @Override
    public int align(int size, int space, int layoutDirection) {
        String side = name.toLowerCase();
        // Only start and end bias it: a top or bottom in the name centres, unlike Compose.
        int bias = side.endsWith("start") ? -1 : side.endsWith("end") ? 1 : 0;
        return Math.round((space - size) * (1 + (layoutDirection == LayoutDirection.RTL ? -bias : bias)) / 2f);
    }

    @Override
    public String toString() {
        return name;
    }
}
