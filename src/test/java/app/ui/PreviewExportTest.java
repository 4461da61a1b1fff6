/*
 * Renders the editor preview into a 540-pixel square bitmap and exports layouts through the
 * gallery saver, then checks the pixels, the stored row and the toast. `preview` passes a long
 * list of snapshot states to the overlay renderer and invokes it with a canvas scope bound to a
 * bitmap canvas. `save` does the same for the saver, invokes it with nulls and returns its Result.
 * `gallery` registers a media provider so the saver's inserts and file opens land in it, `saved`
 * decodes the file behind row 1, and `told` drains the main looper before reading the latest
 * toast. `box` finds where text of one exact colour was drawn.
 */
package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.ProviderInfo;
import android.graphics.*;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.*;
import android.provider.MediaStore;
import kotlin.jvm.internal.Intrinsics;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewExportTest {
    /**
     * Colours are compared as exact ARGB ints, so any blending or antialiasing at a sampled point
     * makes a check fail.
     */
    static final int BG = 0xFF3366AA, TOP = 0xFF204080, BOTTOM = 0xFFE0E0A0, RED = 0xFFFF0000, SOLID = 0xFF208040;
    static final int GUIDE = -16732433, MARKER = -12005889;
    /**
     * The footer text is long enough to need wrapping at the footer's width, which the test
     * detects through the height of the red box.
     */
    static final String FOOTER = "one two three four five six seven eight nine ten eleven twelve";
    private final Context context = RuntimeEnvironment.getApplication();

    static <T> SnapshotMutableState<T> state(T value) {
        // States compare old and new values with Intrinsics.areEqual, which is null-aware equals.
        return new SnapshotMutableState<>(value, Intrinsics::areEqual);
    }

    static ColorValue color(int argb) {
        // ColorValue keeps the colour in the upper 32 bits of a long. Masking with 0xFFFFFFFFL
        // first stops an opaque int's sign from filling the high bits: 0xFFFF0000 becomes
        // 0x00000000FFFF0000 before the shift.
        return new ColorValue((argb & 0xFFFFFFFFL) << 32);
    }

    private Bitmap preview(boolean horizontal, boolean vertical) {
        // 540 matches the ImageLayout size passed below, so the renderer fills the whole bitmap.
        Bitmap out = Bitmap.createBitmap(540, 540, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // The one-pixel background bitmap stretches to a uniform colour. The assertions expect the
        // first int, -1, at the top-left corner and the second, black, at the bottom-left corner.
        new SelectionOverlayRenderer(-1, 0xFF000000, state(Bitmap.createBitmap(new int[] {BG}, 1, 1, Bitmap.Config.ARGB_8888)), state("HEAD"), state("TAIL"),
                state(true), state(false), state("sans-serif"), state("serif"), state(TextAlign.CENTER), state(TextAlign.LEFT), new SnapshotMutableFloatState(60), new SnapshotMutableFloatState(60),
                state(null), state(null), state(null), state(null), state(new ImageLayout((short) 540)), state("sans-serif"), state(TextAlign.CENTER),
                new SnapshotMutableFloatState(40), state(color(RED)), state(null), state(null), state(FOOTER), new SnapshotMutableFloatState(0.5f), new SnapshotMutableFloatState(0.75f), state(TextWrapMode.WORDS),
                new SnapshotMutableFloatState(1), state(horizontal), state(vertical)).invoke((CanvasScope) () -> new DrawContext(canvas));
        return out;
    }

    // {minX, minY, maxX, maxY} of the pixels of exactly that colour in the rows from y0 to y1
    static int[] box(Bitmap image, int argb, int y0, int y1) {
        // The box starts inverted (minX at the width, minY at y1, both maxima at -1) so any match
        // narrows it. maxX stays -1 when nothing matches, which callers test with [2] > 0.
        int[] box = {image.getWidth(), y1, -1, -1};
        for (int y = y0; y < y1; y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                if (image.getPixel(x, y) == argb) {
                    box = new int[] {Math.min(box[0], x), Math.min(box[1], y), Math.max(box[2], x), Math.max(box[3], y)};
                }
            }
        }
        return box;
    }

    @Test
    public void previewDrawsBackgroundCreditsWrappedFooterAndTheGuideAsked() {
        // With only the second flag set, guide pixels appear at x 270 near the top and at y 405
        // near the left edge, and no marker sits where they cross. With only the first flag, the
        // marker is at (270,405) and the guide is gone.
        Bitmap image = preview(false, true);
        assertEquals(BG, image.getPixel(500, 200));
        assertEquals(-1, image.getPixel(2, 2));
        assertEquals(0xFF000000, image.getPixel(2, 537));
        // Black pixels in the top 80 rows and white pixels in the bottom 80 rows show that the
        // header and footer credit texts were drawn.
        assertTrue(box(image, 0xFF000000, 0, 80)[2] > 0);
        assertTrue(box(image, -1, 460, 540)[2] > 0);
        int[] footer = box(image, RED, 0, 540);
        // The red footer must keep a 32-pixel margin on each side, span more than 300 pixels and
        // be over 30 tall, that is, wrapped onto several lines. Its centre must be within 15 of y
        // 405, which is 0.75 × 540.
        assertTrue(footer[0] >= 32 && footer[2] <= 508 && footer[2] - footer[0] > 300);
        assertTrue(footer[3] - footer[1] > 30 && Math.abs((footer[1] + footer[3]) / 2 - 405) < 15);
        assertEquals(GUIDE, image.getPixel(270, 5));
        assertEquals(GUIDE, image.getPixel(5, 405));
        assertNotEquals(MARKER, image.getPixel(270, 405));
        image = preview(true, false);
        assertEquals(MARKER, image.getPixel(270, 405));
        assertNotEquals(GUIDE, image.getPixel(270, 5));
    }

    private MediaStoreProvider gallery(MediaStoreProvider provider) {
        ProviderInfo info = new ProviderInfo();
        info.authority = "media";
        // Attaching the provider with the "media" authority and registering it sends content
        // resolver calls for media URIs to this provider.
        provider.attachInfo(context, info);
        ShadowContentResolver.registerProviderInternal("media", provider);
        return provider;
    }

    private Result save(ImageLayout layout, Bitmap background) {
        // The invocation's return is cast to Result. On success its value is the saved display
        // name; on failure Result.exceptionOrNull reads the exception from it.
        return (Result) new GalleryImageSaver(context, state(layout), state(background), state(color(SOLID)), state("HEAD"), state("TAIL"), state(true),
                state(false), state("sans-serif"), state("serif"), state(TextAlign.CENTER), state(TextAlign.LEFT), new SnapshotMutableFloatState(60), new SnapshotMutableFloatState(60), state(null),
                state(null), state(null), state(null), state("sans-serif"), state(TextAlign.CENTER), new SnapshotMutableFloatState(40), state(color(RED)), state(null),
                state(null), state(FOOTER), new SnapshotMutableFloatState(0.5f), new SnapshotMutableFloatState(0.5f), state(TextWrapMode.WORDS), new SnapshotMutableFloatState(1), null).invoke(null, null);
    }

    private Bitmap saved(MediaStoreProvider gallery) {
        // The saver's first insert gets id 1, so its file is found by appending 1 to the external
        // images URI.
        return BitmapFactory.decodeFile(gallery.fileOf(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)).getPath());
    }

    private String told() {
        // The toast is delivered through the main looper, so the looper must be idled before the
        // text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void exportSavesAPendingThenPublishedPngOfTheLayout() {
        MediaStoreProvider gallery = gallery(new MediaStoreProvider());
        // The 1x4 background, with two TOP pixels over two BOTTOM pixels, is stretched so the
        // image splits into halves; y 180 and y 360 fall one in each half.
        String name = (String) save(new ImageLayout((short) 540), Bitmap.createBitmap(new int[] {TOP, TOP, BOTTOM, BOTTOM}, 1, 4, Bitmap.Config.ARGB_8888)).value;
        assertTrue(name, name.matches("SanCraft_\\d{8}_\\d{6}_\\w+\\.png"));
        // The first insert carried is_pending 1 while the stored row now holds 0, so the file is
        // written pending and published by a later update.
        assertEquals(1, (int) shadowOf(context.getContentResolver()).getInsertStatements().get(0).getContentValues().getAsInteger("is_pending"));
        ContentValues row = gallery.rows.get(1L);
        assertEquals(name + " image/png Pictures/SanCraft 0",
                row.getAsString("_display_name") + " " + row.getAsString("mime_type") + " " + row.getAsString("relative_path") + " " + row.get("is_pending"));
        Bitmap image = saved(gallery);
        assertEquals(1080 + "x" + 540, image.getWidth() + "x" + image.getHeight());
        assertEquals(TOP, image.getPixel(100, 180));
        assertEquals(BOTTOM, image.getPixel(100, 360));
        // the credits' bands start from the background's edge colours
        assertEquals(TOP, image.getPixel(2, 2));
        assertEquals(BOTTOM, image.getPixel(2, 537));
        assertTrue(box(image, RED, 0, 540)[2] > 0);
        assertEquals(name + " \u00b7 Pictures/SanCraft", told());
    }

    @Test
    public void withoutABackgroundTheSolidColourFillsItToTheEdges() {
        MediaStoreProvider gallery = gallery(new MediaStoreProvider());
        save(new ImageLayout((short) 300), null);
        // Without a background the solid colour also reaches rows 0 and 299, so no band of another
        // colour is drawn at the edges.
        for (int y : new int[] {0, 150, 299}) {
            assertEquals(SOLID, saved(gallery).getPixel(2, y));
        }
    }

    @Test
    public void failuresAreReportedAndLeaveNoRow() {
        // Three providers: one that works, one whose insert returns null, and one whose openFile
        // returns null. The entry at the same index in `messages` is what each failure should
        // report.
        MediaStoreProvider[] galleries = {new MediaStoreProvider(), new MediaStoreProvider() {
            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }
        }, new MediaStoreProvider() {
            @Override
            public ParcelFileDescriptor openFile(Uri uri, String mode) {
                return null;
            }
        }};
        String[] messages = {null, "Unable to create image in gallery", "Unable to open image output"};
        for (int i = 0; i < 3; i++) {
            MediaStoreProvider gallery = gallery(galleries[i]);
            // Case 0 passes a null layout, which fails with a NullPointerException whose own
            // message is toasted. Cases 1 and 2 fail with an IllegalStateException carrying fixed
            // text.
            Throwable failure = Result.exceptionOrNull(save(i == 0 ? null : new ImageLayout((short) 300), null).value);
            assertEquals(i == 0 ? NullPointerException.class : IllegalStateException.class, failure.getClass());
            assertEquals(i == 0 ? failure.getMessage() : messages[i], told());
            // No row is left in any case, including case 2, where the insert succeeded before the
            // file failed to open.
            assertTrue(gallery.rows.isEmpty());
        }
    }
}
