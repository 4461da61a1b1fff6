/*
 * Draws one circular swatch for each entry of DraftEditor.presetColors and marks the swatch whose
 * ARGB equals color with a thicker primary border and a check icon. Each swatch is a box node with
 * a remembered click handler, which is rebuilt when content or that swatch's color changes. Each
 * swatch opens its node with startReusableNode and closes it with end(true) inside the loop, so
 * the swatch nodes do not nest.
 */
package app.ui;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SelectedColorItem implements Function3 {

    /**
     * The color to mark as selected; it is only compared and never drawn directly.
     */
    public final long color;
    /**
     * Passed into each SwatchClick together with that swatch's color.
     */
    public final Function1 content;

    public SelectedColorItem(long color, Function1 content) {
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Composer composer = (Composer) second;
        int intValue = ((Number) third).intValue();
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // Indexed loop over the shared preset list. With an empty list nothing is drawn, but
            // Unit is still returned.
            ArrayList colors = DraftEditor.presetColors;
            int size = colors.size();
            int i = 0;
            while (i < size) {
                Object element = colors.get(i);
                i++;
                final long itemColor = ((Color) element).value;
                // Colors are compared after passing through Color.toArgb, not as raw longs.
                final boolean selected = Color.toArgb(itemColor) == Color.toArgb(this.color);
                // Each swatch is a circle of size 36 filled with its own color.
                Modifier background = Decorations.background(Decorations.clip(Sizing.size(BaseModifier.INSTANCE, 36.0f), Shapes.circle), itemColor, Shapes.rectangle);
                long borderColor;
                float borderWidth;
                // A selected swatch gets a 3-wide border in primary; any other gets a 1-wide
                // border in dividerColor.
                if (selected) {
                    // The two branches open groups with different keys, and the end(false) below
                    // closes whichever one was opened.
                    composer.startReplaceGroup(-1654308378);
                    borderColor = ((ColorScheme) composer.consume(ColorSchemes.local)).primary;
                    borderWidth = 3.0f;
                } else {
                    composer.startReplaceGroup(-1654307123);
                    borderColor = ((ColorScheme) composer.consume(ColorSchemes.local)).dividerColor;
                    borderWidth = 1.0f;
                }
                composer.end(false);
                Modifier bordered = Decorations.border(background, borderWidth, borderColor, Shapes.circle);
                Function1 onClick = this.content;
                // The non-short-circuit | makes both changed calls run every time; || would skip
                // the second whenever the first returns true.
                boolean changed = composer.changed(onClick) | composer.changed(itemColor);
                // A new SwatchClick is built on first composition, when the slot holds
                // ComposerMarkers.EMPTY, or when either input changed; otherwise the stored
                // handler is reused.
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerMarkers.EMPTY) {
                    remembered = new SwatchClick(onClick, itemColor, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                Modifier clickable = Decorations.clickable(bordered, false, null, (Function0) remembered, 15);
                BoxMeasurePolicy measurePolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false);
                int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.currentLocals();
                Modifier materialized = Modifiers.materialize(composer, clickable);
                NodeFactory factory = UiNodeOps.nodeFactory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(measurePolicy, UiNodeOps.setMeasurePolicy, composer);
                Updater.set(localMap, UiNodeOps.setLocalMap, composer);
                Updater.set(Integer.valueOf(compositeKeyHash), UiNodeOps.setKeyHash, composer);
                Updater.reconcile(composer, UiNodeOps.deactivationCheck);
                Updater.set(materialized, UiNodeOps.setModifier, composer);
                if (selected) {
                    composer.startReplaceGroup(314880898);
                    ImageVector checkIcon = UiHelpers.selectedIcon();
                    // Tint of the check mark follows the relative luminance of the swatch
                    float red = Color.red(itemColor) * 0.2126f;
                    float redGreen = Color.green(itemColor) * 0.7152f + red;
                    // Red, green and blue are weighted 0.2126, 0.7152 and 0.0722. With all three
                    // at 1 the sum is 1.0, above 0.55, so the check is black; with only blue at 1
                    // the sum is 0.0722, so it is white.
                    long tint = Color.blue(itemColor) * 0.0722f + redGreen > 0.55f ? Color.BLACK : Color.WHITE;
                    IconElements.icon(checkIcon, "Selected color", Sizing.size(BaseModifier.INSTANCE, 18.0f), tint, composer, 432, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(315220937);
                    composer.end(false);
                }
                // Closes this swatch's box node before the next iteration.
                composer.end(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
