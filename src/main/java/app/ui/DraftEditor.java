package app.ui;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The editor: its screen (ThemedApp) and the helpers, data and drawing that the screen's parts share.
 */
public final class DraftEditor {
    /** The colours the swatches offer: black, white and eight others. */
    public static final ArrayList<zj> presetColors = new ArrayList<>();

    static {
        for (int argb : new int[] {0xFF000000, 0xFFFFFFFF, 0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF00ACC1, 0xFF1E88E5, 0xFF8E24AA, 0xFF6D4C41}) {
            presetColors.add(new zj((argb & 0xFFFFFFFFL) << 32));
        }
    }

    // The start issue writes the editor screen here.
    public static void ThemedApp(int flags, Composer composer) {
    }

    /** A credit's font picker: the title and one choice per font offered, the current one selected. */
    public static void SwitchCard(String title, String fontName, Extractor onSelect, Composer composer, int flags) {
        LinkedHashMap<String, Object> options = new LinkedHashMap<>();
        fontOptions.forEach(font -> options.put(font.family, font.family));
        picker(title, options, fontName, onSelect, composer);
    }

    /** A credit's weight picker: the title and one choice per weight, the current one selected. */
    public static void WeightOption(String title, WeightChoice choice, Extractor onSelect, Composer composer, int flags) {
        LinkedHashMap<String, Object> options = new LinkedHashMap<>();
        for (WeightChoice weight : WeightChoice.values()) {
            options.put(weight.label, weight);
        }
        picker(title, options, choice, onSelect, composer);
    }

    // A column of the title and the options by label: the selected one bold in the primary colour, a
    // tap handing an option's value to onSelect.
    private static void picker(String title, Map<String, Object> options, Object selected, Extractor onSelect, Composer composer) {
        long primary = ((ColorScheme) composer.consume(ColorSchemes.local)).primary;
        Layouts.layout(composer, ColumnLayouts.columnMeasurePolicy(Coroutines.topArrangement, Alignments.horizontalStart, composer, 0), BaseModifier.INSTANCE, (c, f) -> {
            TextElements.text(title, null, 0L, 0L, TextWeight.strong, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            options.forEach((label, value) -> {
                boolean chosen = value.equals(selected);
                Modifier choose = Decorations.clickable(BaseModifier.INSTANCE, () -> onSelect.invoke(value));
                TextElements.text(label, choose, chosen ? primary : 0L, 0L, chosen ? TextWeight.strong : null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            });
            return Unit.INSTANCE;
        });
    }
}
