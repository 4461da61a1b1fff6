package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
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
}
