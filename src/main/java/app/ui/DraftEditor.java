package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The editor: its screen (ThemedApp) and the helpers, data and drawing that the screen's parts share.
 */
public final class DraftEditor {
    // family and file name of each downloadable font; the two bundled ones come first
    private static final String[][] DOWNLOADABLE_FONTS = {
            {"Catamaran", "Catamaran-Regular.ttf"}, {"Hind Madurai", "HindMadurai-Regular.ttf"}, {"Mukta Malar", "MuktaMalar-Regular.ttf"}};

    private static String baseUrl = "";
    public static final List<FontEntry> fontOptions = new ArrayList<>();
    // one lock object per font file name and per template file name
    public static final ConcurrentHashMap<String, Object> pendingDownloads = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, Object> downloadLocks = new ConcurrentHashMap<>();

    static {
        setBaseUrl("");
    }

    /** Points the template and font downloads at the server at url and rebuilds their entries. */
    public static void setBaseUrl(String url) {
        baseUrl = url;
        List<FontEntry> fonts = new ArrayList<>();
        fonts.add(new FontEntry("Noto Sans Tamil", "NotoSansTamil-Regular.ttf", ""));
        fonts.add(new FontEntry("Noto Serif Tamil", "NotoSerifTamil-Regular.ttf", ""));
        for (String[] font : DOWNLOADABLE_FONTS) {
            fonts.add(new FontEntry(font[0], font[1], url + "/fonts/" + font[1]));
        }
        fontOptions.clear();
        fontOptions.addAll(fonts);
    }

    public static boolean isTrustedUrl(String url) {
        return !baseUrl.isEmpty() && url.startsWith(baseUrl + "/");
    }

    private static BitmapFactory.Options bounds(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        return options;
    }

    public static boolean isValidImage(File file) {
        BitmapFactory.Options options = bounds(file);
        return file.isFile() && options.outWidth > 0 && options.outHeight > 0;
    }

    /** The image in file, halved until neither side is over maxSize; null when it is no image. */
    public static Bitmap decodeBitmap(File file, int maxSize) {
        BitmapFactory.Options options = bounds(file);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSize) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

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
