/*
 * Base for screen tests that start MainActivity for real under Robolectric and drive its composed
 * UI through the TreeNode tree. Before each test it writes template PNGs into a temp directory,
 * serves that directory over a local file server, points DraftEditor at the URL, installs the
 * media provider and gives the active network the internet capability. After each test it closes
 * the server. `start` waits for the first load to finish. `screen`, `shows` and the finders read
 * the tree, while `tap` and `type` fire a node's callbacks and then idle the main looper so the
 * change is visible to the next read.
 */
package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import com.santhoshveer.sancraft.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Runs the app from MainActivity against the file server and the gallery stand-in, and reads and taps its screen. */
public abstract class ScreenRun {
    File served;
    FileServer server;
    MediaStoreProvider gallery;
    ActivityController<MainActivity> controller;

    @Before
    public void serve() throws Exception {
        served = Files.createTempDirectory("served").toFile();
        new File(served, "templates").mkdirs();
        // One single-colour PNG is written for each template the editor lists, at templates/
        // followed by its fileName.
        for (TemplateSpec spec : DraftEditor.templates) {
            png(new File(served, "templates/" + spec.fileName), 0xFF3366CC);
        }
        server = new FileServer(served);
        // The base URL is set before `start` so the activity fetches from this server.
        DraftEditor.setBaseUrl(server.baseUrl);
        // The provider's rows are kept in `gallery` so tests can read what the app saved.
        gallery = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Robolectric's network lacks the internet capability the template download asks for
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), shadowOf(ShadowNetworkCapabilities.newInstance()).addCapability(12));
    }

    @After
    public void stop() {
        server.close();
    }

    static void png(File file, int argb) throws Exception {
        Bitmap image = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        image.eraseColor(argb);
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The screen counts as settled once it says "available offline" and no longer shows
        // "Progress".
        await(() -> shows("available offline") && !shows("Progress"));
        return controller.get();
    }

    TreeNode screen() {
        // The composition root is read again on each call, so every query sees the current tree.
        return controller.get().composition.root;
    }

    boolean shows(String text) {
        return screen().print().contains(text);
    }

    // Lets the main looper run until the condition holds, giving the IO pool time between turns.
    static void await(BooleanSupplier condition) {
        // 1500 turns with 10 ms sleeps bound the wait to about 15 seconds plus the work done in
        // each turn.
        for (int turn = 0; turn < 1500; turn++) {
            // The looper is idled before each check so results posted by background work are
            // delivered first.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("the screen did not settle");
    }

    // Taps the innermost node with a click that holds text.
    void tap(String text) {
        TreeNode target = clickable(screen(), text);
        assertNotNull("nothing to tap with " + text, target);
        target.tap();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Children are searched before the node itself, so the innermost match wins: a clickable
     * button holding the text is returned rather than a clickable container around it.
     */
    private static TreeNode clickable(TreeNode node, String text) {
        for (TreeNode child : node.children) {
            TreeNode found = clickable(child, text);
            if (found != null) {
                return found;
            }
        }
        return node.callbacks.containsKey("onClick") && node.find(text) != null ? node : null;
    }

    // Types into the text field whose label (or value) is label.
    void type(String label, String text) {
        TreeNode field = field(screen(), label);
        assertNotNull("no field " + label, field);
        // onValueChange is called once with the whole new text, which replaces the field's value
        // instead of typing it key by key.
        field.call("onValueChange", text);
        ShadowLooper.idleMainLooper();
    }

    static TreeNode field(TreeNode node, String label) {
        // The search returns the first TextField, in pre-order, from which find locates the label.
        return first(node, each -> each.kind.equals("TextField") && each.find(label) != null);
    }

    TreeNode preview() {
        return kind(screen(), "Canvas");
    }

    static TreeNode kind(TreeNode node, String kind) {
        return first(node, each -> each.kind.equals(kind));
    }

    // The first node, the node itself before its children, that matches.
    static TreeNode first(TreeNode node, Predicate<TreeNode> match) {
        if (match.test(node)) {
            return node;
        }
        for (TreeNode child : node.children) {
            TreeNode found = first(child, match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
