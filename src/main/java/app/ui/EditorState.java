/*
 * Keeps every value the editor shows as snapshot states, so a change recomposes the screen, plus
 * derived states built from them for drawing. The constructor builds one cell per template and
 * records every kept state's starting value. It then restores the draft from shared preferences
 * and starts loading the stored background. Work that touches files or the network runs through
 * scope: inBackground runs a block on the IO pool and hands the result back on the main looper,
 * where downloadTemplate and pickTemplate update their states. saveDraft, restoreDraft and clear
 * all go through kept(), so a state added there is saved, restored and reset together.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * What the editor screen shows and a person changes, as states, with the work the screen starts
 * (fonts, templates, the background, saving) and the draft that keeps the editor's values between
 * starts.
 */
public final class EditorState {
    /**
     * Also part of the default footer text.
     */
    public static final String VERSION = "1.2.3";
    /**
     * Name of the preferences file that holds the draft.
     */
    static final String DRAFT = "editor_draft";
    /**
     * File name of the stored background in the app's files directory, the file resetBackground
     * deletes.
     */
    static final String BACKGROUND_FILE = "pixelmill_background.img";

    public final Context context;
    /**
     * Every launch in this class goes through this job, which is created on the main dispatcher.
     */
    public final StandaloneJob scope = new StandaloneJob(DispatcherPool.main, null);
    public final SnapshotMutableState<String> poem = text("");
    public final SnapshotMutableState<String> font = text("Noto Sans Tamil");
    public final SnapshotMutableState<WeightChoice> weight = new SnapshotMutableState<>(WeightChoice.REGULAR, MutationPolicy.STATE_POLICY);
    public final SnapshotMutableState<Boolean> showHeader = flag(true);
    public final SnapshotMutableState<String> header = text("Brightmoor");
    public final SnapshotMutableState<String> headerFont = text("Noto Sans Tamil");
    public final SnapshotMutableState<Boolean> headerFontOverridden = flag(false);
    public final SnapshotMutableState<WeightChoice> headerWeight = new SnapshotMutableState<>(WeightChoice.REGULAR, MutationPolicy.STATE_POLICY);
    public final SnapshotMutableState<Boolean> headerWeightOverridden = flag(false);
    public final SnapshotMutableFloatState headerSize = new SnapshotMutableFloatState(22.0F);
    public final SnapshotMutableState<Boolean> showFooter = flag(true);
    public final SnapshotMutableState<String> footer = text("Version " + VERSION);
    public final SnapshotMutableState<String> footerFont = text("Noto Sans Tamil");
    public final SnapshotMutableState<Boolean> footerFontOverridden = flag(false);
    public final SnapshotMutableState<WeightChoice> footerWeight = new SnapshotMutableState<>(WeightChoice.REGULAR, MutationPolicy.STATE_POLICY);
    public final SnapshotMutableState<Boolean> footerWeightOverridden = flag(false);
    public final SnapshotMutableFloatState footerSize = new SnapshotMutableFloatState(18.0F);
    public final SnapshotMutableFloatState anchorX = new SnapshotMutableFloatState(0.5F);
    public final SnapshotMutableFloatState anchorY = new SnapshotMutableFloatState(0.5F);
    public final SnapshotMutableState<ColorValue> solidColor = new SnapshotMutableState<>(new ColorValue(0xFF1B1C1A_00000000L), MutationPolicy.STATE_POLICY);
    // the template whose image is the background, by file name
    public final SnapshotMutableState<String> template = text(null);

    public final SnapshotMutableState<String> status = text("");
    /**
     * fontFile and typeface are handed to the font load and read by the credits' and the poem's
     * derived faces.
     */
    public final SnapshotMutableState<File> fontFile = new SnapshotMutableState<>(null, MutationPolicy.STATE_POLICY);
    public final SnapshotMutableState<Typeface> typeface = new SnapshotMutableState<>(null, MutationPolicy.STATE_POLICY);
    /**
     * null means no background image: the solid colour shows and the layout is square.
     */
    public final SnapshotMutableState<Bitmap> background = new SnapshotMutableState<>(null, MutationPolicy.STATE_POLICY);
    public final SnapshotMutableState<Boolean> dragging = flag(false);
    public final SnapshotMutableState<Boolean> dragTarget = flag(false);
    // which dialog shows: "color", "cache", "fonts", "data", or none
    public final SnapshotMutableState<String> dialog = text(null);
    /**
     * The colour picked in the open colour dialog, null until one is picked.
     */
    public final SnapshotMutableState<PickerOption> draftColor = new SnapshotMutableState<>(null, MutationPolicy.STATE_POLICY);
    public final SnapshotMutableState<Boolean> draftColorModified = flag(false);
    public final SnapshotMutableFloatState saturation = new SnapshotMutableFloatState(0.0F);
    public final SnapshotMutableFloatState brightness = new SnapshotMutableFloatState(0.0F);
    public final SnapshotMutableState<String> page = text("editor");
    // the template being made the background
    public final SnapshotMutableState<String> applying = text(null);
    public final SnapshotMutableState<Boolean> notifications;
    public final SnapshotMutableState<String> notificationsMessage = text("");
    // the poem's alignment, size, wrapping and line spacing, and the credits' alignment
    public final SnapshotMutableState<TextAlign> centered = new SnapshotMutableState<>(TextAlign.CENTER, MutationPolicy.STATE_POLICY);
    public final SnapshotMutableFloatState poemSize = new SnapshotMutableFloatState(44.0F);
    public final SnapshotMutableState<TextWrapMode> wrapMode = new SnapshotMutableState<>(TextWrapMode.WORDS, MutationPolicy.STATE_POLICY);
    public final SnapshotMutableFloatState lineScale = new SnapshotMutableFloatState(1.2F);
    // the saved image keeps the background's proportions; square without one
    public final DerivedState<ImageLayout> layout = new DerivedState<>(() -> {
        Bitmap image = background.getValue();
        // The height for a 1080 px width: 1600 x 1200 gives 1080 * 1200 / 1600 = 810, and integer
        // division drops any fraction.
        return new ImageLayout((short) (image == null ? 1080 : 1080 * image.getHeight() / image.getWidth()));
    });
    /**
     * Each credit's boldness follows its own weight, not the poem's.
     */
    public final DerivedState<Boolean> headerBold = new DerivedState<>(() -> headerWeight.getValue().bold);
    public final DerivedState<Boolean> footerBold = new DerivedState<>(() -> footerWeight.getValue().bold);
    // a credit that keeps to the selected font draws with its typeface; one with its own font, with that font's file when it is here
    public final DerivedState<Typeface> headerFace = new DerivedState<>(() -> headerFontOverridden.getValue() ? null : typeface.getValue());
    public final DerivedState<Typeface> footerFace = new DerivedState<>(() -> footerFontOverridden.getValue() ? null : typeface.getValue());
    public final DerivedState<File> headerFile = new DerivedState<>(() -> headerFontOverridden.getValue() ? fontFileOf(headerFont.getValue()) : fontFile.getValue());
    public final DerivedState<File> footerFile = new DerivedState<>(() -> footerFontOverridden.getValue() ? fontFileOf(footerFont.getValue()) : fontFile.getValue());
    /**
     * null until the font has loaded; after that, the typeface at the selected weight, not italic.
     */
    public final DerivedState<Typeface> poemFace = new DerivedState<>(() -> typeface.getValue() == null ? null
            : Typeface.create(typeface.getValue(), weight.getValue().weight, false));
    // the poem in black or white, whichever stands out from the background
    public final DerivedState<ColorValue> poemColor = new DerivedState<>(() -> {
        Bitmap image = background.getValue();
        // Judged from the image's top row only, or from the solid colour; a luminance above 0.5
        // gives black.
        int under = image != null ? DraftEditor.averageEdgeColor(image, true) : Coroutines.toInt(solidColor.getValue().value);
        return new ColorValue(android.graphics.Color.luminance(under) > 0.5F ? Color.BLACK : Color.WHITE);
    });
    // each template's image, loading and error states, by file name
    public final LinkedHashMap<String, SnapshotMutableState<?>[]> templates = new LinkedHashMap<>();
    // what the draft's states hold before a draft is restored
    private final LinkedHashMap<String, Object> defaults = new LinkedHashMap<>();

    public EditorState(Context context) {
        this.context = context;
        // Read from the system once here; later changes come through the resume observer.
        this.notifications = flag(Tools.notificationsEnabled(context));
        for (TemplateSpec spec : DraftEditor.templates) {
            // Each cell starts with the image null, loading false and error false, in the same
            // order as DraftEditor.templates.
            templates.put(spec.fileName, new SnapshotMutableState<?>[] {new SnapshotMutableState<ImageBitmap>(null, MutationPolicy.STATE_POLICY), flag(false), flag(false)});
        }
        // Defaults are recorded before restoring, so clear("data") goes back to the built-in
        // values and not to the restored ones.
        kept().forEach((key, state) -> defaults.put(key, state.getValue()));
        restoreDraft();
    }

    // The downloaded file of a font when it is here.
    File fontFileOf(String family) {
        for (FontEntry entry : DraftEditor.fontOptions) {
            // The file sits in the fonts folder of the files directory, under the entry's file
            // name. An unknown family, or a font not yet downloaded, gives null.
            File file = new File(new File(context.getFilesDir(), "fonts"), entry.fileName);
            if (entry.family.equals(family) && file.isFile()) {
                return file;
            }
        }
        return null;
    }

    private static SnapshotMutableState<String> text(String value) {
        return new SnapshotMutableState<>(value, MutationPolicy.STATE_POLICY);
    }

    private static SnapshotMutableState<Boolean> flag(boolean value) {
        return new SnapshotMutableState<>(value, MutationPolicy.STATE_POLICY);
    }

    // The states the draft keeps, by their key in the preferences.
    private LinkedHashMap<String, MutableState<?>> kept() {
        LinkedHashMap<String, MutableState<?>> kept = new LinkedHashMap<>();
        // Key, then state, in pairs. A state left out here is neither saved, nor restored, nor
        // reset by clear.
        Object[] pairs = {"poem", poem, "font", font, "weight", weight, "showHeader", showHeader, "header", header, "headerFont", headerFont,
                "headerFontOverridden", headerFontOverridden, "headerWeight", headerWeight, "headerWeightOverridden", headerWeightOverridden,
                "headerSize", headerSize, "showFooter", showFooter, "footer", footer, "footerFont", footerFont, "footerFontOverridden",
                footerFontOverridden, "footerWeight", footerWeight, "footerWeightOverridden", footerWeightOverridden, "footerSize", footerSize,
                "anchorX", anchorX, "anchorY", anchorY, "solidColor", solidColor, "template", template};
        for (int i = 0; i < pairs.length; i += 2) {
            kept.put((String) pairs[i], (MutableState<?>) pairs[i + 1]);
        }
        return kept;
    }

    public void saveDraft() {
        SharedPreferences.Editor editor = context.getSharedPreferences(DRAFT, Context.MODE_PRIVATE).edit();
        kept().forEach((key, state) -> {
            Object value = state.getValue();
            // A null value removes its key, so restoring leaves that state at its default.
            if (value == null) {
                editor.remove(key);
            } else {
                // Colours are stored as their long and everything else by toString, which
                // restoreDraft parses back by the type of the state's current value.
                editor.putString(key, value instanceof ColorValue ? Long.toString(((ColorValue) value).value) : value.toString());
            }
        });
        // apply returns at once and writes in the background.
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    private void restoreDraft() {
        SharedPreferences draft = context.getSharedPreferences(DRAFT, Context.MODE_PRIVATE);
        kept().forEach((key, state) -> {
            String saved = draft.getString(key, null);
            // A key missing from the draft leaves the state at its default.
            if (saved == null) {
                return;
            }
            Object value = state.getValue();
            // The type comes from the value already there: Boolean, Float, WeightChoice by name,
            // ColorValue from its long, and otherwise the string itself. template, whose default
            // is null, is therefore restored as a string. A value that does not parse throws.
            Object restored = value instanceof Boolean ? Boolean.valueOf(saved) : value instanceof Float ? Float.valueOf(saved)
                    : value instanceof WeightChoice ? WeightChoice.valueOf(saved)
                    : value instanceof ColorValue ? new ColorValue(Long.parseLong(saved)) : saved;
            ((MutableState<Object>) state).setValue(restored);
        });
        // the stored background is read off the main thread; without one no template cell is marked
        Coroutines.launch(scope, null, (jobScope, continuation) -> FileLoaders.load(context, BACKGROUND_FILE, background, (file, found) -> {
            // Without a stored background, a restored template name would mark a cell that is not
            // the background, so it is cleared.
            if (!found) {
                template.setValue(null);
            }
        }, DispatcherPool.io, (Continuation<?>) continuation), 0);
    }

    // Runs block on the IO pool; what it returns (or the failure) goes to then on the main looper.
    void inBackground(Block block, Function1 then) {
        Coroutines.launch(scope, DispatcherPool.io, (jobScope, continuation) -> {
            Object outcome;
            try {
                // Any throw becomes a FailureResult, so then always runs.
                outcome = block.run();
            } catch (Throwable error) {
                outcome = new FailureResult(error);
            }
            Object result = outcome;
            // The states are written on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> then.invoke(result));
            return Unit.INSTANCE;
        }, 0);
    }

    interface Block {
        Object run() throws Exception;
    }

    /** Loads the selected font and shows how that went; the credits' fonts follow unless overridden. */
    public void loadFont() {
        Coroutines.launch(scope, null, new FontLoadSuspend(context, headerFontOverridden, font, headerFont, footerFontOverridden, footerFont, status,
                fontFile, typeface, null), 0);
    }

    /** Downloads a template's image into the cache and shows it in its cell; on failure the cell offers a retry. */
    @SuppressWarnings("unchecked")
    public void downloadTemplate(TemplateSpec spec) {
        // Loading is switched on and error off before the download starts.
        SnapshotMutableState<?>[] cell = templates.get(spec.fileName);
        ((SnapshotMutableState<Boolean>) cell[1]).setValue(true);
        ((SnapshotMutableState<Boolean>) cell[2]).setValue(false);
        // Downloads the file, then decodes it at most 512 px a side for the tile.
        inBackground(() -> DraftEditor.decodeBitmap(download(spec), 512), outcome -> {
            ((SnapshotMutableState<Boolean>) cell[1]).setValue(false);
            // A null result (no image) counts as a failure, just like a throw.
            boolean failed = outcome instanceof FailureResult || outcome == null;
            ((SnapshotMutableState<Boolean>) cell[2]).setValue(failed);
            ((SnapshotMutableState<ImageBitmap>) cell[0]).setValue(failed ? null : new ImageBitmap((Bitmap) outcome));
            return Unit.INSTANCE;
        });
    }

    File download(TemplateSpec spec) {
        return (File) new TemplateLoader(spec, context, null, (byte) 2).invoke(scope, scope);
    }

    /** A tap on a template: one that failed is downloaded again, one that is there is stored in files as the background. */
    public void pickTemplate(TemplateSpec spec) {
        // No image in the cell means the download failed or has not yet finished; either way the
        // download is started again rather than applied.
        if (((SnapshotMutableState<?>) templates.get(spec.fileName)[0]).getValue() == null) {
            downloadTemplate(spec);
            return;
        }
        // Marks the tile busy until the result comes back.
        applying.setValue(spec.fileName);
        inBackground(() -> new TemplateLoader(context, download(spec), null, (byte) 1).invoke(scope, scope), outcome -> {
            applying.setValue(null);
            // Only a Bitmap outcome changes the background; a failure just clears applying.
            if (outcome instanceof Bitmap) {
                template.setValue(spec.fileName);
                background.setValue((Bitmap) outcome);
            }
            return Unit.INSTANCE;
        });
    }

    /** Back to no background image: the solid colour shows. */
    public void resetBackground() {
        // Deleting the file keeps restoreDraft from loading it on the next start.
        new File(context.getFilesDir(), BACKGROUND_FILE).delete();
        template.setValue(null);
        background.setValue(null);
    }

    /** Saves the design into the gallery as a PNG and tells the person how that went. */
    public void save() {
        // Runs on the IO pool. centered is passed for both credits and for the poem.
        Coroutines.launch(scope, DispatcherPool.io, new GalleryImageSaver(context, layout, background, solidColor, header, footer, headerBold,
                footerBold, headerFont, footerFont, centered, centered, headerSize, footerSize, headerFace, footerFace, headerFile, footerFile, font,
                centered, poemSize, poemColor, poemFace, fontFile, poem, anchorX, anchorY, wrapMode, lineScale, null), 0);
    }

    /** What each clear dialog removes: "cache" the template cache and temporary files, "fonts" the font files, "data" the draft and background. */
    @SuppressWarnings("unchecked")
    public void clear(String what) {
        if (what.equals("data")) {
            // commit writes at once, before the states are reset.
            context.getSharedPreferences(DRAFT, Context.MODE_PRIVATE).edit().clear().commit();
            // The states go back to the values recorded in the constructor.
            kept().forEach((key, state) -> ((MutableState<Object>) state).setValue(defaults.get(key)));
            resetBackground();
            return;
        }
        // Any name other than data and cache clears the fonts folder. listFiles gives null for a
        // missing folder, which is treated as empty.
        File[] files = (what.equals("cache") ? context.getCacheDir() : new File(context.getFilesDir(), "fonts")).listFiles();
        for (File file : files == null ? new File[0] : files) {
            deleteAll(file);
        }
    }

    private static void deleteAll(File file) {
        File[] inside = file.listFiles();
        // Children are deleted first, because a directory must be empty before it can be deleted.
        for (File each : inside == null ? new File[0] : inside) {
            deleteAll(each);
        }
        file.delete();
    }
}
