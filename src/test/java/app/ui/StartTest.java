/*
 * Runs the app through ScreenRun and checks what a person sees and does. It covers the first
 * screen's texts, typing and dragging shown in the preview, copy and paste between fields through
 * the text toolbar, a font download that succeeds and one that falls back, saving into the
 * gallery, and clean-up of view models and the context helper across recreate and destroy. Preview
 * changes are judged by rendering the Canvas node and comparing bitmaps, either whole with sameAs
 * or in horizontal bands with `differs`. The last two tests call ComposableActions and a task
 * context directly, without the activity, and pick each small body by its kind byte.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.santhoshveer.sancraft.MainActivity;
import java.io.File;
import java.nio.file.Files;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The start and the editor screen's core, run from MainActivity. The README's start command runs startShowsTheEditor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends ScreenRun {
    @Test
    public void startShowsTheEditor() {
        start();
        // The printed tree goes to standard output so a run shows the whole screen.
        System.out.println(screen().print());
        for (String part : new String[] {"Brightleaf", "Tamil kavithai", "Header credit", "Footer credit", "Google Fonts · Tamil", "Weight",
                "Bundled · available offline", "Save"}) {
            assertTrue(part, shows(part));
        }
        assertNotNull(preview());
    }

    @Test
    public void typedTextAndTheDraggedFooterShowInThePreview() {
        start();
        Bitmap before = Canvases.render(preview());
        type("Tamil kavithai", "கவிதை poem");
        type("Header text", "Header words");
        type("Footer text", "Footer words");
        Bitmap typed = Canvases.render(preview());
        assertFalse(typed.sameAs(before));
        // the poem sits in the middle band, the credits at the edges
        int middle = typed.getHeight() / 2;
        // One band is 40 rows around the middle, where the poem is; the other is the top 40 rows,
        // where the header credit is.
        assertTrue(differs(before, typed, 0, middle - 20, middle + 20));
        assertTrue(differs(before, typed, 0, 0, 40));
        PointerInputScope pointer = (PointerInputScope) preview().callbacks.get("pointer");
        // Dragging from (180,180) to (180,250) moves the poem 70 pixels down. The looper is idled
        // after the move so the drag state is applied before rendering.
        pointer.down(180, 180);
        pointer.move(180, 250);
        ShadowLooper.idleMainLooper();
        Bitmap dragging = Canvases.render(preview());
        pointer.up();
        ShadowLooper.idleMainLooper();
        Bitmap dropped = Canvases.render(preview());
        // the poem moved down: the middle band changed, the lower one has it now
        assertTrue(differs(typed, dropped, 0, middle - 20, middle + 20));
        assertTrue(differs(typed, dropped, 0, middle + 50, middle + 90));
        // The frame after release differs from the frame mid-drag, so the preview does not stay as
        // it looked during the drag.
        assertFalse(dropped.sameAs(dragging));
    }

    @Test
    public void theTextMenuCopiesFromThePoemAndPastesIntoTheHeader() {
        start();
        // "moon and rain" has 13 characters, which is the range Select all must produce below.
        type("Tamil kavithai", "moon and rain");
        TreeNode poem = field(screen(), "Tamil kavithai"), header = field(screen(), "Header text");
        // Dragging over offsets 0 to 8 selects "moon and", focuses the field and opens its
        // toolbar, which then offers Cut.
        SelectionManager poemField = drag(poem, 0, 8);
        assertTrue(poemField.isFocused() && poem.find("Cut") != null);
        poem.find("Copy").tap();
        ShadowLooper.idleMainLooper();
        poem.find("Select all").tap();
        ShadowLooper.idleMainLooper();
        assertEquals(TextRanges.of(0, 13), poemField.getValue().selection);
        // Once everything is selected, the toolbar no longer offers Select all.
        assertNull(poem.find("Select all"));
        drag(header, 0, 10);
        // one text toolbar: the header's took the poem's place
        assertNull(poem.find("Paste"));
        Bitmap before = Canvases.render(preview());
        header.find("Paste").tap();
        ShadowLooper.idleMainLooper();
        // Paste replaced the dragged header selection with the copied "moon and".
        assertEquals("moon and", header.shown.get("value"));
        assertFalse(Canvases.render(preview()).sameAs(before));
        // The clip is set directly and the field's paste semantics action is invoked, so the new
        // text is added at the caret left by the first paste.
        controller.get().getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(null, " by Kavi"));
        ((Function0) ((LabeledAction) header.semantics.values.get(ActionKeys.PASTE_TEXT)).action).invoke();
        ShadowLooper.idleMainLooper();
        assertEquals("moon and by Kavi", header.shown.get("value"));
        // A selection end of 99 is past the 16 characters of the text, so the set-selection action
        // returns false.
        assertEquals(false, ((Function3) ((LabeledAction) header.semantics.values.get(ActionKeys.SET_SELECTION)).action).invoke(0, 99, true));
    }

    /**
     * The points come from the field's text layout: x from getPrimaryHorizontal at each offset, y
     * at half the layout height. They are fed as a start, a drag by the packed difference, and a
     * stop, as a finger would move.
     */
    private static SelectionManager drag(TreeNode field, int from, int to) {
        SelectionHandler drag = (SelectionHandler) field.callbacks.get("drag");
        android.text.Layout layout = drag.state.fieldState.getLayoutResult().layout;
        long start = Offset.pack(layout.getPrimaryHorizontal(from), layout.getHeight() / 2f);
        drag.onStart(start, SelectionAdjustments.DEFAULT);
        drag.onDrag(Offset.subtract(Offset.pack(layout.getPrimaryHorizontal(to), layout.getHeight() / 2f), start));
        drag.onStop();
        ShadowLooper.idleMainLooper();
        return drag.state;
    }

    @Test
    public void changingTheFontLoadsItAndAFailedDownloadFallsBack() throws Exception {
        File fonts = new File(served, "fonts");
        fonts.mkdirs();
        // The bundled font is copied under the file name served for one family, so that download
        // succeeds. No file is served for the other family, so its download fails and the fallback
        // message appears.
        Files.copy(new File("src/main/assets/fonts/noto_serif_tamil.ttf").toPath(), new File(fonts, "Catamaran-Regular.ttf").toPath());
        start();
        tap("Catamaran");
        await(() -> shows("Downloaded · saved for offline use"));
        tap("Hind Madurai");
        await(() -> shows("Download failed · bundled Noto Sans Tamil fallback is active"));
    }

    @Test
    public void saveWritesThePngIntoTheGalleryAndTellsThePerson() {
        start();
        type("Tamil kavithai", "கவிதை");
        tap("Save");
        // Saving runs off the main thread, so `await` polls until a row exists and a toast has
        // been shown.
        await(() -> !gallery.rows.isEmpty() && ShadowToast.getTextOfLatestToast() != null);
        ContentValues row = gallery.rows.values().iterator().next();
        String name = row.getAsString("_display_name");
        assertEquals(0, (int) row.getAsInteger("is_pending"));
        // The file is read from the files directory under the relative path the provider stores it
        // in.
        Bitmap saved = BitmapFactory.decodeFile(new File(controller.get().getFilesDir(), "media/Pictures/SanCraft/" + name).getPath());
        assertEquals(1080, saved.getWidth());
        assertEquals(1080, saved.getHeight());
        assertEquals(name + " · Pictures/SanCraft", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lifecycleObserversCancelInputOnStopAndClearOnDestroy() {
        start();
        // A view model put in the store before `recreate` must not be cleared, because a
        // configuration change keeps the store.
        ViewModel kept = new ViewModel();
        controller.get().getViewModelStore().map.put("editor", kept);
        controller.recreate();
        // a configuration change keeps the view models for the new activity
        assertFalse(kept.cleared);
        MainActivity activity = controller.get();
        ViewModel model = new ViewModel();
        activity.getViewModelStore().map.put("editor", model);
        // The activity is paused and stopped before it is destroyed, following the lifecycle
        // order.
        controller.pause().stop();
        controller.destroy();
        // After destroy, the context helper has dropped its context, the last model is cleared and
        // the store is empty.
        assertNull(activity.contextAwareHelper.context);
        assertTrue(model.cleared);
        assertTrue(activity.getViewModelStore().map.isEmpty());
    }

    @Test
    public void contextElementsKeepTheInterceptorLastAndPrintJoined() {
        ContextKey nameKey = new ContextKey();
        TaskContextElement a = element(new ContextKey(), "A");
        TaskContextElement b = element(nameKey, "B");
        // Kind 20 joins an element with the main dispatcher, and kind 21 adds `b`. The printed
        // list keeps the dispatcher last even though `b` was added after it. Adding "C" under b's
        // key then replaces B in its place.
        TaskContext withInterceptor = (TaskContext) new ComposableActions((byte) 20).invoke(a, DispatcherPool.main);
        TaskContext added = (TaskContext) new ComposableActions((byte) 21).invoke(withInterceptor, b);
        assertEquals("[A, B, " + DispatcherPool.main + "]", added.toString());
        assertEquals("[A, C, " + DispatcherPool.main + "]", added.plus(element(nameKey, "C")).toString());
        // With an empty accumulator, kind 0 yields just the element's text, with no separator.
        assertEquals("A", new ComposableActions((byte) 0).invoke("", a));
    }

    @Test
    public void theSmallBodiesUnboxPairSpanSaveAndAskIntrinsicWidths() {
        assertEquals(true, new ComposableActions((byte) 22).invoke(Boolean.TRUE, null));
        assertEquals("a", ((kotlin.Pair<?, ?>) new ComposableActions((byte) 23).invoke("a", 1)).getFirst());
        assertEquals(1L, ((ItemSpan) new ComposableActions((byte) 24).invoke(null, null)).span);
        // Kind 25 saves a list scroll state as the list of its two numbers, 3 and 40.
        assertEquals(java.util.Arrays.asList(3, 40), new ComposableActions((byte) 25).invoke(null, new ListScrollState(3, 40)));
        assertNull(new ComposableActions((byte) 26).invoke(null, new StateRegistry()));
        // Width depends on height so the two kinds can be told apart: height 10 gives 20 from the
        // max width and 10 from the min width.
        IntrinsicSource widths = new IntrinsicSource() {
            @Override
            public int maxIntrinsicWidth(int height) {
                return height * 2;
            }

            @Override
            public int minIntrinsicWidth(int height) {
                return height;
            }
        };
        assertEquals(20, new ComposableActions((byte) 28).invoke(widths, 10));
        assertEquals(10, new ComposableActions((byte) 29).invoke(widths, 10));
    }

    private static TaskContextElement element(ContextKey key, String name) {
        return new TaskContextElement() {
            @Override
            public ContextKey getKey() {
                return key;
            }

            @Override
            public String toString() {
                return name;
            }
        };
    }

    /**
     * Checks every second column from x, over rows top to bottom clamped to the first bitmap's
     * height, and returns at the first differing pixel. The second bitmap is read at the same
     * points, so it must be at least as large.
     */
    private static boolean differs(Bitmap first, Bitmap second, int x, int top, int bottom) {
        for (int y = Math.max(top, 0); y < Math.min(bottom, first.getHeight()); y++) {
            for (int at = x; at < first.getWidth(); at += 2) {
                if (first.getPixel(at, y) != second.getPixel(at, y)) {
                    return true;
                }
            }
        }
        return false;
    }
}
