package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Looper;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontLoadingTest {
    @Rule public TemporaryFolder served = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    private final File fonts = new File(context.getFilesDir(), "fonts");
    private FileServer server;

    static <T> vy0<T> state(T value) {
        return new vy0<>(value, Checks::areEqual);
    }

    // Runs the main looper until the job ends; IO work posts its resumption there.
    static void await(JobHandle job) {
        boolean[] done = {false};
        job.invokeOnCompletion((k40) cause -> done[0] = true);
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        for (int i = 0; i < 200 && !done[0]; i++) {
            main.idle();
            if (!done[0]) main.poll(100);
        }
        assertTrue(done[0]);
    }

    @Before
    public void start() throws IOException {
        server = new FileServer(served.getRoot());
        DraftEditor.setBaseUrl(server.baseUrl);
        served.newFolder("fonts");
    }

    @After
    public void stop() {
        server.close();
    }

    private byte[] asset(String name) throws IOException {
        return context.getAssets().open("fonts/" + name).readAllBytes();
    }

    private void serve(String name, byte[] bytes) throws IOException {
        Files.write(new File(served.getRoot(), "fonts/" + name).toPath(), bytes);
    }

    private static FontEntry entry(String family) {
        return DraftEditor.fontOptions.stream().filter(font -> font.family.equals(family)).findFirst().get();
    }

    private LoadResult fetch(FontEntry font) {
        return (LoadResult) new FontFetcher(font, context, null, (byte) 1).invoke(null, null);
    }

    @Test
    public void bundledFontIsCopiedFromTheAssetsThenCached() throws IOException {
        LoadResult serif = fetch(entry("Noto Serif Tamil"));
        assertEquals(new File(fonts, "NotoSerifTamil-Regular.ttf"), serif.first);
        assertEquals(Boolean.TRUE, serif.second);
        assertArrayEquals(asset("noto_serif_tamil.ttf"), Files.readAllBytes(serif.first.toPath()));
        assertEquals(Boolean.FALSE, fetch(entry("Noto Serif Tamil")).second);
        LoadResult other = fetch(new FontEntry("Other", "other.ttf", ""));
        assertArrayEquals(asset("noto_sans_tamil.ttf"), Files.readAllBytes(other.first.toPath()));
    }

    @Test
    public void downloadsAFontAndRejectsBadOnesLeavingNoFile() throws IOException {
        serve("Catamaran-Regular.ttf", asset("noto_sans_tamil.ttf"));
        assertEquals(Boolean.TRUE, fetch(entry("Catamaran")).second);
        assertEquals(asset("noto_sans_tamil.ttf").length, new File(fonts, "Catamaran-Regular.ttf").length());
        serve("page.ttf", ("<!DOCTYPE html><html>" + "x".repeat(2000) + "</html>").getBytes());
        serve("tiny.ttf", Arrays.copyOf(asset("noto_sans_tamil.ttf"), 1000));
        try (RandomAccessFile huge = new RandomAccessFile(new File(served.getRoot(), "fonts/huge.ttf"), "rw")) {
            huge.setLength(21 << 20);
        }
        String[][] cases = {{"page.ttf", "Server did not return a valid TTF/OTF font"}, {"tiny.ttf", "Downloaded font is incomplete"},
                {"none.ttf", "Font server returned HTTP 404"}, {"huge.ttf", "Font file is larger than the 20 MB limit"}};
        for (String[] c : cases) {
            FontEntry font = new FontEntry(c[0], c[0], server.baseUrl + "/fonts/" + c[0]);
            assertEquals(c[1], assertThrows(IllegalStateException.class, () -> fetch(font)).getMessage());
            assertFalse(new File(fonts, c[0]).exists() || new File(fonts, c[0] + ".part").exists());
        }
    }

    @Test
    public void fontLoadReportsItsStatusAndFallsBackToNotoSans() throws IOException {
        vy0<String> status = state(""), firstName = state(""), secondName = state("Mine");
        vy0<File> file = state(null);
        vy0<Typeface> typeface = state(null);
        String[] expected = {"Noto Serif Tamil", "Bundled \u00b7 available offline", "Catamaran", "Downloaded \u00b7 saved for offline use",
                "Catamaran", "Available offline \u00b7 cached on this device", "Hind Madurai", "Download failed \u00b7 bundled Noto Sans Tamil fallback is active"};
        serve("Catamaran-Regular.ttf", asset("noto_sans_tamil.ttf"));
        for (int i = 0; i < expected.length; i += 2) {
            await(Coroutines.launch((TaskScope) () -> DispatcherPool.main, null, new FontLoadSuspend(
                    context, state(false), state(expected[i]), firstName, state(true), secondName, status, file, typeface, null), 3));
            assertEquals(expected[i + 1], status.getValue());
            assertEquals(expected[i], firstName.getValue());
            assertNotNull(typeface.getValue());
        }
        assertEquals("Mine", secondName.getValue());
        assertEquals(new File(fonts, "NotoSansTamil-Regular.ttf"), file.getValue());
        Object[] told = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .map(n -> n.extras.getCharSequence(Notification.EXTRA_TEXT).toString()).sorted().toArray();
        assertArrayEquals(new Object[] {"Downloaded and cached on this device.", "Font server returned HTTP 404"}, told);
    }
}
