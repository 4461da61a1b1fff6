/*
 * Drives the whole editor through ScreenRun's helpers and checks what reaches the files directory,
 * the cache directory, shared preferences and the preview. Each test starts the activity, taps or
 * types by label, waits until the printed screen shows the expected state, and often recreates the
 * activity to see what survives. previewCentre renders the preview node and reads its centre
 * pixel, so backgrounds are compared as single colours: SOLID when nothing is picked, and TEMPLATE
 * for the template images.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** Backgrounds, the colour picker, settings and the draft, run from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorScreenTest extends ScreenRun {
    /**
     * The preview's centre colour when no background has been picked, or after a reset.
     */
    private static final int SOLID = 0xFF1B1C1A;
    /**
     * The colour of the template images once they are decoded into the preview.
     */
    private static final int TEMPLATE = 0xFF3366CC;

    private int previewCentre() {
        Bitmap preview = Canvases.render(preview());
        return preview.getPixel(preview.getWidth() / 2, preview.getHeight() / 2);
    }

    @Test
    public void aPickedTemplateBecomesTheBackgroundAndAFailedOneRetriesOnTap() throws Exception {
        // Deleting this image before start makes the Monsoon template fail to load, so the retry
        // content shows.
        File monsoon = new File(served, "templates/monsoon.png");
        monsoon.delete();
        start();
        assertTrue(shows("Tap to retry"));
        assertEquals(SOLID, previewCentre());
        // Writing the image back before the retry tap lets the second load succeed.
        png(monsoon, TEMPLATE);
        tap("Monsoon");
        await(() -> !shows("Tap to retry"));
        tap("Sunrise");
        await(() -> shows("Selected template"));
        assertEquals(TEMPLATE, previewCentre());
        assertEquals("360x270", preview().shown.get("size"));
    }

    @Test
    public void aPickedTemplateIsKeptInFilesThroughClearCacheAndRecreationUntilReset() {
        start();
        // A picked template is copied into this file, and the copy is what survives cache clearing
        // and recreation.
        File stored = new File(controller.get().getFilesDir(), "pixelmill_background.img");
        tap("Temple");
        await(() -> previewCentre() == TEMPLATE);
        assertEquals(TEMPLATE, BitmapFactory.decodeFile(stored.getPath()).getPixel(0, 0));
        tap("About");
        // Clearing the cache removes only the downloaded templates, so the stored copy still
        // restores the selection after recreation.
        tap("Flush template & temporary cache");
        tap("Clear cache");
        controller.recreate();
        await(() -> previewCentre() == TEMPLATE && shows("Selected template") && shows("description=Temple"));
        // Reset deletes the stored copy at once, without recreation.
        tap("Reset background");
        assertEquals(SOLID, previewCentre());
        assertFalse(stored.exists());
        tap("Temple");
        await(() -> shows("Selected template"));
        tap("About");
        // Clearing saved editor data also removes a picked template, so the solid background is
        // back after recreation.
        tap("Clear saved editor data");
        tap("Clear data");
        controller.recreate();
        await(() -> shows("available offline"));
        assertEquals(SOLID, previewCentre());
        assertFalse(shows("Selected template"));
    }

    @Test
    public void aSwatchIsAppliedAndCancelLeavesTheColour() {
        start();
        tap("Solid color");
        // A swatch reaches the preview only after Apply Color; cancelling keeps the colour applied
        // earlier.
        tapSwatch("#FFE53935");
        tap("Apply Color");
        assertEquals(0xFFE53935, previewCentre());
        assertFalse(shows("Apply Color"));
        tap("Solid color");
        tapSwatch("#FF43A047");
        tap("Cancel");
        assertEquals(0xFFE53935, previewCentre());
        // the pad: full saturation and brightness at its top right corner, of the chosen hue
        tap("Solid color");
        // The colour pad is the Canvas inside the dialog, driven through its pointer callback; the
        // move to (239, 0) ends at the top right corner.
        PointerInputScope pad = (PointerInputScope) kind(kind(screen(), "Dialog"), "Canvas").callbacks.get("pointer");
        pad.down(120, 80);
        pad.move(239, 0);
        pad.up();
        tap("Apply Color");
        float[] hsv = new float[3];
        android.graphics.Color.colorToHSV(previewCentre(), hsv);
        assertEquals(1.0F, hsv[1], 0.01F);
        assertEquals(1.0F, hsv[2], 0.01F);
    }

    @Test
    public void theNotificationsToggleTellsTheAppsNotificationState() {
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Notifications start disabled, so the switch shows unchecked and turning it on only
        // produces the hint.
        shadowOf(notifications).setNotificationsEnabled(false);
        start();
        tap("About");
        TreeNode toggle = kind(screen(), "Switch");
        assertEquals(false, toggle.shown.get("checked"));
        toggle.call("onCheckedChange", true);
        ShadowLooper.idleMainLooper();
        assertTrue(shows("Notifications are still disabled. You can enable them in Android settings."));
        shadowOf(notifications).setNotificationsEnabled(true);
        // Pausing and resuming lets the screen read the newly enabled state, which the switch then
        // shows as checked.
        controller.pause().resume();
        await(() -> Boolean.TRUE.equals(kind(screen(), "Switch").shown.get("checked")));
        kind(screen(), "Switch").call("onCheckedChange", true);
        ShadowLooper.idleMainLooper();
        assertTrue(shows("Download notifications are enabled"));
    }

    @Test
    public void eachClearDialogDeletesWhatItSaysAndCancelNothing() throws Exception {
        start();
        Context context = controller.get();
        File templates = new File(context.getCacheDir(), "template_backgrounds");
        File fonts = new File(context.getFilesDir(), "fonts");
        File background = new File(context.getFilesDir(), "pixelmill_background.img");
        // Every kind of stored data is seeded, so each confirmation can be checked to delete only
        // its own target.
        png(background, 0xFFCC3333);
        context.getSharedPreferences("editor_draft", Context.MODE_PRIVATE).edit().putString("poem", "kept").commit();
        assertTrue(templates.list().length > 0 && fonts.list().length > 0);
        tap("About");
        tap("Flush template & temporary cache");
        tap("Cancel");
        assertTrue(templates.exists());
        tap("Flush template & temporary cache");
        tap("Clear cache");
        assertFalse(templates.exists());
        // Clearing the cache leaves the fonts, the background file and the draft in place.
        assertTrue(fonts.list().length > 0 && background.exists() && draft(context) != null);
        tap("Clear downloaded fonts");
        tap("Cancel");
        assertTrue(fonts.list().length > 0);
        tap("Clear downloaded fonts");
        tap("Clear fonts");
        assertEquals(0, fonts.list().length);
        assertTrue(background.exists() && draft(context) != null);
        tap("Clear saved editor data");
        tap("Cancel");
        assertTrue(background.exists() && draft(context) != null);
        tap("Clear saved editor data");
        tap("Clear data");
        assertFalse(background.exists());
        assertNull(draft(context));
    }

    /**
     * Reads the saved poem text from the draft preferences; it is null once the draft has been
     * cleared.
     */
    private static String draft(Context context) {
        return context.getSharedPreferences("editor_draft", Context.MODE_PRIVATE).getString("poem", null);
    }

    @Test
    public void theDraftComesBackAfterRecreationAndIsGoneAfterClearing() {
        start();
        type("Tamil kavithai", "draft poem");
        type("Header text", "draft header");
        controller.recreate();
        // Both the poem and the header text come back from the draft after recreation.
        await(() -> shows("value=draft poem") && shows("value=draft header"));
        tap("About");
        tap("Clear saved editor data");
        tap("Clear data");
        controller.recreate();
        // After clearing, recreation shows the default header text instead of the draft.
        await(() -> shows("value=Brightmoor"));
        assertFalse(shows("draft poem"));
    }

    /**
     * Taps the first clickable node whose modifier has a background in the given colour, then
     * idles the looper so the selection recomposes.
     */
    private void tapSwatch(String colour) {
        TreeNode swatch = first(screen(), node -> node.callbacks.containsKey("onClick") && node.shown.get("modifier") != null
                && node.shown.get("modifier").toString().contains("background(" + colour));
        assertNotNull(colour, swatch);
        swatch.tap();
        ShadowLooper.idleMainLooper();
    }
}
