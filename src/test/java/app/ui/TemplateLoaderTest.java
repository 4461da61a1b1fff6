package app.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.concurrent.CancellationException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateLoaderTest {
    static final TaskScope NOW = () -> new TaskInterceptor(Runnable::run);
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager network = context.getSystemService(ConnectivityManager.class);

    static void png(File file, int width, int height) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private Object download(String url) {
        return new TemplateLoader(new TemplateSpec("T", "t.png", url), context, null, (byte) 2).invoke(null, null);
    }

    @Test
    public void downloadsATemplateIntoTheCacheAndRejectsBadOnes() throws Exception {
        File served = folder.newFolder();
        try (FileServer server = new FileServer(served)) {
            DraftEditor.setBaseUrl(server.baseUrl);
            NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
            shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
            String base = server.baseUrl + "/";
            png(new File(served, "sky.png"), 40, 30);
            File cached = new File(context.getCacheDir(), "template_backgrounds/t.png");
            assertEquals(cached, download(base + "sky.png"));
            assertEquals(cached, download(base + "gone.png"));
            Files.write(new File(served, "note.png").toPath(), "not an image".getBytes());
            try (RandomAccessFile huge = new RandomAccessFile(new File(served, "huge.png"), "rw")) {
                huge.setLength(16 << 20);
            }
            String[][] cases = {{"http://elsewhere.invalid/sky.png", "Untrusted template image URL"}, {base + "gone.png", "Template server returned HTTP 404"},
                    {base + "huge.png", "Template image exceeds 15 MB limit"}, {base + "note.png", "Downloaded file is not a valid image"}, {base + "sky.png", "No internet connection"}};
            for (String[] c : cases) {
                cached.delete();
                if (c[1].startsWith("No")) {
                    shadowOf(network).setActiveNetworkInfo(null);
                }
                assertEquals(c[1], assertThrows(IllegalStateException.class, () -> download(c[0])).getMessage());
                assertFalse(cached.exists() || new File(cached.getPath() + ".part").exists());
            }
        }
    }

    @Test
    public void storesADecodedBackgroundAndKeepsItWhenDecodingFails() throws IOException {
        File image = folder.newFile();
        png(image, 3000, 20);
        Bitmap bitmap = (Bitmap) new TemplateLoader(context, image, null, (byte) 1).invoke(null, null);
        assertEquals(1500, bitmap.getWidth());
        File stored = new File(context.getFilesDir(), "pixelmill_background.img");
        byte[] before = Files.readAllBytes(image.toPath());
        assertArrayEquals(before, Files.readAllBytes(stored.toPath()));
        Files.write(image.toPath(), "junk".getBytes());
        assertEquals("Unable to decode template image", assertThrows(IllegalStateException.class,
                () -> new TemplateLoader(context, image, null, (byte) 1).invoke(null, null)).getMessage());
        assertArrayEquals(before, Files.readAllBytes(stored.toPath()));
        assertFalse(new File(stored.getPath() + ".tmp").exists());
    }

    @Test
    public void replacingTheSlotsJobCancelsThePreviousAndPublishesOnlyIntoAnEmptySlot() {
        JobSlot slot = new JobSlot((scope, c) -> iq.COROUTINE_SUSPENDED);
        assertEquals(true, new TemplateLoader(slot, null).invoke(NOW, null));
        JobHandle first = (JobHandle) slot.activeJob.get();
        Object[] cause = {null};
        first.invokeOnCompletion((k40) c -> cause[0] = c);
        assertEquals(true, new TemplateLoader(slot, null).invoke(NOW, null));
        assertTrue(cause[0] instanceof CancellationException);
        assertNotSame(first, slot.activeJob.get());
        JobSlot[] taken = {null};
        taken[0] = new JobSlot((scope, c) -> {
            taken[0].activeJob.set("other");
            return Unit.INSTANCE;
        });
        assertEquals(false, new TemplateLoader(taken[0], null).invoke(NOW, null));
        assertEquals("other", taken[0].activeJob.get());
    }
}
