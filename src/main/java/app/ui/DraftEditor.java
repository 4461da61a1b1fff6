/*
 * Builds the editor screen out of cards, rows and pickers that read and write one remembered
 * EditorState, and offers public drawing helpers for credit bands and wrapped text. setBaseUrl
 * builds static lists of font choices and background templates, with download URLs under the base,
 * and the pickers and EditorState read them. ThemedApp creates the state on the first composition
 * only. It then composes either the editor or the about page, and after that whatever dialog the
 * state names. Credit sizes are given against a 1080 px width and scaled to the canvas, so a small
 * preview and a full image keep the same proportions.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The editor: its screen (ThemedApp) and the helpers, data and drawing that the screen's parts share.
 */
public final class DraftEditor {
    // family and file name of each downloadable font
    private static final String[][] DOWNLOADABLE_FONTS = {
            {"Catamaran", "Catamaran-Regular.ttf"}, {"Hind Madurai", "HindMadurai-Regular.ttf"}, {"Mukta Malar", "MuktaMalar-Regular.ttf"}};

    // name and file of each background template, downloaded from the same server as the fonts
    private static final String[][] TEMPLATES = {{"Sunrise", "sunrise.png"}, {"Temple", "temple.png"}, {"Monsoon", "monsoon.png"}, {"Fields", "fields.png"}};

    /**
     * Empty until a server is set. While it is empty, isTrustedUrl answers false for every URL and
     * the download URLs begin with a bare slash.
     */
    private static String baseUrl = "";
    /**
     * Cleared and refilled in place by setBaseUrl, so any reference held to this list sees the new
     * entries.
     */
    public static final List<FontEntry> fontOptions = new ArrayList<>();
    /**
     * One entry per row of TEMPLATES, in that order, which is also the order of the template row
     * and of EditorState's cells.
     */
    public static final List<TemplateSpec> templates = new ArrayList<>();
    // one lock object per font file name and per template file name
    public static final ConcurrentHashMap<String, Object> pendingDownloads = new ConcurrentHashMap<>();
    public static final ConcurrentHashMap<String, Object> downloadLocks = new ConcurrentHashMap<>();

    static {
        // Runs at class load, so fontOptions and templates are never empty before a server is set.
        setBaseUrl("");
    }

    /** Points the template and font downloads at the server at url and rebuilds their entries. */
    public static void setBaseUrl(String url) {
        baseUrl = url;
        // A fresh list is built first and swapped in by clear and addAll. The first two fonts get
        // an empty URL, and only the downloadable ones get a URL under the base: a base of B gives
        // B/fonts/ followed by the file name.
        List<FontEntry> fonts = new ArrayList<>();
        fonts.add(new FontEntry("Noto Sans Tamil", "NotoSansTamil-Regular.ttf", ""));
        fonts.add(new FontEntry("Noto Serif Tamil", "NotoSerifTamil-Regular.ttf", ""));
        for (String[] font : DOWNLOADABLE_FONTS) {
            fonts.add(new FontEntry(font[0], font[1], url + "/fonts/" + font[1]));
        }
        fontOptions.clear();
        fontOptions.addAll(fonts);
        templates.clear();
        for (String[] template : TEMPLATES) {
            // With a base of B, the first template's URL is B/templates/sunrise.png.
            templates.add(new TemplateSpec(template[0], template[1], url + "/templates/" + template[1]));
        }
    }

    public static boolean isTrustedUrl(String url) {
        // True only when a base is set and url begins with the base plus a slash. With a base of
        // B, B/fonts/x matches but Bx/fonts/x does not.
        return !baseUrl.isEmpty() && url.startsWith(baseUrl + "/");
    }

    private static BitmapFactory.Options bounds(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only the header is read: outWidth and outHeight are filled
        // in, no pixels are allocated and decodeFile returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        return options;
    }

    public static boolean isValidImage(File file) {
        BitmapFactory.Options options = bounds(file);
        // A file that cannot be decoded leaves both sizes not above zero, so it counts as invalid,
        // as does a path that is no file.
        return file.isFile() && options.outWidth > 0 && options.outHeight > 0;
    }

    /** The image in file, halved until neither side is over maxSize; null when it is no image. */
    public static Bitmap decodeBitmap(File file, int maxSize) {
        BitmapFactory.Options options = bounds(file);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        // The same options object is reused for the real decode, so the bounds from the first pass
        // drive the loop below.
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Doubling keeps the sample size a power of two. For 2000 x 1500 with maxSize 512: 2000 >
        // 512 gives 2, 1000 > 512 gives 4, and 500 stops the loop, so the image decodes at about
        // 500 x 375.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSize) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    /** The colours the swatches offer: black, white and eight others. */
    public static final ArrayList<Color> presetColors = new ArrayList<>();

    static {
        for (int argb : new int[] {0xFF000000, 0xFFFFFFFF, 0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF00ACC1, 0xFF1E88E5, 0xFF8E24AA, 0xFF6D4C41}) {
            // Each ARGB int is made unsigned and moved into the high 32 bits of the long a Color
            // holds, the same layout as EditorState's default solid colour; 0xFF000000 becomes
            // 0xFF000000_00000000L.
            presetColors.add(new Color((argb & 0xFFFFFFFFL) << 32));
        }
    }

    /** The editor screen: brand, poem, fonts, background, preview, credits and save; or the about page. */
    public static void ThemedApp(int flags, Composer c) {
        // The context is cast to LifecycleHolder below, so this screen needs a context that is
        // one.
        Context context = (Context) c.consume(AndroidLocals.context);
        Object kept = c.rememberedValue();
        // EMPTY marks the first composition at this spot. The state is created and stored, and the
        // start-up work runs once; later compositions reuse the same EditorState.
        if (kept == ComposerMarkers.EMPTY) {
            kept = new EditorState(context);
            c.updateRememberedValue(kept);
            // Every template starts downloading as soon as the state exists, so the template row
            // fills without a tap.
            for (TemplateSpec spec : templates) {
                ((EditorState) kept).downloadTemplate(spec);
            }
            // the draft is saved whenever the activity stops; the notifications toggle follows the
            // system setting when the activity resumes
            EditorState state = (EditorState) kept;
            new DispatchLambda((LifecycleHolder) context, LifecycleEvent.ON_STOP, new Function1() {
                @Override
                public Object invoke(Object event) {
                    state.saveDraft();
                    return Unit.INSTANCE;
                }
            }).invoke(new EffectScope());
            new DispatchLambda((LifecycleHolder) context, context, state.notifications, (byte) 10).invoke(new EffectScope());
        }
        EditorState s = (EditorState) kept;
        // the selected font is loaded whenever the selection changes, the first time too
        if (c.changed(s.font.getValue())) {
            s.loadFont();
        }
        // The brand row comes first on both pages; the rest of the column depends on s.page.
        column(c, (cc, f) -> {
            row(c, (rc, rf) -> {
                card(c, (scope, sc, sf) -> new ActionButtonContent((byte) 1).invoke(scope, sc, sf));
                // The icon button switches to the about page; the way back is the last button on
                // that page.
                Buttons.iconButton(c, () -> show(s.page, "about"), new ComposableActions((byte) 8));
                return Unit.INSTANCE;
            });
            if ("about".equals(s.page.getValue())) {
                // Distinct replace groups for the two pages keep their remembered slots apart when
                // the page switches. The single end below closes whichever group was started.
                c.startReplaceGroup(1);
                about(s, c);
            } else {
                c.startReplaceGroup(2);
                editor(s, c);
            }
            c.end(false);
            return Unit.INSTANCE;
        });
        // Dialogs are composed after the column and outside it, on both pages.
        dialogs(s, c);
    }

    private static void editor(EditorState s, Composer c) {
        card(c, (scope, sc, sf) -> {
            // StateSetter writes each edit back into s.poem, which the preview reads.
            UiHelpers.textField(s.poem.getValue(), new StateSetter(s.poem, (byte) 0), Sizing.fillMaxWidth, true, false, null, new ComposableActions((byte) 13),
                    new ComposableActions((byte) 15), new ComposableActions((byte) 2), null, false, null, null, null, false, 0, 0, null, null, c, 0, 0, 0);
            return Unit.INSTANCE;
        });
        card(c, (scope, sc, sf) -> {
            LinkedHashMap<String, Object> fonts = new LinkedHashMap<>();
            // Each family maps to itself, so the picker compares plain strings with s.font's
            // value. A family listed twice shows only once.
            fontOptions.forEach(font -> fonts.put(font.family, font.family));
            picker(new ComposableActions((byte) 16), fonts, s.font.getValue(), new StateSetter(s.font, (byte) 0), c);
            // s.status is one of the states handed to the font load that loadFont starts.
            TextElements.text(s.status.getValue(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
            LinkedHashMap<String, Object> weights = new LinkedHashMap<>();
            // Weights are keyed by their label and carry the enum constant itself, so the
            // selection is compared as WeightChoice values.
            for (WeightChoice weight : WeightChoice.values()) {
                weights.put(weight.label, weight);
            }
            picker(new ComposableActions((byte) 17), weights, s.weight.getValue(), new Function1() {
                @Override
                public Object invoke(Object weight) {
                    // the credits' weights follow the selection unless a credit has its own
                    s.weight.setValue((WeightChoice) weight);
                    if (!s.headerWeightOverridden.getValue()) {
                        s.headerWeight.setValue((WeightChoice) weight);
                    }
                    if (!s.footerWeightOverridden.getValue()) {
                        s.footerWeight.setValue((WeightChoice) weight);
                    }
                    return Unit.INSTANCE;
                }
            }, c);
            return Unit.INSTANCE;
        });
        card(c, (scope, sc, sf) -> {
            row(c, (rc, rf) -> {
                new ComposableActions((byte) 11).invoke(c, 0);
                Buttons.iconButton(c, () -> {
                    // Resetting deletes the stored background file and clears the template, so the
                    // solid colour shows.
                    s.resetBackground();
                    return Unit.INSTANCE;
                }, new ComposableActions((byte) 12));
                return Unit.INSTANCE;
            });
            row(c, (rc, rf) -> {
                for (TemplateSpec spec : templates) {
                    // cell holds the image, loading and error states, in the order EditorState
                    // builds them, and all three go to the tile.
                    SnapshotMutableState<?>[] cell = s.templates.get(spec.fileName);
                    // Each tile is 96 square. A tap goes to pickTemplate, which downloads again a
                    // tile without an image or applies one that has it.
                    Modifier tap = Decorations.clickable(Sizing.size(BaseModifier.INSTANCE, 96.0F), () -> {
                        s.pickTemplate(spec);
                        return Unit.INSTANCE;
                    });
                    // The tile is told whether it is being applied right now and whether it is the
                    // current background, both matched by file name.
                    Layouts.layout(c, BoxLayouts.boxMeasurePolicy(Alignments.topStart, false), tap,
                            new TemplateItem(spec, spec.fileName.equals(s.applying.getValue()), spec.fileName.equals(s.template.getValue()),
                                    (MutableState) cell[0], (MutableState) cell[1], (MutableState) cell[2]));
                }
                return Unit.INSTANCE;
            });
            row(c, (rc, rf) -> {
                Buttons.button(c, null, () -> {
                    // Clearing the draft colour and its modified flag before opening makes the
                    // dialog start from the solid colour.
                    s.draftColor.setValue(null);
                    s.draftColorModified.setValue(false);
                    s.dialog.setValue("color");
                    return Unit.INSTANCE;
                }, new ActionButtonContent((byte) 13));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        preview(s, c);
        card(c, new HeaderFooterContent(s.showHeader, s.header, s.headerFont, s.font, s.headerFontOverridden, s.headerWeight, s.weight,
                s.headerWeightOverridden, s.headerSize, EditorState.VERSION, s.showFooter, s.footer, s.footerFont, s.footerFontOverridden,
                s.footerWeight, s.footerWeightOverridden, s.footerSize));
        Buttons.button(c, null, () -> {
            s.save();
            return Unit.INSTANCE;
        }, label("Save"));
    }

    // The preview: the design drawn as it will be saved, the footer dragged to where it sits.
    private static void preview(EditorState s, Composer c) {
        Bitmap image = s.background.getValue();
        int solid = Coroutines.toInt(s.solidColor.getValue().value);
        // The preview is 360 wide, and its height keeps the saved image's proportion: a layout
        // height of 1350 gives 360 * 1350 / 1080 = 450, and a square layout gives 360.
        int height = 360 * s.layout.getValue().height / 1080;
        // The credit bands fade from the background image's top and bottom rows, or from the solid
        // colour when there is no image. centered serves as the alignment of both credits and of
        // the poem.
        SelectionOverlayRenderer renderer = new SelectionOverlayRenderer(image != null ? averageEdgeColor(image, true) : solid,
                image != null ? averageEdgeColor(image, false) : solid, s.background, s.header, s.footer, s.headerBold, s.footerBold, s.headerFont,
                s.footerFont, s.centered, s.centered, s.headerSize, s.footerSize, s.headerFace, s.footerFace, s.headerFile, s.footerFile, s.layout,
                s.font, s.centered, s.poemSize, s.poemColor, s.poemFace, s.fontFile, s.poem, s.anchorX, s.anchorY, s.wrapMode, s.lineScale,
                s.dragTarget, s.dragging);
        // The canvas is first filled with the solid colour, behind whatever the renderer draws.
        // Drags update anchorX and anchorY, which the renderer also reads.
        Canvases.canvas(c, Decorations.background(BaseModifier.INSTANCE, s.solidColor.getValue().value, Shapes.rectangle), 360, height, renderer, new PointerDragHandler(s.anchorX, s.anchorY, s.dragging, s.dragTarget, s.anchorX, s.anchorY));
    }

    private static void about(EditorState s, Composer c) {
        card(c, (scope, sc, sf) -> {
            row(c, (rc, rf) -> {
                TextElements.text("Download notifications", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
                SwitchControl.show(s.notifications.getValue(), new DispatchLambda(s.context, s.notifications, s.notificationsMessage, (byte) 11), null, true, null, c, 0);
                return Unit.INSTANCE;
            });
            // The message under the switch comes from s.notificationsMessage, which is also handed
            // to the switch's handler.
            TextElements.text(s.notificationsMessage.getValue(), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, c, 0, 0, 0);
            // Each button only names a dialog; dialogs composes it on the next pass.
            Buttons.button(c, null, () -> show(s.dialog, "cache"), new ActionButtonContent((byte) 5));
            Buttons.button(c, null, () -> show(s.dialog, "fonts"), new ActionButtonContent((byte) 6));
            Buttons.button(c, null, () -> show(s.dialog, "data"), new ActionButtonContent((byte) 18));
            Buttons.button(c, null, () -> show(s.page, "editor"), new ActionButtonContent((byte) 14));
            return Unit.INSTANCE;
        });
    }

    // Shows a page or a dialog, or (null) closes the dialog.
    private static Object show(SnapshotMutableState<String> state, String value) {
        // Returns Unit so that it can be the whole body of a button's lambda.
        state.setValue(value);
        return Unit.INSTANCE;
    }

    private static void dialogs(EditorState s, Composer c) {
        String dialog = s.dialog.getValue();
        Function0 close = () -> show(s.dialog, null);
        // Keying the replace group by the dialog name gives each dialog its own slots, with 0 when
        // none shows. The end below closes the group in every branch.
        c.startReplaceGroup(dialog == null ? 0 : dialog.hashCode());
        if ("color".equals(dialog)) {
            AlertDialogs.show(c, close, (tc, tf) -> {
                row(c, (rc, rf) -> new ActionButtonContent((byte) 15).invoke(Buttons.ROW_SCOPE, c, 0));
                return Unit.INSTANCE;
            }, (tc, tf) -> {
                // A colour already picked in this dialog wins; otherwise the pad starts from the
                // solid colour.
                long current = s.draftColor.getValue() != null ? ((Color) s.draftColor.getValue()).value : s.solidColor.getValue().value;
                StateUpdater choose = new StateUpdater(s.draftColor, s.solidColor, s.draftColorModified, (byte) 0);
                row(c, (rc, rf) -> new SelectedColorItem(current, choose).invoke(Buttons.ROW_SCOPE, c, 0));
                colorPad(s, c, current, choose);
                return Unit.INSTANCE;
            }, (bc, bf) -> {
                Buttons.button(c, null, () -> {
                    // Only a colour actually picked replaces the solid colour. The background
                    // image is then dropped so that the new colour shows.
                    if (s.draftColorModified.getValue()) {
                        s.solidColor.setValue(new ColorValue(((Color) s.draftColor.getValue()).value));
                        s.resetBackground();
                    }
                    return show(s.dialog, null);
                }, new ActionButtonContent((byte) 17));
                return Unit.INSTANCE;
            }, (bc, bf) -> {
                Buttons.button(c, null, close, new ActionButtonContent((byte) 16));
                return Unit.INSTANCE;
            });
        } else if (dialog != null) {
            // each clear dialog: its title, its text, the button that clears, and Cancel
            byte[] part = dialog.equals("cache") ? new byte[] {5, 7, 9, 8} : dialog.equals("fonts") ? new byte[] {9, 10, 11, 10} : new byte[] {3, 4, 7, 12};
            // Any name other than cache or fonts takes the third set of parts, the one for data.
            AlertDialogs.show(c, close, new ComposableActions(part[0]), new ComposableActions(part[1]), (bc, bf) -> {
                Buttons.button(c, null, () -> {
                    // clear runs on the main thread before the dialog closes. For cache and fonts
                    // it deletes the files right there.
                    s.clear(dialog);
                    return show(s.dialog, null);
                }, new ActionButtonContent(part[2]));
                return Unit.INSTANCE;
            }, (bc, bf) -> {
                Buttons.button(c, null, close, new ActionButtonContent(part[3]));
                return Unit.INSTANCE;
            });
        }
        c.end(false);
    }

    // The saturation and brightness pad of the chosen colour's hue: a touch at (x, y) chooses that
    // colour, saturation growing to the right and brightness to the top.
    private static void colorPad(EditorState s, Composer c, long current, Function1 choose) {
        float[] hsv = new float[3];
        // Only the hue of current is kept; saturation and brightness come from where the pad is
        // touched.
        android.graphics.Color.colorToHSV(Coroutines.toInt(current), hsv);
        DispatchLambda toFractions = new DispatchLambda(new MeasuredNode(240, 160), s.saturation, s.brightness, (byte) 12);
        Function1 touch = offset -> {
            toFractions.invoke(new PointerPosition(((Offset) offset).packedValue));
            // After toFractions has run on the touch position, the colour is built from the kept
            // hue with s.saturation and s.brightness as they then stand.
            int argb = android.graphics.Color.HSVToColor(new float[] {hsv[0], s.saturation.getFloatValue(), s.brightness.getFloatValue()});
            return choose.invoke(new Color((argb & 0xFFFFFFFFL) << 32));
        };
        Canvases.canvas(c, BaseModifier.INSTANCE, 240, 160, new Function1() {
            @Override
            public Object invoke(Object scope) {
                android.graphics.Canvas canvas = ((AndroidGraphicsCanvas) ((CanvasScope) scope).getDrawContext().getCanvas()).nativeCanvas;
                // The pad is pure hue at full saturation and brightness. White fades out towards
                // the right, so saturation rises rightward, and transparent deepens to black
                // downwards, so brightness falls towards the bottom.
                canvas.drawColor(android.graphics.Color.HSVToColor(new float[] {hsv[0], 1.0F, 1.0F}));
                Paint shade = new Paint();
                shade.setShader(new LinearGradient(0.0F, 0.0F, 240.0F, 0.0F, 0xFFFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP));
                canvas.drawRect(0.0F, 0.0F, 240.0F, 160.0F, shade);
                shade.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, 160.0F, 0x00000000, 0xFF000000, Shader.TileMode.CLAMP));
                canvas.drawRect(0.0F, 0.0F, 240.0F, 160.0F, shade);
                return Unit.INSTANCE;
            }
        }, (pointer, continuation) -> {
            // A touch and every drag step each choose a colour. End and cancel do nothing, so the
            // last position stays chosen.
            pointer.onDragStart = touch;
            pointer.onDrag = (position, move) -> touch.invoke(position);
            pointer.onDragEnd = pointer.onDragCancel = () -> Unit.INSTANCE;
            return Unit.INSTANCE;
        });
    }

    private static Function3 label(String text) {
        return (scope, lc, lf) -> {
            TextElements.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, (Composer) lc, 0, 0, 0);
            return Unit.INSTANCE;
        };
    }

    private static void column(Composer c, Function2 content) {
        // Full width with 16 padding; children are 12 apart and start-aligned.
        Layouts.layout(c, ColumnLayouts.columnMeasurePolicy(new SpacedArrangement(12.0F, new ArrangementAnchor((byte) 0)), Alignments.horizontalStart, c, 0),
                Paddings.padding(Sizing.fillMaxWidth, 16.0F), content);
    }

    private static void row(Composer c, Function2 content) {
        // Children are 8 apart and vertically centred, with no modifier.
        Layouts.layout(c, RowMeasure.measurePolicy(new SpacedArrangement(8.0F, new ArrangementAnchor((byte) 0)), Alignments.verticalCenter, c, 0),
                BaseModifier.INSTANCE, content);
    }

    // A card: a surface holding a column drawn in a card scope.
    private static void card(Composer c, Function3 content) {
        // Full width with rounded 16 corners. The content always runs inside a column, with a
        // fresh CardScope on each composition.
        Surfaces.surface(Sizing.fillMaxWidth, Shapes.rounded(16.0F), 0xFFF3F6F1_00000000L, 0L, 0.0F, 0.0F, null,
                (sc, sf) -> {
                    column(c, (cc, cf) -> content.invoke(new CardScope() {}, c, 0));
                    return Unit.INSTANCE;
                }, c, 0, 0);
    }

    /** A credit's font picker: the title and one choice per font offered, the current one selected. */
    public static void SwitchCard(String title, String fontName, Function1 onSelect, Composer composer, int flags) {
        LinkedHashMap<String, Object> options = new LinkedHashMap<>();
        // Same options as the editor's font picker: each family maps to itself, so fontName is
        // compared as a string.
        fontOptions.forEach(font -> options.put(font.family, font.family));
        picker(title, options, fontName, onSelect, composer);
    }

    /** A credit's weight picker: the title and one choice per weight, the current one selected. */
    public static void WeightOption(String title, WeightChoice choice, Function1 onSelect, Composer composer, int flags) {
        LinkedHashMap<String, Object> options = new LinkedHashMap<>();
        // Labels in enum order map to the enum constants, so choice matches exactly one option.
        for (WeightChoice weight : WeightChoice.values()) {
            options.put(weight.label, weight);
        }
        picker(title, options, choice, onSelect, composer);
    }

    // A column of the title and the options by label: the selected one bold in the primary colour, a
    // tap handing an option's value to onSelect.
    // The title is a string, or a composable lambda that shows it.
    private static void picker(Object title, Map<String, Object> options, Object selected, Function1 onSelect, Composer composer) {
        // Read once per call from the composition's colour scheme and used only for the selected
        // option.
        long primary = ((ColorScheme) composer.consume(ColorSchemes.local)).primary;
        Layouts.layout(composer, ColumnLayouts.columnMeasurePolicy(Coroutines.topArrangement, Alignments.horizontalStart, composer, 0), BaseModifier.INSTANCE, (c, f) -> {
            // A title that is neither a Function2 nor a String fails on the String cast below.
            if (title instanceof Function2) {
                ((Function2) title).invoke(composer, 0);
            } else {
                TextElements.text((String) title, null, 0L, 0L, TextWeight.strong, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            }
            options.forEach((label, value) -> {
                // Compared with equals, so a null selected marks nothing.
                boolean chosen = value.equals(selected);
                // The tap hands the option's value, not its label, to onSelect.
                Modifier choose = Decorations.clickable(BaseModifier.INSTANCE, () -> onSelect.invoke(value));
                // Unselected options pass 0L for the colour and null for the weight.
                TextElements.text(label, choose, chosen ? primary : 0L, 0L, chosen ? TextWeight.strong : null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * The header credit at the top and the footer credit at the bottom of the canvas, each over a band
     * that fades from its edge colour (topColor, bottomColor) towards the middle, in black or white,
     * whichever stands out from that colour. A blank credit draws nothing.
     */
    public static void drawCredits(Canvas canvas, int topColor, int bottomColor, String header, String footer, boolean headerBold, boolean footerBold,
            String headerFont, String footerFont, TextAlign headerAlign, TextAlign footerAlign, float headerSize, float footerSize,
            Typeface headerFace, Typeface footerFace, File headerFile, File footerFile) {
        // The header uses topColor and grows down from the top; the footer uses bottomColor and
        // grows up from the bottom.
        drawCredit(canvas, topColor, true, header, headerBold, headerFont, headerAlign, headerSize, headerFace, headerFile);
        drawCredit(canvas, bottomColor, false, footer, footerBold, footerFont, footerAlign, footerSize, footerFace, footerFile);
    }

    private static void drawCredit(Canvas canvas, int edgeColor, boolean top, String text, boolean bold, String font, TextAlign align, float size,
            Typeface face, File file) {
        // A blank credit gets neither a band nor text.
        if (text.isBlank()) {
            return;
        }
        int width = canvas.getWidth();
        // Black on light edges (luminance above 0.5), white otherwise.
        int textColor = android.graphics.Color.luminance(edgeColor) > 0.5F ? 0xFF000000 : 0xFFFFFFFF;
        // sizes are set against a 1080 px wide image
        Paint paint = createPaint(font, align, size * width / 1080.0F, textColor, face, file);
        paint.setFakeBoldText(bold);
        // The band's height is the wrapped line count times the line spacing plus 6% of the width:
        // two lines at spacing 30 on a 1080 px width give 60 + 64.8 = 124.8. Text wraps at 88% of
        // the width, leaving a 6% margin on each side.
        float band = wrap(text, paint, width * 0.88F, TextWrapMode.WORDS).size() * paint.getFontSpacing() + width * 0.06F;
        float edge = top ? 0.0F : canvas.getHeight();
        float inner = top ? band : edge - band;
        Paint fade = new Paint();
        // The band is solid edge colour for its first 60%, then fades to the same colour with its
        // alpha cleared.
        fade.setShader(new LinearGradient(0.0F, edge, 0.0F, inner, new int[] {edgeColor, edgeColor, edgeColor & 0xFFFFFF}, new float[] {0.0F, 0.6F, 1.0F},
                Shader.TileMode.CLAMP));
        // min and max put the rectangle in order, because for the footer inner lies above edge.
        canvas.drawRect(0.0F, Math.min(edge, inner), width, Math.max(edge, inner), fade);
        // x matches the paint's alignment: left text starts at the 6% margin, right text ends at
        // 94%, and centred text sits in the middle.
        float x = align == TextAlign.LEFT ? width * 0.06F : align == TextAlign.RIGHT ? width * 0.94F : width / 2.0F;
        // The text block is centred on the band's middle, with plain line spacing.
        drawWrappedText(canvas, text, x, (edge + inner) / 2.0F, paint, width * 0.88F, TextWrapMode.WORDS, 1.0F);
    }

    /** An anti-aliased text paint: the typeface given, else the one in fontFile, else the system's for fontName. */
    public static Paint createPaint(String fontName, TextAlign align, float size, int argb, Typeface typeface, File fontFile) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size);
        paint.setColor(argb);
        // Paint.Align.valueOf needs the TextAlign constant's name to be LEFT, CENTER or RIGHT; any
        // other name throws IllegalArgumentException.
        paint.setTextAlign(Paint.Align.valueOf(align.name()));
        // Preference order: the given typeface, then the font file, then a family looked up by
        // name.
        paint.setTypeface(typeface != null ? typeface : fontFile != null ? Typeface.createFromFile(fontFile) : Typeface.create(fontName, Typeface.NORMAL));
        return paint;
    }

    /**
     * text broken into lines no wider than maxWidth (its own line breaks kept), the lines lineScale
     * times the paint's line height apart, the block centred on y and placed on x by the paint's alignment.
     */
    public static void drawWrappedText(Canvas canvas, String text, float x, float y, Paint paint, float maxWidth, TextWrapMode wrapMode, float lineScale) {
        List<String> lines = new ArrayList<>();
        // The -1 limit keeps trailing empty strings, so blank lines, even at the end, take up a
        // line's height.
        for (String paragraph : text.split("\n", -1)) {
            lines.addAll(wrap(paragraph, paint, maxWidth, wrapMode));
        }
        float lineHeight = paint.getFontSpacing() * lineScale;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = y - (lines.size() - 1) * lineHeight / 2.0F - (metrics.ascent + metrics.descent) / 2.0F;
        for (String line : lines) {
            canvas.drawText(line, x, baseline, paint);
            baseline += lineHeight;
        }
    }

    // Each line takes as many pieces (words, or characters) as fit; a single piece too wide stands alone.
    private static List<String> wrap(String paragraph, Paint paint, float maxWidth, TextWrapMode mode) {
        List<String> lines = new ArrayList<>();
        // Line breaks for WORDS, character boundaries otherwise.
        BreakIterator breaks = mode == TextWrapMode.WORDS ? BreakIterator.getLineInstance() : BreakIterator.getCharacterInstance();
        breaks.setText(paragraph);
        int start = 0;
        int last = 0;
        // last is the end of the longest run that still fitted. For "a bb ccc" with room for "a
        // bb" only: the breaks at 2 and 5 fit, at 8 the run is too wide, so "a bb" is emitted and
        // ccc starts the next line.
        for (int end = breaks.next(); end != BreakIterator.DONE; end = breaks.next()) {
            // Trailing spaces are dropped before measuring, so the space at a break never pushes a
            // line over. The last > start test lets a first piece that is too wide through on its
            // own.
            if (last > start && paint.measureText(paragraph.substring(start, end).stripTrailing()) > maxWidth) {
                lines.add(paragraph.substring(start, last).stripTrailing());
                start = last;
            }
            last = end;
        }
        // The remainder always becomes a line, so an empty paragraph yields one empty line.
        lines.add(paragraph.substring(start).stripTrailing());
        return lines;
    }

    /** The average colour of the bitmap's top row (top) or bottom row; transparent once recycled. */
    public static int averageEdgeColor(Bitmap bitmap, boolean top) {
        // A recycled bitmap cannot be read, so 0 is returned.
        if (bitmap.isRecycled()) {
            return 0;
        }
        int width = bitmap.getWidth();
        int[] row = new int[width];
        // Reads only one row: the first one or the last one.
        bitmap.getPixels(row, 0, width, 0, top ? 0 : bitmap.getHeight() - 1, width, 1);
        long[] sums = new long[4];
        for (int pixel : row) {
            for (int c = 0; c < 4; c++) {
                // c picks the channel: 0 blue, 1 green, 2 red, 3 alpha. The sums are longs, so
                // wide rows cannot overflow them.
                sums[c] += pixel >>> c * 8 & 0xFF;
            }
        }
        int color = 0;
        for (int c = 0; c < 4; c++) {
            // Each channel's mean goes back to its own byte: pixels 0xFF000000 and 0xFFFFFFFF
            // average to 0xFF7F7F7F.
            color |= (int) (sums[c] / width) << c * 8;
        }
        return color;
    }

    /** Tells the person how a save went; the saver may call from any thread. */
    public static void showSaveResult(Context context, boolean success, String message) {
        // Posting to the main looper lets the caller be on a worker thread. Failures stay on
        // screen longer than successes.
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, success ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show());
    }
}
