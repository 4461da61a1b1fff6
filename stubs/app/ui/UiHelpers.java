// Stands in for Compose helpers: rectangle shape, check icon, listOf, outlined text field, and a
// node's coordinator and layout node.
package app.ui;

import java.util.Arrays;
import java.util.List;

public final class UiHelpers {
    public static final RectShape rectangleShape = Shapes.rectangle;

    public static p80 selectedIcon() {
        return IconCache.outline("Filled.Check", 9f, 16.2f, 4.8f, 12f, 3.4f, 13.4f, 9f, 19f, 21f, 7f, 19.6f, 5.6f);
    }

    public static List<Color> listOf(Color[] colors) {
        return Arrays.asList(colors);
    }

    // A node showing the value and the error flag, holding the label, placeholder, leading and
    // trailing contents; typing is a call of onValueChange. The rest is taken and not shown.
    public static void textField(String value, Extractor onValueChange, Object modifier, boolean enabled, boolean readOnly, TextStyle style, Invoker label, Invoker placeholder, Invoker leading, Invoker trailing, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors, Composer composer, int flags, int flags1, int flags2) {
        Layouts.show(Layouts.open(composer, "TextField", null, (Modifier) modifier), "value", value, "error", isError).callbacks.put("onValueChange", onValueChange);
        for (Invoker part : new Invoker[] {label, placeholder, leading, trailing}) {
            if (part != null) {
                part.invoke(composer, 0);
            }
        }
        composer.end(true);
    }

    public static Coordinator requireCoordinator(NodeHandle handle, int kind) {
        ModifierNode node = handle.node;
        return node.coordinator != null ? node.coordinator : requireTreeNode(node).chain.outer;
    }

    public static TreeNode requireTreeNode(NodeHandle handle) {
        return handle.node.layoutNode;
    }
}
