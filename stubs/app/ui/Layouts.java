// Stands in for Compose UI's Layout: the node steps the composables share; padding is paddingXY.
package app.ui;

import kotlin.jvm.functions.Function2;

public final class Layouts extends Paddings {
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return paddingXY(modifier, horizontal, vertical);
    }

    // A leaf made afresh on each run, showing modifier (may be null).
    public static TreeNode leaf(Composer composer, String kind, Modifier modifier) {
        TreeNode node = composer.leaf(kind);
        if (modifier != null) {
            modifier.applyTo(node);
        }
        return node;
    }

    // Opens a node kept across runs; composer.end(true) closes it.
    public static TreeNode open(Composer composer, String kind, MeasurePolicy policy, Modifier modifier) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(() -> new TreeNode(kind));
        } else {
            composer.useNode();
        }
        Updater.set(policy, UiNodeOps.setMeasurePolicy, composer);
        Updater.set(modifier, UiNodeOps.setModifier, composer);
        return composer.node();
    }

    // A box, row or column (by its policy) holding what content draws.
    public static void layout(Composer composer, MeasurePolicy policy, Modifier modifier, Function2 content) {
        open(composer, "Layout", policy, modifier);
        content.invoke(composer, 0);
        composer.end(true);
    }

    // Shows each name and value pair but nulls and 0L (unset); other longs are colours.
    public static TreeNode show(TreeNode node, Object... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            if (value != null && !value.equals(0L)) {
                node.shown.put((String) pairs[i], value instanceof Long ? Color.hex((Long) value) : value);
            }
        }
        return node;
    }
}
